/*
 * Builds one handed-in exercise straight through the server's API and checks the score report
 * screen opened on it. report starts the home, creates a practice on category 11, posts two
 * answers with their times, submits it and opens ResultActivity, waiting until its result has
 * loaded. The tests read the report's texts and lists, follow its grid cell and review buttons
 * into QuestionActivity, and use the share dialog.
 */
package com.college.examination.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.college.examination.flat.R;
import com.college.examination.phone.student.activity.ResultActivity;
import com.college.examination.phone.student.question.activity.QuestionActivity;
import com.college.examination.phone.student.question.defined.QuestionHomeworkSingleChoiceWidget;
import com.google.gson.JsonArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.binding.LayoutShareBinding;
import databinding.ActivityQuestionBinding;
import databinding.ActivityResultBinding;

@RunWith(RobolectricTestRunner.class)
public class ResultTest extends PracticeScreens {
    /**
     * Set by report and compared with the exercise id that the reviews started from the report
     * carry.
     */
    private long exerciseId;

    /**
     * The home opened from the start (it caches the student's profile), then a practice in answer
     * mode of a category's three questions: the first answered wrong in 30 s, the second right, the
     * third left, handed in; its report as the hand-in opens it.
     */
    private ResultActivity report() throws Exception {
        // Only called for what starting the home sets up before the exercise calls. Its returned
        // fragment is not used.
        practiceTab();
        // Asks for five questions per practice of exercisesType 1. The report below still counts
        // three.
        post("exercises/set_question_num", "{\"exercisesType\":1,\"questionNum\":5}");
        exerciseId = post("exercises/create", "{\"questionCateId\":11,\"type\":0}")
                .getAsJsonObject("data").get("exercisesId").getAsLong();
        // The answers array holds one entry per question, each with the exercisesAnswerId that
        // answer posts to.
        JsonArray answers = server.find("exercises", exerciseId).getAsJsonArray("answers");
        // The first answer, B, is wrong and the second, "A,C", is right. The third answer is never
        // posted.
        answer(answers, 0, "B", 30);
        answer(answers, 1, "A,C", 12);
        // Submitting with an empty body is what makes the exercise handed in.
        post("exercises/submit_add/" + exerciseId, "{}");
        ResultActivity result = open(new Intent(app(), ResultActivity.class).putExtra("exerciseId", exerciseId));
        await(() -> result.result != null);
        return result;
    }

    /**
     * Posts one answer without going through the screen. key is placed inside the JSON string
     * unescaped, so it must not contain a double quote.
     */
    private void answer(JsonArray answers, int position, String key, int seconds) throws Exception {
        long id = answers.get(position).getAsJsonObject().get("exercisesAnswerId").getAsLong();
        post("exercises/answer_add", "{\"exercisesAnswerId\":" + id + ",\"answer\":\"" + key + "\",\"answerTime\":" + seconds + "}");
    }

