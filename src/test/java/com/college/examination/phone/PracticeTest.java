/*
 * Drives the student's practice tab end to end against the server the tests control. It covers the
 * chapter tabs and banner, the category lists on pages 0 and 1 that expand into sub-categories and
 * open questions, and the exam-paper lists on pages 2 and 3 with paging, refresh, province filter,
 * search and swiping. Each test starts from practiceTab, then reaches a page's loaded content
 * through categories or papers, which switch the pager and wait for that page's adapter to fill.
 * Checks read the server's tables, the intents the screens start and the toasts they show, and
 * tables edited before a start change what the screens receive.
 */
package com.college.examination.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.college.examination.flat.R;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.binding.FragmentExamBinding;
import app.binding.FragmentPracticeBinding;
import app.binding.TwoRecyclerViewsBinding;
import app.binding.CommitBinding;
import app.binding.DialogEssayBinding;
import app.dialog.AnswerTypeDialog;
import app.dialog.CommitDialog;
import com.college.examination.phone.student.question.defined.QuestionHomeworkEssayWidget;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.google.gson.JsonObject;
import com.college.examination.phone.student.activity.StudentMainActivity;
import com.college.examination.phone.student.entity.EssayLevelEntity;
import app.student.ui.EssayFragment;
import app.student.ui.ExamListFragment;
import com.college.examination.phone.student.question.activity.QuestionActivity;
import databinding.ActivityQuestionBinding;
import app.student.ui.PracticeFragment;


@RunWith(RobolectricTestRunner.class)
public class PracticeTest extends PracticeScreens {

    /**
     * The banner loads apart from the tabs, so its count is awaited rather than asserted as soon
     * as the tabs are in place.
     */
    @Test
    public void homeShowsBannerAndChapterTabs() throws Exception {
        PracticeFragment practice = practiceTab();
        FragmentPracticeBinding b = (FragmentPracticeBinding) practice.binding;
        assertEquals(6, b.tabLayout.getTabCount());
        assertEquals("行测", b.tabLayout.getTitleView(0).getText().toString());
        await(() -> b.banner.getRealCount() == 2);
    }

    @Test
    public void practiceTypesOtherThanSixGiveATabForEachPage() throws Exception {
        // A seventh chapter row is added, yet the tab count stays at six, so the tabs do not
        // simply follow every row of the table.
        server.table("chapters").add(com.google.gson.JsonParser.parseString("{\"chapterId\":7,\"title\":\"模考\"}"));
        assertEquals(6, ((FragmentPracticeBinding) practiceTab().binding).tabLayout.getTabCount());
        while (server.table("chapters").size() > 3) server.table("chapters").remove(3);
        // The app is started again so that the trimmed table of three chapters is fetched from the
        // start. The earlier fragment's tabs are not checked again after the trim.
        StudentMainActivity main = startApp(1);
        PracticeFragment practice = (PracticeFragment) main.getSupportFragmentManager().findFragmentByTag(PracticeFragment.class.getName());
        // Waits for three pages instead of going through practiceTab, whose wait for six would
        // never be satisfied here.
        await(() -> practice.fragments.size() == 3);
        assertEquals(3, ((FragmentPracticeBinding) practice.binding).tabLayout.getTabCount());
        // Index 2 is the third of the rows kept by the loop, which always removes index 3 until
        // only three rows remain.
        assertEquals("国考", ((FragmentPracticeBinding) practice.binding).tabLayout.getTitleView(2).getText().toString());
    }

    /** The tab's category list, loaded. */
    static RecyclerView categories(PracticeFragment practice, int page) {
        ((FragmentPracticeBinding) practice.binding).viewPager.setCurrentItem(page);
        // The cast holds only for the pages that carry categories, which are 0 and 1 in these
        // tests. Papers pages go through papers instead.
        EssayFragment essay = (EssayFragment) practice.fragments.get(page);
        // Both the adapter and its first rows arrive asynchronously, so the wait covers a null
        // adapter as well as an empty one.
        await(() -> essay.adapter != null && essay.adapter.getData().size() > 0);
        return ((TwoRecyclerViewsBinding) essay.binding).recyclerView;
    }

