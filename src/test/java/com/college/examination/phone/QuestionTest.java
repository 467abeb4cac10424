/*
 * Tests the question screen itself, opened directly with an exercise id and a mode type instead of
 * through the category pages. Each test creates an exercise on the server, opens QuestionActivity
 * on it and waits for the current page widget, then answers through the widgets and dialogs.
 * Results are checked both on screen and in the server's exercise record, which answer reads
 * through the stored exerciseId. Covered are single-choice, multiple-choice and essay answering,
 * moving between questions, the answer sheet as a dialog and as a routed screen, handing in, and
 * leaving with back.
 */
package com.college.examination.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.college.examination.flat.R;
import com.college.examination.phone.base.ARouterManager;
import com.college.examination.phone.student.activity.ResultActivity;
import com.college.examination.phone.student.question.activity.QuestionActivity;
import com.college.examination.phone.student.question.activity.SheetActivity;
import com.college.examination.phone.student.question.defined.QuestionHomeworkChoiceWidget;
import com.college.examination.phone.student.question.defined.QuestionHomeworkEssayWidget;
import com.college.examination.phone.student.question.defined.QuestionHomeworkSingleChoiceWidget;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import app.dialog.CommitDialog;
import app.dialog.EssayAnswerDialog;
import app.dialog.SheetDialog;
import app.binding.CommitBinding;
import app.binding.DialogEssayBinding;
import binding.DialogSheetBinding;
import databinding.ActivityQuestionBinding;

@RunWith(RobolectricTestRunner.class)
public class QuestionTest extends PracticeScreens {
    /**
     * Set by every test that creates an exercise. answer reads the server record through it, so it
     * must be set before answer is called.
     */
    private long exerciseId;

    /** The question screen as the category page opens it: a new practice of the category in that mode. */
    private QuestionActivity open(long questionCateId, int type) throws Exception {
        // The exercise is always created on the server with type 0. The type argument only becomes
        // the intent extra that picks the screen's mode.
        signIn(1);
        exerciseId = post("exercises/create", "{\"questionCateId\":" + questionCateId + ",\"type\":0}")
                .getAsJsonObject("data").get("exercisesId").getAsLong();
        return openExercise(exerciseId, type);
    }

    /**
     * Opens the screen on an existing exercise in the given mode and waits until the pager adapter
     * exists and the page at the current index has been built. Later pages may still be null,
     * which is why tests moving forward wait for them as well.
     */
    private QuestionActivity openExercise(long id, int type) throws Exception {
        QuestionActivity activity = open(new Intent(app(), QuestionActivity.class)
                .putExtra("exerciseId", id).putExtra("type", type));
        await(() -> activity.pagerAdapter != null && activity.pagerAdapter.pageViews.get(activity.currentIndex) != null);
        return activity;
    }

    static ActivityQuestionBinding binding(QuestionActivity activity) {
        return (ActivityQuestionBinding) activity.binding;
    }

    /** The stand-in's record of the exercise's answer at that position. */
    private JsonObject answer(int position) {
        // Fetches the exercise from the server again on each call, so waits that poll it see
        // answers recorded after the screen's requests.
        return server.find("exercises", exerciseId).getAsJsonArray("answers").get(position).getAsJsonObject();
    }

