/*
 * Teacher-side tests of the question-answering tab. They cover listing questions by status tab
 * with paging, searching by title, recovering from refused requests, and answering a question or a
 * nested follow-up through CorrectionDialog with photos. Each test opens the teacher home and uses
 * openTab to reach one of the answer fragment's five status tabs, waiting for that list to load.
 * It then checks the RecyclerView rows and the records in the fake server's doubts table. Extra
 * questions are added to the server before the screens open, so the first load already sees them.
 */
package com.college.examination.phone.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.college.examination.flat.R;
import com.college.examination.phone.teacher.activity.TeacherMainActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.binding.AnswerQuestionBinding;
import app.binding.CorrectionListBinding;
import app.binding.DialogCorrectionBinding;
import app.dialog.CorrectionDialog;
import app.examination.ui.AnswerQuestionFragment;
import app.examination.ui.QuestionListFragment;

@RunWith(RobolectricTestRunner.class)
public class AnswerQuestionsTest extends TeacherScreens {
    /**
     * Set by openTab and read afterwards for currentTab and the title bar, so openTab must run
     * before those reads.
     */
    private AnswerQuestionFragment answers;

    /**
     * Waits for all five child fragments first, because the tab strip and the fragments list fill
     * asynchronously. It then clicks the status tab and returns its list once at least one row has
     * loaded.
     */
    private QuestionListFragment openTab(TeacherMainActivity home, int tab) {
        answers = (AnswerQuestionFragment) home.fragments.get(0);
        await(() -> answers.fragments.size() == 5);
        ViewGroup tabs = (ViewGroup) ((AnswerQuestionBinding) answers.binding).tabLayout.getChildAt(0);
        click(tabs.getChildAt(tab));
        QuestionListFragment list = (QuestionListFragment) answers.fragments.get(tab);
        // A tab with no matching questions never passes this wait, so only tabs that the seeded
        // data fills are opened this way.
        await(() -> list.questionAdapter != null && list.questionAdapter.getData().size() > 0);
        return list;
    }

    private static RecyclerView rows(QuestionListFragment list) {
        return ((CorrectionListBinding) list.binding).recyclerView;
    }

    /**
     * Adds count open questions with status 1 and mainId 0, with ids counting up from 4501. For
     * example, 11 adds ids 4501 to 4511 on top of the seeded rows.
     */
    private void addQuestions(int count) {
        for (int i = 1; i <= count; i++) {
            server.table("doubts").add(JsonParser.parseString("{\"id\":" + (4500 + i) + ",\"mainId\":0,\"userId\":1,"
                    + "\"userName\":\"张同学\",\"title\":\"练习题" + i + "\",\"status\":1,\"picture\":[],\"createdAt\":\"2024-05-04 10:00:00\"}"));
        }
    }

    @Test
    public void questionsByStatusPageAndSearchByTitle() throws Exception {
        addQuestions(11);
        TeacherMainActivity home = openTeacherHome();
        QuestionListFragment all = openTab(home, 0);
        // The first page holds 10 rows. The 11 added questions plus the 2 seeded top-level ones
        // make 13, so load more brings the remaining 3.
        assertEquals(10, all.questionAdapter.getData().size());
        all.onLoadMore(((CorrectionListBinding) all.binding).refreshLayout);
        await(() -> all.questionAdapter.getData().size() == 13);

        QuestionListFragment waiting = openTab(home, 1);
        // currentTab follows the clicked status tab.
        assertEquals(1, answers.currentTab);
        await(() -> waiting.questionAdapter.getData().size() == 10);
        // Every row on the waiting tab has status 1, and a full page of 10 is expected because the
        // 11 added open questions exceed one page.
        waiting.questionAdapter.getData().forEach(q -> assertEquals(1, q.getStatus()));
        QuestionListFragment followedUp = openTab(home, 3);
        await(() -> followedUp.questionAdapter.getData().size() == 1);
        assertEquals(4001, followedUp.questionAdapter.getData().get(0).getId());
        // The follow-up's text sits in a RecyclerView nested inside the first row, so the first
        // nested list is found and its row 0 is read.
        assertEquals("追问：估算有哪些常用方法？", text(row(views(row(rows(followedUp), 0), RecyclerView.class).get(0), 0), R.id.tv_ask_content));

        QuestionListFragment solved = openTab(home, 0);
        TextView search = ((AnswerQuestionBinding) answers.binding).titleBar.etSearch;
        // An empty keyword is rejected with a toast.
        search(home, search, "");
        assertEquals("请先输入!", toast());
        search(home, search, "申论");
        // The search narrows the visible tab, the all tab here, to the one question that matches.
        await(() -> solved.questionAdapter.getData().size() == 1);
        assertEquals("申论大作文如何立意？", text(row(rows(solved), 0), R.id.tv_ask_content));
        // Clearing the text restores the unfiltered first page of 10 without pressing search
        // again.
        search.setText("");
        await(() -> solved.questionAdapter.getData().size() == 10);
    }

