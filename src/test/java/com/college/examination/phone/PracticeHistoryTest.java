/*
 * Tests the mistake notebook, page 4 of the practice tab, and the answer records, page 5, against
 * data the test creates through the server's exercise endpoints. practise and answer create an
 * exercise and post one answer per key, and the wrong keys become mistakes. notebook builds the
 * shared fixture: three mistakes, one of them key, split between the category group and the
 * chapter-3 group. The records tests create practices and a paper, then check the list order,
 * handing in, the switch to papers, pull-to-refresh and paging ten records at a time.
 */
package com.college.examination.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.college.examination.flat.R;
import com.college.examination.phone.student.activity.ResultActivity;
import com.college.examination.phone.student.entity.ErrorTopicEntity;
import com.college.examination.phone.student.question.activity.QuestionActivity;
import com.college.examination.phone.student.question.defined.QuestionHomeworkSingleChoiceWidget;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


import app.binding.FragmentAnswerRecordBinding;
import binding.DialogSheetBinding;
import databinding.ActivityQuestionBinding;
import app.binding.FragmentPracticeBinding;
import app.binding.FragmentPracticeRecordBinding;
import app.binding.RelativeListBinding;
import app.student.ui.AnswerRecordFragment;
import app.student.ui.ErrorTopicFragment;
import app.student.ui.PracticeFragment;
import app.student.ui.PracticeRecordFragment;

/** The mistake notebook and the answer records: the tab's last two pages. */
@RunWith(RobolectricTestRunner.class)
public class PracticeHistoryTest extends PracticeScreens {
    /**
     * This holds the current test's practice tab so that notebook and the records tests can reach
     * its pager and pages; the practiceTab override keeps it up to date.
     */
    private PracticeFragment practice;

    /** A practice of the category, answered in order with those keys (null leaves one). */
    private long practise(long cateId, String... keys) throws Exception {
        // Type 0 with a category creates a practice, and the server's reply goes straight to
        // answer.
        return answer(post("exercises/create", "{\"questionCateId\":" + cateId + ",\"type\":0}"), keys);
    }

    /** The exercise that reply made, answered in order with those keys (null leaves one). */
    private long answer(JsonObject created, String... keys) throws Exception {
        long id = created.getAsJsonObject("data").get("exercisesId").getAsLong();
        // Keys are matched to the exercise's answers by position, so the i-th key answers the i-th
        // question.
        JsonArray answers = server.find("exercises", id).getAsJsonArray("answers");
        for (int i = 0; i < keys.length; i++) {
            // A null key skips its question and leaves it unanswered without shifting the keys
            // after it.
            if (keys[i] == null) continue;
            long answerId = answers.get(i).getAsJsonObject().get("exercisesAnswerId").getAsLong();
            // Each answer is posted with an answer time of 5.
            post("exercises/answer_add", "{\"exercisesAnswerId\":" + answerId + ",\"answer\":\"" + keys[i] + "\",\"answerTime\":5}");
        }
        return id;
    }

    /**
    * The home from the start, after wrong answers to two 行测 questions (one of them twice, a key
    * mistake) and to a 国考 paper's question (the test's own: a copy filed under a 国考 category).
    */
    private ErrorTopicFragment notebook() throws Exception {
        practiceTab();
        // The first question of category 1101 is answered in both practices, so it has an error
        // count of 2 before any review.
        practise(1101, "B", "A");
        practise(1101, "C");
        // Category 31 has chapter 3 and no parent, so the mistake on the copied question is
        // grouped under chapter 3, apart from category 1101.
        server.table("questionCates").add(JsonParser.parseString(
                "{\"questionCateId\":31,\"chapterId\":3,\"parentId\":0,\"questionCateName\":\"常识判断\"}"));
        // A deep copy leaves the original question untouched while the copy takes id 3001 and the
        // new category.
        JsonObject question = server.table("questions").get(0).getAsJsonObject().deepCopy();
        question.addProperty("questionId", 3001);
        question.addProperty("questionCateId", 31);
        server.table("questions").add(question);
        JsonObject paper = server.table("papers").get(0).getAsJsonObject().deepCopy();
        paper.addProperty("paperId", 330);
        paper.add("questionIds", JsonParser.parseString("[3001]"));
        server.table("papers").add(paper);
        // Paper 330 holds only question 3001, so answering B adds the third mistake.
        answer(post("exercises/paper_create", "{\"paperId\":330}"), "B");
        return notebook(practice);
    }