    @Test
    public void categoriesExpandCollapseOrSayTheyHaveNoSubCategories() throws Exception {
        PracticeFragment practice = practiceTab();
        RecyclerView list = categories(practice, 0);
        // Three top-level categories are shown while all of them are collapsed.
        assertEquals(3, list.getAdapter().getItemCount());
        // Tapping a collapsed group inserts its two children right below it, so the count goes
        // from 3 to 5 and row 1 becomes the first child.
        View group = tapRow(list, 0);
        assertEquals("言语理解与表达", text(group, R.id.tv_practice_type));
        assertEquals("0/3", text(group, R.id.tv_progress));
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals("逻辑填空", text(row(list, 1), R.id.tv_practice_type));
        // The arrow icon switches to flex_up once the group is expanded. Its resource id is read
        // back through the drawable's shadow.
        assertEquals(R.mipmap.flex_up, shadowOf(((ImageView) group.findViewById(R.id.iv)).getDrawable()).getCreatedFromResId());
        // A second tap on the same group removes its children, taking the count back to 3.
        tapRow(list, 0);
        assertEquals(3, list.getAdapter().getItemCount());
        // Row 2 is a category with no children, so it expands nothing and a toast is shown
        // instead.
        tapRow(list, 2);
        assertEquals("该分类下无子类别", toast());

        // A category sent without a child list loads as one without sub-categories.
        ((EssayFragment) practice.fragments.get(0)).showEssayLevels(new Gson().fromJson(
                "{\"list\":[{\"questionCateId\":19,\"questionCateName\":\"综合\"}]}", EssayLevelEntity.class));
        // After the hand-fed data the list holds one row, so row 0 is that category. Tapping it
        // gives the same toast as an empty child list.
        assertEquals("综合", text(tapRow(list, 0), R.id.tv_practice_type));
        assertEquals("该分类下无子类别", toast());
    }

    @Test
    public void aSubCategoryOfTheSingleQuestionTabOpensItsQuestions() throws Exception {
        // Page 1 is the single-question tab. Row 0 is expanded, which makes row 1 its first
        // sub-category.
        RecyclerView list = categories(practiceTab(), 1);
        tapRow(list, 0);
        tapRow(list, 1);
        Intent question = nextStarted();
        assertEquals(QuestionActivity.class.getName(), question.getComponent().getClassName());
        // A sub-category on this tab opens QuestionActivity directly with its category id and type
        // 1, without asking for a mode first.
        assertEquals(2101, question.getLongExtra("questionCateId", 0));
        assertEquals(1, question.getIntExtra("type", 0));
        QuestionActivity activity = open(question);
        // The questions load after the screen opens, so the head text is read only once they are
        // in.
        await(() -> activity.questions != null);
        assertEquals("概括题", ((ActivityQuestionBinding) activity.binding).includeQuestionHead.tvTopicType.getText().toString());

        // An essay answered in this mode is recorded one by one, and the category's progress follows.
        QuestionHomeworkEssayWidget essay = (QuestionHomeworkEssayWidget) activity.pagerAdapter.pageViews.get(0);
        // The post icon on the essay page opens the page's writing dialog. Saving that dialog is
        // what brings up the commit dialog read next.
        click(essay.toppingLayout.findViewById(R.id.iv_post));
        ((DialogEssayBinding) essay.dialog.binding).etContent.setText("分类投放，志愿指导。");
        click(((DialogEssayBinding) essay.dialog.binding).tvSave);
        // The commit dialog is taken as the latest dialog shown, which is the one that appeared
        // after saving.
        click(((CommitBinding) ((CommitDialog) ShadowDialog.getLatestDialog()).binding).tvCommit);
        // In this mode the essay is stored as an expounding answer for question 2001.
        await(() -> server.table("expoundingAnswers").size() == 1);
        assertEquals(2001, server.table("expoundingAnswers").get(0).getAsJsonObject().get("questionId").getAsLong());
        // Row 0, the expanded group, reads 1/1 once its only question is recorded. The wait covers
        // the refresh that follows the commit.
        await(() -> "1/1".equals(text(row(list, 0), R.id.tv_progress)));
    }

