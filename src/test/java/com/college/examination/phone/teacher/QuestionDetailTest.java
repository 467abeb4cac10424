/*
 * Tests QuestionDetailActivity for both roles against the fake server's doubts table. The teacher
 * opens it from the answer list, previews pictures and answers the follow-up with a photo. A
 * student reads a question with its answer and follow-ups, adds a follow-up and marks a question
 * solved. The answers that the student tests need are posted directly to doubt/modify_answer under
 * account 2, before signing in as account 1. Which buttons show depends on role and status:
 * tvAnswer for the teacher, and rlBtn holding tvChase and tvSolve for the student.
 */
package com.college.examination.phone.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.college.examination.flat.R;
import com.college.examination.phone.teacher.activity.QuestionDetailActivity;
import com.college.examination.phone.teacher.activity.TeacherMainActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.binding.CorrectionListBinding;
import app.binding.DialogCorrectionBinding;
import binding.DialogWriteAnswerBinding;
import app.dialog.CorrectionDialog;
import app.dialog.WriteAnswerDialog;
import app.examination.ui.AnswerQuestionFragment;
import app.examination.ui.QuestionListFragment;

@RunWith(RobolectricTestRunner.class)
public class QuestionDetailTest extends TeacherScreens {

    /** The detail as the app opens it from a question's row: route extra "id". */
    private QuestionDetailActivity openDetail(long id) {
        Intent intent = new Intent(app(), QuestionDetailActivity.class).putExtra("id", id);
        QuestionDetailActivity detail = open(QuestionDetailActivity.class, intent);
        // The title is filled only after the fetch returns, so its text marks the detail as
        // loaded.
        await(() -> detail.binding.includeQuestionDetail.tvQuestionTitle.getText().length() > 0);
        return detail;
    }

    /**
     * Replaces the doubt's picture list with file URLs on the fake server. For example,
     * pictures(4001, q1.png, q2.png) stores two entries under the base URL plus files/.
     */
    private void pictures(long doubtId, String... urls) {
        JsonArray list = new JsonArray();
        for (String url : urls) list.add(server.baseUrl() + "files/" + url);
        server.find("doubts", doubtId).add("picture", list);
    }