    private ErrorTopicFragment notebook(PracticeFragment tab) {
        practice = tab;
        ((FragmentPracticeBinding) practice.binding).viewPager.setCurrentItem(4);
        ErrorTopicFragment mistakes = (ErrorTopicFragment) practice.fragments.get(4);
        await(() -> mistakes.adapter != null && mistakes.adapter.getData().size() > 0);
        return mistakes;
    }

    @Override
    protected PracticeFragment practiceTab() throws Exception {
        // The override stores the tab in the practice field, so helpers that take no tab still see
        // it.
        return practice = super.practiceTab();
    }

    private static RecyclerView rows(ErrorTopicFragment mistakes) {
        return ((RelativeListBinding) mistakes.binding).recyclerView;
    }

    private static RecyclerView list(PracticeRecordFragment records) {
        return ((FragmentPracticeRecordBinding) records.binding).recycleView;
    }

    /**
     * Finds a question's mistake by scanning the server's table, and returns null when the
     * question has no mistake yet.
     */
    private static JsonObject mistake(AppTest test, long questionId) {
        for (JsonElement m : test.server.table("mistakes")) {
            if (m.getAsJsonObject().get("questionId").getAsLong() == questionId) return m.getAsJsonObject();
        }
        return null;
    }

    @Test
    public void theNotebookCountsMistakesAndGroupsThemWithTheirCategories() throws Exception {
        ErrorTopicFragment mistakes = notebook();
        RelativeListBinding b = (RelativeListBinding) mistakes.binding;
        // There are three mistakes in all, one of them key, and the collapsed list shows only the
        // two groups.
        assertEquals("3", b.includeHeader.tvAllErrorTopicNum.getText().toString());
        assertEquals("1", b.includeHeader.tvImportantErrorTopicNum.getText().toString());
        assertEquals(2, mistakes.adapter.getData().size());
        // Tapping group 0 expands it and inserts its one sub-category after it. The list grows to
        // three items and the chapter-3 group moves to index 2.
        View group = tapRow(rows(mistakes), 0);
        assertEquals("行测", text(group, R.id.tv_practice_type));
        assertEquals("2道", text(group, R.id.tv_error_num));
        assertEquals(3, mistakes.adapter.getData().size());
        assertEquals("逻辑填空", text(row(rows(mistakes), 1), R.id.tv_practice_type));
        ErrorTopicEntity.ListBean papers = (ErrorTopicEntity.ListBean) mistakes.adapter.getData().get(2);
        assertEquals("国考", papers.getTitle());
        assertEquals(1, papers.getSubItems().size());
        // Tapping the same group again collapses the list back to two items.
        tapRow(rows(mistakes), 0);
        assertEquals(2, mistakes.adapter.getData().size());
    }

    @Test
    public void aChaptersOrASubCategorysMistakesOpenForReview() throws Exception {
        ErrorTopicFragment mistakes = notebook();
        // With the list collapsed, row 1 is the chapter-3 group. It opens a review of errorType 1
        // for that chapter, holding only question 3001.
        tapRow(rows(mistakes), 1);
        Intent chapter = nextStarted();
        assertTrue(chapter.getBooleanExtra("isError", false));
        assertEquals(1, chapter.getIntExtra("errorType", 0));
        assertEquals(3, chapter.getIntExtra("chapterId", 0));
        QuestionActivity review = open(chapter);
        await(() -> review.questions != null);
        assertEquals(1, review.questions.size());
        assertEquals(3001, review.questions.get(0).getQuestionId());

        // Expanding group 0 puts its sub-category at row 1, which opens a type-2 review of
        // category 1101 with its two questions.
        tapRow(rows(mistakes), 0);
        tapRow(rows(mistakes), 1);
        Intent category = nextStarted();
        assertEquals(1101, category.getLongExtra("questionCateId", 0));
        assertEquals(2, category.getIntExtra("type", 0));
        QuestionActivity categoryReview = open(category);
        await(() -> categoryReview.questions != null);
        assertEquals(2, categoryReview.questions.size());

        // A sub-category keeps its own group's type after another group was tapped.
        tapRow(rows(mistakes), 2);
        assertEquals(3, nextStarted().getIntExtra("chapterId", 0));
        tapRow(rows(mistakes), 1);
        assertEquals(2, nextStarted().getIntExtra("type", 0));
    }