    @Test
    public void theReportShowsScoreCountsCategoriesAndGrid() throws Exception {
        ActivityResultBinding b = (ActivityResultBinding) report().binding;
        assertEquals("张同学", text(b.tvNick));
        assertEquals("试卷类型：言语理解与表达", text(b.tvExamType));
        assertTrue(text(b.tvCommitTime).matches("交卷时间：\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));
        // Three questions in all, of which one was answered right and one wrong; the unanswered
        // third counts in neither.
        assertEquals("3题", text(b.tvTotalNum));
        assertEquals("1题", text(b.tvRight));
        assertEquals("1题", text(b.tvError));
        // The total time is the sum of the posted answer times, 30 + 12 = 42 seconds, shown as
        // 00:00:42.
        assertEquals("00:00:42", text(b.tvTotalTime));
        assertEquals(View.VISIBLE, b.rlParse.getVisibility());
        // Two rows of categories, the first being 逻辑填空.
        assertEquals(2, b.topicRecycleView.getAdapter().getItemCount());
        assertEquals("逻辑填空", text(row(b.topicRecycleView, 0), R.id.tv_title));
        // The grid has one cell per question.
        assertEquals(3, b.recycleView.getAdapter().getItemCount());
    }

    @Test
    public void aGridCellOpensThatQuestionInReview() throws Exception {
        ActivityResultBinding b = (ActivityResultBinding) report().binding;
        // Cell 1 is the second question, whose id is 1002.
        tapRow(b.recycleView, 1);
        Intent question = nextStarted();
        assertEquals(QuestionActivity.class.getName(), question.getComponent().getClassName());
        // The cell opens the question screen on that question in record mode.
        assertEquals(1002, question.getLongExtra("questionId", 0));
        assertTrue(question.getBooleanExtra("isRecord", false));
        QuestionActivity review = open(question);
        await(() -> review.questions != null);
        // Review opens on item 1, the tapped question, and hides the timer.
        assertEquals(1, ((ActivityQuestionBinding) review.binding).viewPager.getCurrentItem());
        assertEquals(View.INVISIBLE, ((ActivityQuestionBinding) review.binding).includeQuestionHead.tvTimer.getVisibility());
    }

    @Test
    public void bothReviewsOpenTheExerciseWithItsExplanations() throws Exception {
        ActivityResultBinding b = (ActivityResultBinding) report().binding;
        click(b.tvAllParsing);
        Intent all = nextStarted();
        // The full review starts the question screen with isShowAllParse set.
        assertTrue(all.getBooleanExtra("isShowAllParse", false));
        QuestionActivity review = open(all);
        await(() -> review.pagerAdapter != null && review.pagerAdapter.pageViews.get(0) != null);
        QuestionHomeworkSingleChoiceWidget first = (QuestionHomeworkSingleChoiceWidget) review.pagerAdapter.pageViews.get(0);
        assertEquals("正确答案：A", first.rightAnswerView.getText().toString());
        // In review the first question already shows its right answer, A, and its options are
        // disabled.
        assertFalse(first.choiceGroup.getChildAt(0).isEnabled());
        // The sheet icon is hidden in this review.
        assertEquals(View.INVISIBLE, ((ActivityQuestionBinding) review.binding).includeQuestionHead.ivSheetIcon.getVisibility());

        click(b.tvErrorTopicParsing);
        Intent wrong = nextStarted();
        // The wrong-answers review carries isShowErrorParse and the same exercise id.
        assertTrue(wrong.getBooleanExtra("isShowErrorParse", false));
        assertEquals(exerciseId, wrong.getLongExtra("exerciseId", 0));
        QuestionActivity errors = open(wrong);
        await(() -> errors.pagerAdapter != null && errors.pagerAdapter.pageViews.get(0) != null);
        QuestionHomeworkSingleChoiceWidget wrongOne = (QuestionHomeworkSingleChoiceWidget) errors.pagerAdapter.pageViews.get(0);
        // Its first page, the wrongly answered question, shows its analysis.
        assertEquals(View.VISIBLE, wrongOne.parsingLayout.getVisibility());
    }

    @Test
    public void sharingHandsTheScreenshotToWeChatWhichIsNotInstalled() throws Exception {
        ResultActivity result = report();
        ActivityResultBinding b = (ActivityResultBinding) result.binding;
        // The share icon opens the share dialog, while the report's analysis part stays visible.
        click(b.includeResultHead.ivShare);
        assertTrue(result.shareDialog.isShowing());
        assertEquals(View.VISIBLE, b.rlParse.getVisibility());
        // Choosing the WeChat session finds WeChat missing in the test environment, shows a toast
        // and closes the dialog.
        click(((LayoutShareBinding) result.shareDialog.binding).llWxSession);
        assertEquals("您还没有安装微信", toast());
        assertFalse(result.shareDialog.isShowing());
    }
}
