/*
 * Drives the student question page through QuestionFragment: the list loads ten rows per page, the
 * status filter reloads it, and the ask and follow-up dialogs check their input and then write
 * rows into the server's doubts and messages tables. Each test opens the fragment through
 * openQuestions, or through the same tab and page steps, acts on views, then reads back both the
 * adapter data and the stored JSON rows. The tests rely on the seeded server holding two of this
 * student's questions, of which only 4001 passes the answered filter.
 */
package com.college.examination.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.college.examination.flat.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.binding.RefreshListPageBinding;
import app.dialog.WriteAnswerDialog;
import app.student.ui.QuestionFragment;

@RunWith(RobolectricTestRunner.class)
public class DoubtTest extends ServiceAppTest {
    /**
     * Set by openQuestions, or inline by the paging test, and read by list and openAskDialog, so
     * those helpers only work once the fragment has been opened.
     */
    private QuestionFragment page;

    /**
     * Fragment index 1 of the tab is the question page. The wait for two rows fixes the seeded
     * count that later tests build on, where one new question makes three.
     */
    private QuestionFragment openQuestions() throws Exception {
        openServiceTab(1);
        openPage(1);
        page = (QuestionFragment) tab.fragments.get(1);
        await(() -> page.questionAdapter.getData().size() == 2);
        return page;
    }

    private RecyclerView list() {
        return ((RefreshListPageBinding) page.binding).recyclerView;
    }

    /**
     * The title bar action opens the fragment's postDialog. The follow-up test reads the same
     * field after tapping a row's follow-up button.
     */
    private WriteAnswerDialog openAskDialog() {
        click(((RefreshListPageBinding) page.binding).titleBar.actionView);
        assertTrue(page.postDialog.isShowing());
        return page.postDialog;
    }

    /**
     * Takes the last element of the doubts table as the row the app just created, so this assumes
     * new rows are appended at the end.
     */
    private JsonObject newestDoubt() {
        return server.table("doubts").get(server.table("doubts").size() - 1).getAsJsonObject();
    }

    @Test
    public void questionListShowsQuestionsAnswersAndFollowUpsAndPages() throws Exception {
        // eleven more questions of the student's, so the list has two pages
        for (int i = 0; i < 11; i++) {
            // Each copy of question 4003 gets a fresh id from 4100 upward, giving 2 seeded plus 11
            // added, or 13 questions.
            JsonObject d = server.find("doubts", 4003).deepCopy();
            d.addProperty("id", 4100 + i);
            d.addProperty("title", "问题" + i);
            server.table("doubts").add(d);
        }
        openServiceTab(1);
        openPage(1);
        page = (QuestionFragment) tab.fragments.get(1);
        // The first page holds 10 rows, and the load-more adds the remaining 3 to reach 13.
        await(() -> page.questionAdapter.getData().size() == 10);
        page.onLoadMore(((RefreshListPageBinding) page.binding).refreshLayout);
        await(() -> page.questionAdapter.getData().size() == 13);
        // Row 12 is the last row. The asserted strings show texts joining a row's visible texts
        // with a bar, so the question, its answer and its time come before the follow-up lines.
        String answered = texts(row(list(), 12));
        assertTrue(answered, answered.startsWith("行测资料分析怎么提速？|答：先练估算，再熟记常用百分数。|提问时间：2024-05-01 10:00:00|"));
        assertTrue(answered, answered.contains("估算有哪些常用方法？|答：暂无回答|"));
        assertTrue(texts(row(list(), 11)).contains("申论大作文如何立意？|答：暂无回答|"));
        // A load past the last row leaves pageIndex at 2, because 13 rows fill only pages 1 and 2.
        page.onLoadMore(((RefreshListPageBinding) page.binding).refreshLayout);
        assertEquals(2, page.pageIndex);

        // Refresh goes back to the first page, so the list shrinks to 10 rows and pageIndex resets
        // to 1.
        page.onRefresh(((RefreshListPageBinding) page.binding).refreshLayout);
        await(() -> page.questionAdapter.getData().size() == 10);
        assertEquals(1, page.pageIndex);
    }

    @Test
    public void statusFilterReloadsWithThePickedStatus() throws Exception {
        openQuestions();
        TextView status = (TextView) ((RefreshListPageBinding) page.binding).secondTitleBar.firstView;
        assertEquals("全部", status.getText().toString());
        click(status);
        pickFromPopup(page.statusPopup, 2);     // 已回答
        await(() -> page.questionAdapter.getData().size() == 1);
        assertEquals(4001L, page.questionAdapter.getData().get(0).getId());
        assertEquals("已回答", status.getText().toString());

        click(status);
        pickFromPopup(page.statusPopup, 3);     // 追问: a follow-up waits
        // The list already holds one row from the previous filter, so the categoryId check keeps
        // the wait from passing before the new filter has loaded.
        await(() -> page.questionAdapter.getData().size() == 1 && page.categoryId == 3);
        assertEquals(4001L, page.questionAdapter.getData().get(0).getId());
    }