    @Test
    public void teacherOpensAQuestionFromTheListAndAnswersItsFollowUpWithAPhoto() throws Exception {
        pictures(4001, "q1.png", "q2.png");
        TeacherMainActivity home = openTeacherHome();
        AnswerQuestionFragment answers = (AnswerQuestionFragment) home.fragments.get(0);
        await(() -> answers.fragments.size() == 5);
        QuestionListFragment all = (QuestionListFragment) answers.fragments.get(0);
        // With no questions added, the all tab holds two rows, and row 1 is 4001.
        await(() -> all.questionAdapter != null && all.questionAdapter.getData().size() == 2);
        click(row(((CorrectionListBinding) all.binding).recyclerView, 1));
        QuestionDetailActivity detail = open(nextStarted());
        // The detail loads asynchronously, and detail.question being set means the fields below
        // are filled.
        await(() -> detail.question != null);

        assertEquals("行测资料分析怎么提速？", text(detail.binding.includeQuestionDetail.tvQuestionTitle));
        assertEquals("先练估算，再熟记常用百分数。", text(detail.binding.includeQuestionDetail.tvAnswerContent));
        assertEquals("李老师", text(detail.binding.includeQuestionDetail.tvTeacherName));
        assertEquals("估算有哪些常用方法？", text(row(detail.binding.chaseRecycleView, 0).findViewById(R.id.tv_ask_content)));
        // For the teacher only tvAnswer is visible. The student buttons are INVISIBLE, so they
        // keep their layout space.
        assertEquals(View.VISIBLE, detail.binding.tvAnswer.getVisibility());
        assertEquals(View.INVISIBLE, detail.binding.tvChase.getVisibility());
        assertEquals(View.INVISIBLE, detail.binding.tvSolve.getVisibility());

        // Row 1 of the picture grid is q2.png. Tapping it opens a preview dialog, and tapping the
        // dialog's content view closes it.
        click(row(detail.binding.includeQuestionDetail.ivRecycleView, 1));
        Dialog preview = ShadowDialog.getLatestDialog();
        assertTrue(preview.isShowing());
        click(((android.view.ViewGroup) preview.findViewById(android.R.id.content)).getChildAt(0));
        assertFalse(preview.isShowing());

        // neither a photo of a dialog closed by the back key nor one removed is sent
        grantAlbum();
        closeWithAPhoto(detail, detail.binding.tvAnswer, true);
        click(detail.binding.tvAnswer);
        CorrectionDialog dialog = (CorrectionDialog) ShadowDialog.getLatestDialog();
        DialogCorrectionBinding form = (DialogCorrectionBinding) dialog.binding;
        // The dialog's title shows that it answers follow-up 4002 rather than 4001, which already
        // has an answer.
        assertEquals("估算有哪些常用方法？", text(form.tvQuestionTitle));
        chooseAlbum(row(form.recycleView, 0).findViewById(R.id.iv_upload));
        returnPhoto(detail, "detail");
        chooseAlbum(row(form.recycleView, 0).findViewById(R.id.iv_upload));
        returnPhoto(detail, "removed");
        // The upload tile is row 0 and the photos are rows 1 and 2 in pick order, so deleting row
        // 2 removes the one named removed.
        tap(row(form.recycleView, 2), R.id.iv_delete);
        form.etAnswer.setText("特征数字法。");
        click(form.tvCommitAnswer);
        await(() -> !dialog.isShowing());

        JsonObject followUp = server.find("doubts", 4002);
        assertEquals(2, followUp.get("status").getAsInt());
        assertEquals(1, followUp.getAsJsonObject("answer").getAsJsonArray("picture").size());
        assertTrue(followUp.getAsJsonObject("answer").getAsJsonArray("picture").get(0).getAsString().endsWith("-detail.png"));
        // After the answer the detail reloads. The answered label appears, tvAnswer hides and the
        // follow-up row shows the answer with its prefix.
        await(() -> detail.binding.tvAlreadyAnswer.getVisibility() == View.VISIBLE);
        assertEquals("已回答", text(detail.binding.tvAlreadyAnswer));
        assertEquals(View.INVISIBLE, detail.binding.tvAnswer.getVisibility());
        assertEquals("答：特征数字法。", text(row(detail.binding.chaseRecycleView, 0).findViewById(R.id.tv_answer)));
        QuestionListFragment waiting = (QuestionListFragment) answers.fragments.get(1);
        // The waiting tab in the list is awaited at one row after the answer.
        await(() -> waiting.questionAdapter != null && waiting.questionAdapter.getData().size() == 1);
        // Nothing in this flow raises a toast.
        assertNull(toast());
    }

    @Test
    public void studentReadsTheQuestionItsAnswerAndFollowUps() throws Exception {
        signIn(1);
        QuestionDetailActivity detail = openDetail(4001);

        assertEquals("行测资料分析怎么提速？", text(detail.binding.includeQuestionDetail.tvQuestionTitle));
        assertEquals(View.VISIBLE, detail.binding.includeQuestionDetail.rlAnswer.getVisibility());
        assertEquals("先练估算，再熟记常用百分数。", text(detail.binding.includeQuestionDetail.tvAnswerContent));
        assertEquals("2024-05-01 12:00:00", text(detail.binding.includeQuestionDetail.tvAnswerTime));
        View followUp = row(detail.binding.chaseRecycleView, 0);
        assertEquals("估算有哪些常用方法？", text(followUp.findViewById(R.id.tv_ask_content)));
        // An unanswered follow-up shows the answer prefix with placeholder text.
        assertEquals("答：暂无回答", text(followUp.findViewById(R.id.tv_answer)));
        assertEquals(View.INVISIBLE, detail.binding.tvAnswer.getVisibility());
        // The student never sees tvAnswer. rlBtn is GONE because 4001's only follow-up is still
        // unanswered; the last test shows it visible once every follow-up has an answer.
        assertEquals(View.GONE, detail.binding.rlBtn.getVisibility());

        Intent missing = new Intent(app(), QuestionDetailActivity.class).putExtra("id", 9999L);
        // Id 9999 does not exist, and the detail reports that with a toast.
        open(QuestionDetailActivity.class, missing);
        await(() -> "问题不存在".equals(toast()));
    }