    @Test
    public void aGroupSentWithoutSubCategoriesLoadsAndSaysSo() throws Exception {
        ErrorTopicFragment mistakes = notebook();
        // A reply with groups that have no sub-categories, one of them without an error count, is
        // fed straight to the fragment. The header takes totalErrorNum, and tapping such a group
        // only raises a toast.
        mistakes.showErrorTopics(new Gson().fromJson(
                "{\"totalErrorNum\":1,\"list\":[{\"chapterId\":2,\"title\":\"申论\",\"errorNum\":1},{\"chapterId\":3,\"title\":\"国考\"}]}",
                ErrorTopicEntity.class));
        assertEquals("1", ((RelativeListBinding) mistakes.binding).includeHeader.tvAllErrorTopicNum.getText().toString());
        assertEquals("申论", text(tapRow(rows(mistakes), 0), R.id.tv_practice_type));
        assertEquals("该分类下无子类别", toast());
    }

    @Test
    public void aMistakeAnsweredAgainIsRecorded() throws Exception {
        ErrorTopicFragment mistakes = notebook();
        tapRow(rows(mistakes), 0);
        tapRow(rows(mistakes), 1);
        QuestionActivity review = open(nextStarted());
        // The first page's widget is created after the pager adapter, so the test waits for both
        // before it taps a choice.
        await(() -> review.pagerAdapter != null && review.pagerAdapter.pageViews.get(0) != null);
        QuestionHomeworkSingleChoiceWidget first = (QuestionHomeworkSingleChoiceWidget) review.pagerAdapter.pageViews.get(0);
        // Child 3 is the fourth choice, D, another wrong answer to question 1001.
        click(first.choiceGroup.getChildAt(3));
        // The test waits until correctType appears on the mistake, which shows the new answer was
        // recorded; the error count then rises from 2 to 3.
        await(() -> mistake(this, 1001).has("correctType"));
        assertEquals("D", mistake(this, 1001).get("answer").getAsString());
        assertEquals(2, mistake(this, 1001).get("correctType").getAsInt());
        assertEquals(3, mistake(this, 1001).get("errorNum").getAsInt());
        // The review then marks page 0 as answered.
        await(() -> review.answeredMap.get(0));
    }

    @Test
    public void allAndKeyMistakesOpenTheirReviews() throws Exception {
        RelativeListBinding b = (RelativeListBinding) notebook().binding;
        click(b.includeHeader.rlAllErrorTopic);
        Intent all = nextStarted();
        // The header's all button opens mistakesType 1 with all three questions, and the key
        // button opens type 2 with only question 1001.
        assertEquals(1, all.getIntExtra("mistakesType", 0));
        QuestionActivity allReview = open(all);
        await(() -> allReview.questions != null);
        assertEquals(3, allReview.questions.size());

        click(b.includeHeader.rlKeyErrorTopic);
        Intent key = nextStarted();
        assertEquals(2, key.getIntExtra("mistakesType", 0));
        QuestionActivity keyReview = open(key);
        await(() -> keyReview.questions != null);
        assertEquals(1, keyReview.questions.size());
        assertEquals(1001, keyReview.questions.get(0).getQuestionId());
    }

    @Test
    public void withoutKeyMistakesTheirReviewSaysSoAndCloses() throws Exception {
        practiceTab();
        // This fixture has one wrong answer and no repeat, so there are no key mistakes to review.
        practise(1101, "B");
        RelativeListBinding b = (RelativeListBinding) notebook(practice).binding;
        click(b.includeHeader.rlKeyErrorTopic);
        QuestionActivity keyReview = open(nextStarted());
        await(keyReview::isFinishing);
        assertEquals("暂无错题数据", toast());
    }