    @Test
    public void aFailedPullEndsAndAFailedPageLoadsOnTheNextPull() throws Exception {
        addQuestions(11);
        QuestionListFragment all = openTab(openTeacherHome(), 0);
        SmartRefreshLayout pull = ((CorrectionListBinding) all.binding).refreshLayout;
        // Both a refresh and a load more run while requests are refused. Afterwards the layout
        // must accept a new load more, which fetches the failed page and reaches 13 rows.
        refused(pull, pull::autoRefresh);
        refused(pull, pull::autoLoadMore);
        pull.autoLoadMore();
        await(() -> all.questionAdapter.getData().size() == 13);
    }

    @Test
    public void answerAQuestionWithAPhotoFromTheList() throws Exception {
        TeacherMainActivity home = openTeacherHome();
        QuestionListFragment all = openTab(home, 0);
        View first = row(rows(all), 0);
        assertEquals("申论大作文如何立意？", text(first, R.id.tv_ask_content));
        tap(first, R.id.tv_answer_question);
        CorrectionDialog dialog = (CorrectionDialog) ShadowDialog.getLatestDialog();
        DialogCorrectionBinding form = (DialogCorrectionBinding) dialog.binding;
        assertEquals("申论大作文如何立意？", form.tvQuestionTitle.getText().toString());

        click(form.tvCommitAnswer);
        // Committing with no answer text only raises the input prompt toast.
        assertEquals(app().getString(R.string.input_answer), toast());

        grantAlbum();
        chooseAlbum(row(form.recycleView, 0).findViewById(R.id.iv_upload));
        returnPhoto(home, "dropped");
        chooseAlbum(row(form.recycleView, 0).findViewById(R.id.iv_upload));
        returnPhoto(home, "answer");
        // The three items are the upload tile at row 0 and the two photos in pick order, so
        // deleting row 1 removes the one named dropped.
        assertEquals(3, form.recycleView.getAdapter().getItemCount());
        tap(row(form.recycleView, 1), R.id.iv_delete);
        assertEquals(2, form.recycleView.getAdapter().getItemCount());

        // The leading and trailing spaces must be trimmed before sending, as the stored content
        // below shows.
        form.etAnswer.setText("  先列提纲，再定中心论点。 ");
        click(form.tvCommitAnswer);
        await(() -> !dialog.isShowing());
        // Question 4003 is row 0 of the all tab, and answering it stores status 2 with the answer
        // nested under it.
        JsonObject question = server.find("doubts", 4003);
        assertEquals(2, question.get("status").getAsInt());
        JsonObject answer = question.getAsJsonObject("answer");
        assertEquals("先列提纲，再定中心论点。", answer.get("content").getAsString());
        assertEquals(1, answer.getAsJsonArray("picture").size());
        String url = answer.getAsJsonArray("picture").get(0).getAsString();
        assertTrue(url.endsWith("-answer.png"));
        // The stored photo URL is the server's files/ prefix plus a generated name that ends with
        // the picked name. The upload must exist under that name in server.files.
        assertTrue(server.files.containsKey(url.substring((server.baseUrl() + "files/").length())));

        // After pass(3000), the test waits for row 0 to read status 2. The row then shows the
        // answer with its prefix and hides its answer button.
        pass(3000);
        await(() -> all.questionAdapter.getData().get(0).getStatus() == 2);
        View answered = row(rows(all), 0);
        assertEquals("答：先列提纲，再定中心论点。", text(answered, R.id.tv_answer));
        assertEquals(View.GONE, answered.findViewById(R.id.tv_answer_question).getVisibility());
    }

    @Test
    public void answerAFollowUpFromTheNestedList() throws Exception {
        TeacherMainActivity home = openTeacherHome();
        QuestionListFragment all = openTab(home, 0);
        // a photo picked for another question whose dialog was closed is not sent
        grantAlbum();
        // The photo left in this closed dialog must not reach follow-up 4002's answer, which the
        // empty picture list below checks.
        closeWithAPhoto(home, row(rows(all), 0).findViewById(R.id.tv_answer_question), false);
        // Row 1 of the all tab is question 4001, and the first row of its nested list is follow-up
        // 4002.
        View followUp = row(views(row(rows(all), 1), RecyclerView.class).get(0), 0);
        tap(followUp, R.id.tv_answer_question);
        CorrectionDialog dialog = (CorrectionDialog) ShadowDialog.getLatestDialog();
        DialogCorrectionBinding form = (DialogCorrectionBinding) dialog.binding;
        assertEquals("估算有哪些常用方法？", form.tvQuestionTitle.getText().toString());
        form.etAnswer.setText("特征数字法和首位估算。");
        click(form.tvCommitAnswer);
        await(() -> !dialog.isShowing());
        assertEquals(2, server.find("doubts", 4002).get("status").getAsInt());
        assertEquals("特征数字法和首位估算。", server.find("doubts", 4002).getAsJsonObject("answer").get("content").getAsString());
        assertTrue(server.find("doubts", 4002).getAsJsonObject("answer").getAsJsonArray("picture").isEmpty());
        // Answering the follow-up also sets its parent 4001 to status 2.
        assertEquals(2, server.find("doubts", 4001).get("status").getAsInt());
    }
}