    @Test
    public void aStudentsFirstFollowUpShowsOnTheDetail() throws Exception {
        signIn(2);
        // Account 2 answers 4003 first, so the student has an answered question with no
        // follow-ups. The chase list starts GONE and turns VISIBLE once the first follow-up is
        // saved.
        post("doubt/modify_answer", "{\"doubtId\":4003,\"id\":0,\"content\":\"先审题。\",\"picture\":\"\"}");
        signIn(1);
        QuestionDetailActivity detail = openDetail(4003);
        assertEquals(View.GONE, detail.binding.chaseRecycleView.getVisibility());
        click(detail.binding.tvChase);
        WriteAnswerDialog chase = (WriteAnswerDialog) ShadowDialog.getLatestDialog();
        ((DialogWriteAnswerBinding) chase.binding).etContent.setText("题眼怎么找？");
        click(((DialogWriteAnswerBinding) chase.binding).tvSave);
        // The adapter exists only after follow-ups first arrive, so its presence marks the reload.
        await(() -> detail.binding.chaseRecycleView.getAdapter() != null);
        assertEquals(View.VISIBLE, detail.binding.chaseRecycleView.getVisibility());
        assertEquals("题眼怎么找？", text(row(detail.binding.chaseRecycleView, 0).findViewById(R.id.tv_ask_content)));
    }

    @Test
    public void studentFollowsUpOnAnAnswerAndMarksAQuestionSolved() throws Exception {
        // 4004 is a copy of follow-up 4002 reattached to 4003, which gives 4003 a follow-up for
        // the solve check.
        JsonObject asked = server.find("doubts", 4002).deepCopy();
        asked.addProperty("id", 4004);
        asked.addProperty("mainId", 4003);
        server.table("doubts").add(asked);
        signIn(2);
        // Answering 4002, 4003 and 4004 leaves both 4001 and 4003 fully answered, so both offer
        // rlBtn to the student.
        post("doubt/modify_answer", "{\"doubtId\":4002,\"id\":0,\"content\":\"特征数字法。\",\"picture\":\"\"}");
        post("doubt/modify_answer", "{\"doubtId\":4003,\"id\":0,\"content\":\"先审题。\",\"picture\":\"\"}");
        post("doubt/modify_answer", "{\"doubtId\":4004,\"id\":0,\"content\":\"看设问。\",\"picture\":\"\"}");
        signIn(1);
        QuestionDetailActivity detail = openDetail(4001);
        assertEquals(View.VISIBLE, detail.binding.rlBtn.getVisibility());

        click(detail.binding.tvChase);
        WriteAnswerDialog chase = (WriteAnswerDialog) ShadowDialog.getLatestDialog();
        DialogWriteAnswerBinding form = (DialogWriteAnswerBinding) chase.binding;
        assertEquals("追问", text(form.tvTitle));
        form.etContent.setText("首位估算怎么用？");
        click(form.tvSave);
        await(() -> !chase.isShowing());
        JsonObject chased = null;
        // The new follow-up's id is unknown, so it is found as the child of 4001 other than 4002.
        // chased stays null if the save never reached the server.
        for (JsonObject d : server.rows(server.table("doubts"))) {
            if (d.get("mainId").getAsLong() == 4001 && d.get("id").getAsLong() != 4002) chased = d;
        }
        assertEquals("首位估算怎么用？", chased.get("title").getAsString());
        assertEquals(1, chased.get("status").getAsInt());
        await(() -> detail.binding.chaseRecycleView.getAdapter().getItemCount() == 2);
        // The new, unanswered follow-up hides rlBtn again.
        assertEquals(View.GONE, detail.binding.rlBtn.getVisibility());

        QuestionDetailActivity answered = openDetail(4003);
        assertEquals(View.VISIBLE, answered.binding.rlBtn.getVisibility());
        click(answered.binding.tvSolve);
        await(() -> answered.binding.rlBtn.getVisibility() == View.INVISIBLE);
        // Solving stores status 4 and turns rlBtn INVISIBLE on the open screen.
        assertEquals(4, server.find("doubts", 4003).get("status").getAsInt());
        // solved with its follow-up: reopened, it offers neither 追问 nor 已解决
        assertEquals(4, server.find("doubts", 4004).get("status").getAsInt());
        close(answered);
        // A fresh detail built from the stored status must not show rlBtn either, so the state
        // comes from the server and not from the old screen.
        assertTrue(openDetail(4003).binding.rlBtn.getVisibility() != View.VISIBLE);
    }
}