    static int background(View view) {
        // Gives the resource id the view's background drawable was created from, as recorded by
        // Robolectric's shadow.
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    @Test
    public void aSingleChoiceIsMarkedSentWithItsTimeAndKept() throws Exception {
        QuestionActivity activity = open(11, 2);
        // The timer text is built as "00:00:0" plus the seconds, which only matches while fewer
        // than ten seconds have passed.
        await(() -> activity.elapsedSeconds >= 2);
        assertEquals("00:00:0" + activity.elapsedSeconds, ((TextView) binding(activity).includeQuestionHead.tvTimer).getText().toString());
        QuestionHomeworkSingleChoiceWidget page = (QuestionHomeworkSingleChoiceWidget) activity.pagerAdapter.pageViews.get(0);
        // In practice mode, type 2, the analysis stays hidden until the question is answered.
        assertEquals(View.GONE, page.parsingLayout.getVisibility());
        // Option 1 is B. The right answer is A, as asserted below, so this is a wrong answer.
        click(page.choiceGroup.getChildAt(1));
        await(() -> "B".equals(answer(0).get("answer").getAsString()));
        // correctType 2 is what the server records for this wrong choice, and the wrong question
        // is added to the mistakes table.
        assertEquals(2, answer(0).get("correctType").getAsInt());
        // The recorded answer time is the timer's count when the option was tapped, so it is at
        // least the two seconds awaited above.
        assertTrue(answer(0).get("answerTime").getAsInt() >= 2);
        assertEquals(1001, server.table("mistakes").get(0).getAsJsonObject().get("questionId").getAsLong());
        await(() -> activity.answeredMap.get(0));
        assertTrue(page.choiceGroup.getChildAt(1).isSelected());
        // After a wrong pick the right option, A, is marked with answer_right while the chosen
        // option stays selected.
        assertEquals(R.mipmap.answer_right, background(page.choiceGroup.getChildAt(0).findViewById(R.id.tv_meta_num)));
        assertEquals(View.VISIBLE, page.parsingLayout.getVisibility());
        assertEquals("正确答案：A", page.rightAnswerView.getText().toString());
        // Once answered, the options are disabled so the choice cannot be changed.
        assertFalse(page.choiceGroup.getChildAt(0).isEnabled());
        assertTrue(activity.answerEntities.get(0).isAnswer);
    }

    @Test
    public void aMultipleChoiceNeedsTwoOptionsThenIsSentAndMarked() throws Exception {
        QuestionActivity activity = open(11, 2);
        // Question 2 is multiple choice. Its page is built only after the move, hence the wait.
        click(binding(activity).tvNextTopic);
        await(() -> activity.pagerAdapter.pageViews.get(1) != null);
        QuestionHomeworkChoiceWidget page = (QuestionHomeworkChoiceWidget) activity.pagerAdapter.pageViews.get(1);
        click(page.choiceGroup.getChildAt(0));
        // Confirming with a single option is refused with a toast.
        click(page.confirmButton);
        assertEquals("请至少选择两个选项", toast());
        // An option picked and picked again counts no more.
        click(page.choiceGroup.getChildAt(1));
        // Option B is tapped twice, which deselects it. The confirm that follows still sees only
        // A, and the button stays visible because it is refused.
        click(page.choiceGroup.getChildAt(1));
        click(page.confirmButton);
        assertEquals(View.VISIBLE, page.confirmButton.getVisibility());
        click(page.choiceGroup.getChildAt(2));
        // A and C are sent together as "A,C", which the server marks with correctType 1.
        click(page.confirmButton);
        await(() -> !answer(1).get("answer").getAsString().isEmpty());
        assertEquals("A,C", answer(1).get("answer").getAsString());
        assertEquals(1, answer(1).get("correctType").getAsInt());
        // The confirm button is hidden once the answer is accepted.
        assertEquals(View.GONE, page.confirmButton.getVisibility());
        assertEquals(R.mipmap.answer_right, background(page.choiceGroup.getChildAt(2).findViewById(R.id.tv_meta_num)));
        await(() -> activity.answeredMap.get(1));
    }

    @Test
    public void anEssayAnswerIsWrittenCommittedAndItsAnalysisShown() throws Exception {
        // Category 21 holds an essay question.
        QuestionActivity activity = open(21, 2);
        QuestionHomeworkEssayWidget page = (QuestionHomeworkEssayWidget) activity.pagerAdapter.pageViews.get(0);
        click(page.toppingLayout.findViewById(R.id.iv_post));
        EssayAnswerDialog write = page.dialog;
        assertTrue(write.isShowing());
        // Saving an empty answer is refused with the toast for the input_answer string.
        click(((DialogEssayBinding) write.binding).tvSave);
        assertEquals(app().getString(R.string.input_answer), toast());
        ((DialogEssayBinding) write.binding).etContent.setText("设点投放，志愿指导。");
        // Saving closes the writing dialog, puts the text on the page and opens the commit dialog.
        click(((DialogEssayBinding) write.binding).tvSave);
        assertFalse(write.isShowing());
        assertEquals("设点投放，志愿指导。", page.answerContent.getText().toString());
        CommitDialog commit = (CommitDialog) ShadowDialog.getLatestDialog();
        assertTrue(commit.isShowing());
        // Only the commit sends the answer. The server records it with correctType 3.
        click(((CommitBinding) commit.binding).tvCommit);
        await(() -> "设点投放，志愿指导。".equals(answer(0).get("answer").getAsString()));
        assertEquals(3, answer(0).get("correctType").getAsInt());
        assertFalse(commit.isShowing());
        // The essay's analysis is shown once the commit has gone through.
        assertEquals(View.VISIBLE, page.findViewById(R.id.include_parsing).getVisibility());
        await(() -> activity.answeredMap.get(0));
    }

    @Test
    public void movingBetweenQuestionsEndsOnTheSheet() throws Exception {
        // Answer mode, type 3, on category 11, whose three questions make the total read "/3".
        QuestionActivity activity = open(11, 3);
        TextView current = binding(activity).includeQuestionHead.tvCurrentNum;
        assertEquals("/3", ((TextView) binding(activity).includeQuestionHead.tvTotalNum).getText().toString());
        // Going back from the first question stays on question 1.
        click(binding(activity).tvPreTopic);
        assertEquals("1", current.getText().toString());
        click(binding(activity).tvNextTopic);
        click(binding(activity).tvNextTopic);
        assertEquals("3", current.getText().toString());
        // The pager item is zero-based, while the head shows the one-based number, so item 2 is
        // question 3.
        assertEquals(2, binding(activity).viewPager.getCurrentItem());
        click(binding(activity).tvPreTopic);
        assertEquals("2", current.getText().toString());
        click(binding(activity).tvNextTopic);
        // Moving past the last question keeps item 2, shows a toast and opens the answer sheet.
        click(binding(activity).tvNextTopic);
        assertEquals(2, binding(activity).viewPager.getCurrentItem());
        assertEquals("已经是最后一题", toast());
        assertTrue(activity.sheetDialog.isShowing());
    }

    @Test
    public void theSheetShowsAnsweredCellsAndJumpsToATappedOne() throws Exception {
        QuestionActivity activity = open(11, 3);
        QuestionHomeworkSingleChoiceWidget first = (QuestionHomeworkSingleChoiceWidget) activity.pagerAdapter.pageViews.get(0);
        // Option A of the first question is answered before the sheet is opened.
        click(first.choiceGroup.getChildAt(0));
        await(() -> !answer(0).get("answer").getAsString().isEmpty());
        click(binding(activity).includeQuestionHead.ivSheetIcon);
        SheetDialog sheet = activity.sheetDialog;
        assertTrue(sheet.isShowing());
        androidx.recyclerview.widget.RecyclerView cells = ((DialogSheetBinding) sheet.binding).recycleView;
        // One cell per question. Only answered questions have their number cell selected.
        assertEquals(3, cells.getAdapter().getItemCount());
        View answered = row(cells, 0);
        assertTrue(answered.findViewById(R.id.tv_num).isSelected());
        assertFalse(row(cells, 1).findViewById(R.id.tv_num).isSelected());
        // Tapping a cell closes the sheet and moves the pager to that question.
        tapRow(cells, 2);
        assertFalse(sheet.isShowing());
        assertEquals(2, binding(activity).viewPager.getCurrentItem());
        assertEquals("3", binding(activity).includeQuestionHead.tvCurrentNum.getText().toString());

        // The routed sheet screen: the same cells from the lists it is handed; a cell goes back to its question.
        Bundle lists = new Bundle();
        // Both lists are copied into ArrayLists so they can be put into the Bundle as Serializable
        // values.
        lists.putSerializable("quest_list", new ArrayList<>(activity.questions));
        lists.putSerializable("answer_list", new ArrayList<>(activity.answerEntities));
        ARouterManager.startActivity("/activity/sheet", lists);
        // The routed path starts a SheetActivity, opened here from the intent it produced.
        SheetActivity screen = open(nextStarted());
        // In this routed form the ll2 part is shown and llTest is hidden.
        assertEquals(View.VISIBLE, screen.binding.ll2.getVisibility());
        assertEquals(View.GONE, screen.binding.llTest.getVisibility());
        assertEquals(3, screen.binding.recycleView.getAdapter().getItemCount());
        assertTrue(row(screen.binding.recycleView, 0).findViewById(R.id.tv_num).isSelected());
        tapRow(screen.binding.recycleView, 1);
        // A tapped cell finishes the sheet screen and moves the question screen's pager to that
        // question, here item 1.
        assertTrue(screen.isFinishing());
        assertEquals(1, binding(activity).viewPager.getCurrentItem());
    }

    @Test
    public void handingInOpensTheScoreReport() throws Exception {
        QuestionActivity activity = open(11, 2);
        click(binding(activity).includeQuestionHead.ivSheetIcon);
        // The hand-in button in the sheet submits the exercise and opens the score report for it.
        click(((DialogSheetBinding) activity.sheetDialog.binding).tvTheirPapers);
        Intent result = nextStarted();
        assertEquals(ResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(exerciseId, result.getLongExtra("exerciseId", 0));
        assertTrue(activity.isFinishing());
        // Status 1 on the server marks the exercise as handed in.
        assertEquals(1, server.find("exercises", exerciseId).get("status").getAsInt());
    }

    @Test
    public void anExamPaperIsHandedInAsAPaperAndCannotBeLeftBefore() throws Exception {
        signIn(1);
        // An exam exercise is created from paper 301 and opened with type 4.
        exerciseId = post("exercises/paper_create", "{\"paperId\":301}").getAsJsonObject("data").get("exercisesId").getAsLong();
        QuestionActivity activity = openExercise(exerciseId, 4);
        // In this mode the back icon only shows a toast; the screen stays open until the paper is
        // handed in.
        click(binding(activity).includeQuestionHead.ivBack);
        assertEquals("请先交卷", toast());
        assertFalse(activity.isFinishing());
        // The hardware back key is blocked the same way.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(activity.isFinishing());
        click(binding(activity).includeQuestionHead.ivSheetIcon);
        click(((DialogSheetBinding) activity.sheetDialog.binding).tvTheirPapers);
        assertEquals(exerciseId, nextStarted().getLongExtra("exerciseId", 0));
        assertEquals(1, server.find("exercises", exerciseId).get("status").getAsInt());
    }

    @Test
    public void aPaperWithoutQuestionsCanBeLeft() throws Exception {
        signIn(1);
        // The first paper is deep-copied, so giving the copy a new id and an empty question list
        // leaves the original row as it was.
        com.google.gson.JsonObject paper = server.table("papers").get(0).getAsJsonObject().deepCopy();
        paper.addProperty("paperId", 390);
        paper.add("questionIds", new com.google.gson.JsonArray());
        server.table("papers").add(paper);
        exerciseId = post("exercises/paper_create", "{\"paperId\":390}").getAsJsonObject("data").get("exercisesId").getAsLong();
        // open is called directly because openExercise waits for a page view that never appears
        // when there are no questions.
        QuestionActivity activity = open(new Intent(app(), QuestionActivity.class).putExtra("exerciseId", exerciseId).putExtra("type", 4));
        // An empty paper shows the 暂无数据 toast.
        await(() -> "暂无数据".equals(toast()));
        // With no questions, the back key finishes the screen instead of asking for a hand-in.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
        QuestionActivity again = open(new Intent(app(), QuestionActivity.class).putExtra("exerciseId", exerciseId).putExtra("type", 4));
        // A second open shows the back icon is not blocked either.
        click(binding(again).includeQuestionHead.ivBack);
        assertTrue(again.isFinishing());
    }

    @Test
    public void aPracticeIsLeftWithBack() throws Exception {
        QuestionActivity activity = open(11, 2);
        click(binding(activity).includeQuestionHead.ivBack);
        assertTrue(activity.isFinishing());
        // Leaving a practice does not hand it in, so the server status stays 0.
        assertEquals(0, server.find("exercises", exerciseId).get("status").getAsInt());
    }
}