    @Test
    public void startingAPracticeAsksForItsModeThenCreatesIt() throws Exception {
        // Page 0 is the tab whose sub-categories ask for a mode. Row 0 is expanded, then its first
        // child, row 1, is tapped.
        RecyclerView list = categories(practiceTab(), 0);
        tapRow(list, 0);
        tapRow(list, 1);
        AnswerTypeDialog dialog = (AnswerTypeDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        click(dialog.binding.tvStart);
        // Starting with no mode picked is refused with a toast and the dialog stays up.
        assertEquals("请选择考试类型", toast());
        click(dialog.binding.tvPracticeQuestion);
        assertTrue(dialog.binding.tvPracticeQuestion.isSelected());
        click(dialog.binding.tvStart);
        Intent question = nextStarted();
        // Practice mode starts the question screen with type 2. The exercise it names was already
        // created on the server under the sub-category's title.
        assertEquals(2, question.getIntExtra("type", 0));
        long exerciseId = question.getLongExtra("exerciseId", 0);
        assertEquals("逻辑填空", server.find("exercises", exerciseId).get("title").getAsString());
        assertFalse(dialog.isShowing());

        // Answer mode: the practice is created as such and opened without the analysis.
        tapRow(list, 2);
        // The dialog captured for the first child is clicked again, so this step relies on the
        // same AnswerTypeDialog instance being shown for row 2.
        click(dialog.binding.tvAnswerQuestion);
        click(dialog.binding.tvStart);
        Intent answering = nextStarted();
        // Answer mode gives type 3. The server record stores exercisesType 1 for it, as the next
        // lines check.
        assertEquals(3, answering.getIntExtra("type", 0));
        JsonObject created = server.find("exercises", answering.getLongExtra("exerciseId", 0));
        assertEquals("片段阅读", created.get("title").getAsString());
        assertEquals(1, created.get("exercisesType").getAsInt());
    }

    /** The tab's exam papers, loaded. */
    static ExamListFragment papers(PracticeFragment practice, int page) {
        ((FragmentPracticeBinding) practice.binding).viewPager.setCurrentItem(page);
        // Pages 2 and 3 carry exam papers in these tests. Their adapter arrives asynchronously,
        // like the category pages'.
        ExamListFragment exams = (ExamListFragment) practice.fragments.get(page);
        await(() -> exams.examAdapter != null && exams.examAdapter.getData().size() > 0);
        return exams;
    }

    static String paperName(ExamListFragment exams, int position) {
        // Reads the paper name shown in the row at that adapter position of the page's list.
        return text(row(((FragmentExamBinding) exams.binding).recycleView, position), R.id.tv_exam_name);
    }

    @Test
    public void papersPageInTensWithTheirTotalAndRefresh() throws Exception {
        ExamListFragment exams = papers(practiceTab(), 2);
        FragmentExamBinding b = (FragmentExamBinding) exams.binding;
        // The first page holds ten papers, while the label shows the total of eleven reported by
        // the server.
        assertEquals(10, exams.examAdapter.getData().size());
        assertEquals("共11套试卷", b.tvVideoNum.getText().toString());
        assertEquals("2023年国家公务员考试行测模拟卷（1）", paperName(exams, 0));
        // Loading more fetches page 2, which adds the eleventh paper at position 10.
        b.smartRefreshLayout.autoLoadMore();
        await(() -> exams.examAdapter.getData().size() == 11);
        assertEquals("2021年国家公务员考试行测模拟卷（11）", paperName(exams, 10));
        pass(2000);
        // A refresh drops the extra page: the list goes back to the first ten and pageIndex to 1.
        exams.onRefresh(b.smartRefreshLayout);
        await(() -> exams.examAdapter.getData().size() == 10);
        assertEquals(1, exams.pageIndex);

        // A load-more that fails stops its indicator and leaves page 2 to be asked for again.
        server.stop();
        // With the server stopped, the load-more request fails.
        b.smartRefreshLayout.autoLoadMore();
        settle(() -> b.smartRefreshLayout.getState() == RefreshState.None);
        // pageIndex stays at 1 after the failure, so the next load-more asks for page 2 again.
        assertEquals(1, exams.pageIndex);
    }

    @Test
    public void papersLeftAndComeBackToShowTheirFirstPage() throws Exception {
        PracticeFragment practice = practiceTab();
        ExamListFragment exams = papers(practice, 2);
        ((FragmentExamBinding) exams.binding).smartRefreshLayout.autoLoadMore();
        // Eleven papers are loaded before the pager moves away to page 5.
        await(() -> exams.examAdapter.getData().size() == 11);
        ((FragmentPracticeBinding) practice.binding).viewPager.setCurrentItem(5);
        // papers switches the pager back to page 2 and waits until its adapter has data again.
        papers(practice, 2);
        // The same fragment instance now holds ten papers, so coming back to the page reloads its
        // first page and discards the loaded second page.
        assertEquals(10, exams.examAdapter.getData().size());
        assertEquals("2023年国家公务员考试行测模拟卷（1）", paperName(exams, 0));
    }

    @Test
    public void papersAreFilteredByProvinceAndSearched() throws Exception {
        ExamListFragment exams = papers(practiceTab(), 3);
        FragmentExamBinding b = (FragmentExamBinding) exams.binding;
        // Page 3 starts with two papers across all provinces.
        assertEquals(2, exams.examAdapter.getData().size());
        click(b.tvChooseAddress);
        assertTrue(exams.areaPopup.isShowing());
        // The province popup's content view is itself the list of provinces.
        RecyclerView provinces = (RecyclerView) exams.areaPopup.getContentView();
        // Row 4 of the provinces is 江苏. Tapping it filters the papers, sets the address label to
        // that province and closes the popup.
        assertEquals("江苏", text(tapRow(provinces, 4), R.id.tv_province_name));
        await(() -> exams.examAdapter.getData().size() == 1);
        assertEquals("江苏", b.tvChooseAddress.getText().toString());
        assertEquals("2023年江苏省考行测模拟卷", paperName(exams, 0));
        assertFalse(exams.areaPopup.isShowing());

        // Reaches the national tab through the parent PracticeFragment, since only exams is held
        // here.
        ExamListFragment national = papers((PracticeFragment) exams.getParentFragment(), 2);
        EditText search = ((FragmentExamBinding) national.binding).etSearch;
        // An empty query is refused with a toast and sends no search.
        search(national.getActivity(), search, "");
        assertEquals("请先输入!", toast());
        search(national.getActivity(), search, "2021");
        // The query 2021 matches three papers, and the total label follows the search result
        // rather than the unfiltered eleven.
        await(() -> national.examAdapter.getData().size() == 3);
        assertEquals("共3套试卷", ((FragmentExamBinding) national.binding).tvVideoNum.getText().toString());
        search(national.getActivity(), search, "2030");
        await(() -> national.examAdapter.getData().isEmpty());
        // With no match, the refresh layout that holds the list is hidden.
        assertEquals(View.GONE, ((FragmentExamBinding) national.binding).smartRefreshLayout.getVisibility());
        // Clearing the text with no further search brings back the unfiltered first page of ten
        // and shows the list again.
        search.setText("");
        await(() -> national.examAdapter.getData().size() == 10);
        assertEquals(View.VISIBLE, ((FragmentExamBinding) national.binding).smartRefreshLayout.getVisibility());
    }

    @Test
    public void aSwipeOnThePaperListGivesItRoomForRows() throws Exception {
        ExamListFragment exams = papers(practiceTab(), 2);
        RecyclerView list = ((FragmentExamBinding) exams.binding).recycleView;
        // A finger swiping up from the list's top: the title and the banner scroll away.
        View screen = exams.getActivity().getWindow().getDecorView();
        // Every event shares the same down time, so they form one gesture.
        long down = SystemClock.uptimeMillis();
        // The finger lands at x 512, y 620, which the comment above places at the top of the list.
        screen.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 512, 620, 0));
        // Seven moves from y 570 to 270, 50 px apart and 20 ms apart, then a lift at 270: 350 px
        // of upward travel in all.
        for (int y = 570; y >= 270; y -= 50) {
            pass(20);
            screen.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, 512, y, 0));
        }
        screen.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 512, 270, 0));
        // Gives the scroll time to settle before the list's visible area is measured.
        pass(2000);
        Rect shown = new Rect();
        list.getGlobalVisibleRect(shown);
        // The height of the first child is taken as one row. The list must show at least three
        // such rows once the title and banner have scrolled off.
        assertTrue(shown.height() >= 3 * list.getChildAt(0).getHeight());
    }

    @Test
    public void aPaperStartsAsAnExam() throws Exception {
        // With no province chosen, row 0 of page 3 is the Guangdong essay paper.
        ExamListFragment exams = papers(practiceTab(), 3);
        tapRow(((FragmentExamBinding) exams.binding).recycleView, 0);
        Intent question = nextStarted();
        assertEquals(QuestionActivity.class.getName(), question.getComponent().getClassName());
        // A paper opens the question screen with type 5, unlike the category modes 1 to 3.
        assertEquals(5, question.getIntExtra("type", 0));
        long exerciseId = question.getLongExtra("exerciseId", 0);
        // The tap has already created a paper-kind exercise on the server under the paper's title.
        assertEquals("paper", server.find("exercises", exerciseId).get("kind").getAsString());
        assertEquals("2023年广东省考申论模拟卷", server.find("exercises", exerciseId).get("title").getAsString());
        QuestionActivity exam = open(question);
        await(() -> exam.questions != null);
        // The screen loads the paper's single question.
        assertEquals(1, exam.questions.size());
    }
}