    @Test
    public void askingAQuestionNeedsTypeCategoryAndContent() throws Exception {
        openQuestions();
        WriteAnswerDialog dialog = openAskDialog();
        // Save is tried after each field so that every validation toast is seen in order: type,
        // then category, then content.
        click(dialog.findViewById(R.id.tv_save));
        assertEquals("请选择答疑类型", toast());
        click(dialog.findViewById(R.id.tv_select_one));
        pickFromPopup(dialog.popup, 0);
        assertEquals("课程答疑", ((TextView) dialog.findViewById(R.id.tv_select_one)).getText().toString());
        click(dialog.findViewById(R.id.tv_save));
        assertEquals("请选择分类", toast());
        click(dialog.findViewById(R.id.tv_select_two));
        // Category index 2 is stored as doubtSortId 11 below, and index 3 in the photo test gives
        // 12.
        pickFromPopup(dialog.popup, 2);         // 行测
        click(dialog.findViewById(R.id.tv_save));
        assertEquals("请输入内容", toast());

        ((EditText) dialog.findViewById(R.id.et_content)).setText("数量关系总是做不完怎么办？");
        click(dialog.findViewById(R.id.tv_save));
        // Three rows means the new question joined the two seeded ones, and the title check on row
        // 0 shows it went to the top.
        settle(() -> page.questionAdapter.getData().size() == 3);
        assertFalse(dialog.isShowing());
        assertEquals("保存成功", toast());
        JsonObject asked = newestDoubt();
        assertEquals("数量关系总是做不完怎么办？", asked.get("title").getAsString());
        assertEquals(11, asked.get("doubtSortId").getAsLong());
        assertEquals(1, asked.get("doubtType").getAsLong());
        // mainId 0 marks a top-level question. In the follow-up test mainId holds the parent's id.
        assertEquals(0, asked.get("mainId").getAsLong());
        assertEquals("数量关系总是做不完怎么办？", page.questionAdapter.getData().get(0).getTitle());
        // The save also posts a message whose relationId is the new question's id.
        JsonObject message = server.table("messages").get(server.table("messages").size() - 1).getAsJsonObject();
        assertEquals("新的提问", message.get("title").getAsString());
        assertEquals(asked.get("id"), message.get("relationId"));
        assertEquals(1, message.get("status").getAsInt());
    }

    @Test
    public void photosPickedForAQuestionAreUploadedWithIt() throws Exception {
        openQuestions();
        WriteAnswerDialog dialog = openAskDialog();
        RecyclerView grid = dialog.findViewById(R.id.recycleView);
        // The grid starts with one add cell, so each picked photo adds a row: one photo makes 2
        // rows, two make 3.
        pickPhoto(dialog, true);
        assertEquals(2, grid.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, row(grid, 1).findViewById(R.id.iv_delete).getVisibility());
        pickPhoto(dialog, false);
        assertEquals(3, grid.getAdapter().getItemCount());
        // Deleting row 2, the second photo, leaves one file in imageFiles, so exactly one upload
        // is expected on save.
        click(row(grid, 2).findViewById(R.id.iv_delete));
        assertEquals(2, grid.getAdapter().getItemCount());
        assertEquals(1, page.imageFiles.size());

        click(dialog.findViewById(R.id.tv_select_one));
        pickFromPopup(dialog.popup, 1);
        click(dialog.findViewById(R.id.tv_select_two));
        pickFromPopup(dialog.popup, 3);         // 申论
        ((EditText) dialog.findViewById(R.id.et_content)).setText("这张图里的作文怎么改？");
        int files = server.files.size();
        click(dialog.findViewById(R.id.tv_save));
        settle(() -> page.questionAdapter.getData().size() == 3);
        assertEquals(files + 1, server.files.size());
        JsonObject asked = newestDoubt();
        assertEquals(1, asked.getAsJsonArray("picture").size());
        // The stored picture array carries the uploaded file's server path.
        assertTrue(asked.getAsJsonArray("picture").get(0).getAsString().contains("/files/"));
        assertEquals(12, asked.get("doubtSortId").getAsLong());
    }

    @Test
    public void followUpIsAskedOnAnAnsweredQuestionAndShownUnderIt() throws Exception {
        // Question 4003 gets status 2 and an answer body before the page loads, and row 0 then
        // shows the follow-up button.
        JsonObject answered = server.find("doubts", 4003);
        answered.addProperty("status", 2);
        JsonObject answer = new JsonObject();
        answer.addProperty("content", "先找准材料主旨。");
        answered.add("answer", answer);
        openQuestions();
        View row = row(list(), 0);
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_chase).getVisibility());
        click(row.findViewById(R.id.tv_chase));
        WriteAnswerDialog dialog = page.postDialog;
        assertTrue(dialog.isShowing());
        assertEquals("追问", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        // In follow-up mode the type picker is hidden, and only the content is checked on save.
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_select_one).getVisibility());
        click(dialog.findViewById(R.id.tv_save));
        assertEquals("请输入内容", toast());
        ((EditText) dialog.findViewById(R.id.et_content)).setText("主旨句一般在哪里？");
        click(dialog.findViewById(R.id.tv_save));
        // additionalDoubt is null-checked because it may be absent until the list reloads with the
        // follow-up.
        settle(() -> page.questionAdapter.getData().get(0).getAdditionalDoubt() != null
                && page.questionAdapter.getData().get(0).getAdditionalDoubt().size() == 1);
        // mainId ties the stored follow-up to question 4003.
        assertEquals(4003, newestDoubt().get("mainId").getAsLong());
        assertTrue(texts(row(list(), 0)).contains("主旨句一般在哪里？|答：暂无回答|"));
    }
}