    @Test
    public void answerRecordsListPracticesAndPapersAndReopenTheirReports() throws Exception {
        practiceTab();
        long first = practise(1101, "A");
        // A practice of 1201 with no keys leaves every question unanswered. It is created last of
        // the practices, so it heads the list.
        long second = practise(1201);
        // The paper is created and handed in at once. Papers are listed under their own segment,
        // apart from practices.
        long paper = post("exercises/paper_create", "{\"paperId\":320}").getAsJsonObject("data").get("exercisesId").getAsLong();
        post("exercises/paper_submit_add/" + paper, "{}");
        ((FragmentPracticeBinding) practice.binding).viewPager.setCurrentItem(5);
        AnswerRecordFragment records = (AnswerRecordFragment) practice.fragments.get(5);
        await(() -> records.fragments.size() == 2);
        PracticeRecordFragment practices = (PracticeRecordFragment) records.fragments.get(0);
        await(() -> practices.adapter != null && practices.adapter.getData().size() == 2);
        assertEquals(second, practices.adapter.getData().get(0).getExercisesId());
        assertEquals(first, practices.adapter.getData().get(1).getExercisesId());
        View newest = row(list(practices), 0);
        assertEquals("数学运算", text(newest, R.id.tv_title));
        assertEquals("未交卷", text(newest, R.id.tv_type));

        // Handing a practice in brings its record up to date.
        QuestionActivity question = open(new Intent(app(), QuestionActivity.class).putExtra("exerciseId", second).putExtra("type", 2));
        await(() -> question.questions != null);
        // Handing in goes through the sheet dialog's button, as a user would, and the records page
        // that is already open updates its row to 已交卷.
        click(((ActivityQuestionBinding) question.binding).includeQuestionHead.ivSheetIcon);
        click(((DialogSheetBinding) question.sheetDialog.binding).tvTheirPapers);
        await(() -> "已交卷".equals(text(row(list(practices), 0), R.id.tv_type)));
        // This discards the activity that handing in started, so the next nextStarted call returns
        // the report opened later.
        nextStarted();

        // The segment tab's title view sits two levels inside the clickable tab, so the click goes
        // to its grandparent.
        click((View) ((FragmentAnswerRecordBinding) records.binding).segmentTabLayout.getTitleView(1).getParent().getParent());
        PracticeRecordFragment papers = (PracticeRecordFragment) records.fragments.get(1);
        await(() -> papers.adapter != null && papers.adapter.getData().size() == 1);
        assertTrue(papers.isVisible());
        assertEquals("已交卷", text(row(list(papers), 0), R.id.tv_type));
        // A handed-in paper's record opens its result screen with the exercise id.
        tapRow(list(papers), 0);
        Intent report = nextStarted();
        assertEquals(ResultActivity.class.getName(), report.getComponent().getClassName());
        assertEquals(paper, report.getLongExtra("exerciseId", 0));
    }

    /** The practices' records after eleven practices, their first page of ten loaded. */
    private PracticeRecordFragment elevenPractices() throws Exception {
        practiceTab();
        // Eleven practices of 1201 are one more than a page of ten.
        for (int i = 0; i < 11; i++) practise(1201);
        ((FragmentPracticeBinding) practice.binding).viewPager.setCurrentItem(5);
        AnswerRecordFragment records = (AnswerRecordFragment) practice.fragments.get(5);
        await(() -> records.fragments.size() == 2);
        PracticeRecordFragment practices = (PracticeRecordFragment) records.fragments.get(0);
        await(() -> practices.adapter != null && practices.adapter.getData().size() == 10);
        return practices;
    }

    @Test
    public void theRecordsRefreshTwiceThenLoadTheirNextPage() throws Exception {
        PracticeRecordFragment practices = elevenPractices();
        SmartRefreshLayout pull = ((FragmentPracticeRecordBinding) practices.binding).refreshLayout;
        for (int i = 0; i < 2; i++) {
            // Each round adds a practice, and the refresh must bring that practice to the top of
            // the list.
            long newest = practise(1101);
            pull.autoRefresh();
            // The pull's animations run on the main looper's clock.
            settle(() -> pull.getState() == RefreshState.None && practices.adapter.getData().get(0).getExercisesId() == newest);
        }
        // After two more practices there are thirteen in all, and loading more brings the total
        // shown from ten to thirteen.
        pull.autoLoadMore();
        await(() -> practices.adapter.getData().size() == 13);
    }

    @Test
    public void aFailedLoadMoreOfRecordsStopsAndLeavesItsPageToAskAgain() throws Exception {
        PracticeRecordFragment practices = elevenPractices();
        SmartRefreshLayout pull = ((FragmentPracticeRecordBinding) practices.binding).refreshLayout;
        // With the server stopped, the load-more request fails. The pull returns to idle and page
        // stays at 1, so a later load-more asks for the second page again.
        server.stop();
        pull.autoLoadMore();
        settle(() -> pull.getState() == RefreshState.None);
        assertEquals(1, practices.page);
    }
}
