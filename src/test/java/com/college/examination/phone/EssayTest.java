/*
 * Exercises the student essay correction page: the paged list, the status and order filters, the
 * submission dialog with its checks and photos, and opening a graded essay's correction screen.
 * Each test reaches CorrectionFragment through openEssays, then compares adapter data and rows in
 * the server's arguments and messages tables with what the UI did.
 */
package com.college.examination.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.college.examination.flat.R;
import com.college.examination.phone.student.activity.TheoryCorrectionActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.binding.RecyclerTitleBinding;
import app.binding.RefreshListBinding;
import app.dialog.WriteAnswerDialog;
import app.student.ui.CorrectionFragment;

@RunWith(RobolectricTestRunner.class)
public class EssayTest extends ServiceAppTest {
    private CorrectionFragment page;

    /**
     * count is the number of rows the caller expects from the first load, and the seeded data
     * gives 2. Fragment index 2 of the tab is this page.
     */
    private CorrectionFragment openEssays(int count) throws Exception {
        openServiceTab(1);
        openPage(2);
        page = (CorrectionFragment) tab.fragments.get(2);
        settle(() -> page.adapter.getData().size() == count);
        return page;
    }

    private RecyclerView list() {
        return ((RefreshListBinding) page.binding).recyclerView;
    }

    @Test
    public void essayListShowsTheStudentsEssaysAndPages() throws Exception {
        // Ten copies of essay 5002 with dates earlier than both seeded essays, so the seeded ones
        // stay on top. That makes 12 rows: 10 on page 1 and 2 on page 2.
        for (int i = 0; i < 10; i++) {
            JsonObject a = server.find("arguments", 5002).deepCopy();
            a.addProperty("id", 5200 + i);
            // i % 9 + 1 keeps the day to one digit: i = 8 gives 9, and i = 9 wraps to 1.
            a.addProperty("createdAt", "2024-03-0" + (i % 9 + 1) + " 08:00:00");
            server.table("arguments").add(a);
        }
        openEssays(10);
        // Newest comes first by default, so the ungraded seeded essay is row 0 and the graded 5001
        // is row 1.
        assertTrue(texts(row(list(), 0)), texts(row(list(), 0)).startsWith("谈数字政府建设|申论|2024-04-05 08:00:00|待批改|"));
        assertTrue(texts(row(list(), 1)).startsWith("论基层治理|申论|2024-04-01 08:00:00|已批改|"));
        page.onLoadMore(((RefreshListBinding) page.binding).refreshLayout);
        settle(() -> page.adapter.getData().size() == 12);
        // A load past the end leaves pageNo at 2.
        page.onLoadMore(((RefreshListBinding) page.binding).refreshLayout);
        assertEquals(2, page.pageNo);
        page.onRefresh(((RefreshListBinding) page.binding).refreshLayout);
        settle(() -> page.adapter.getData().size() == 10);
        assertEquals(1, page.pageNo);
    }

    @Test
    public void statusAndOrderFiltersReloadTheFirstPage() throws Exception {
        openEssays(2);
        TextView status = (TextView) ((RefreshListBinding) page.binding).secondTitleBar.firstView;
        TextView order = (TextView) ((RefreshListBinding) page.binding).secondTitleBar.secondView;
        assertEquals("全部", status.getText().toString());
        click(status);
        // Index 2 keeps only graded essays, which leaves just 5001.
        pickFromPopup(page.statusPopup, 2);     // 已批改
        settle(() -> page.adapter.getData().size() == 1);
        assertEquals(5001L, page.adapter.getData().get(0).getId());
        assertEquals("已批改", status.getText().toString());

        click(status);
        // Status is set back to all before the order changes, so only the ordering differs. Oldest
        // first puts 5001 on top.
        pickFromPopup(page.statusPopup, 0);     // 全部
        click(order);
        pickFromPopup(page.orderPopup, 1);      // 最早提交
        // The earlier list also had two rows, so the first-id check keeps the wait from passing
        // before the reorder.
        settle(() -> page.adapter.getData().size() == 2 && page.adapter.getData().get(0).getId() == 5001L);
        assertEquals("最早提交", order.getText().toString());
    }

    @Test
    public void essaySentForCorrectionNeedsTitleCategoryAndContentAndTakesPhotos() throws Exception {
        openEssays(2);
        click(((RefreshListBinding) page.binding).titleBar.actionView);
        WriteAnswerDialog dialog = page.postDialog;
        assertTrue(dialog.isShowing());
        // The checks run in order: title, then category, then content.
        click(dialog.findViewById(R.id.tv_save));
        assertEquals("请输入申论题目", toast());
        ((EditText) dialog.findViewById(R.id.et_title_content)).setText("谈乡村振兴");
        click(dialog.findViewById(R.id.tv_save));
        assertEquals("请选择分类", toast());
        click(dialog.findViewById(R.id.tv_select_two));
        pickFromPopup(dialog.popup, 3);         // 申论
        click(dialog.findViewById(R.id.tv_save));
        assertEquals("请输入内容", toast());
        ((EditText) dialog.findViewById(R.id.et_content)).setText("乡村振兴要靠产业……");
        pickPhoto(dialog, true);
        pickPhoto(dialog, false);
        // Row 0 is the add cell and rows 1 and 2 are the photos, so deleting row 2 leaves one
        // photo and one upload.
        click(row((RecyclerView) dialog.findViewById(R.id.recycleView), 2).findViewById(R.id.iv_delete));   // the second photo is taken out again
        int files = server.files.size();
        click(dialog.findViewById(R.id.tv_save));
        settle(() -> page.adapter.getData().size() == 3);
        assertFalse(dialog.isShowing());
        assertEquals(files + 1, server.files.size());
        JsonObject sent = server.table("arguments").get(server.table("arguments").size() - 1).getAsJsonObject();
        assertEquals("谈乡村振兴", sent.get("title").getAsString());
        assertEquals("乡村振兴要靠产业……", sent.get("content").getAsString());
        // Category index 3 is stored as sortId 12, the same mapping the question test sees.
        assertEquals(12, sent.get("sortId").getAsLong());
        assertEquals(1, sent.getAsJsonArray("picture").size());
        assertEquals("谈乡村振兴", page.adapter.getData().get(0).getTitle());
        JsonObject message = server.table("messages").get(server.table("messages").size() - 1).getAsJsonObject();
        assertEquals("新的申论", message.get("title").getAsString());
        assertEquals(sent.get("id"), message.get("relationId"));
    }

    @Test
    public void gradedEssayShowsTheTeachersCommentAndPictures() throws Exception {
        // A correction picture is added to 5001 before loading, so the correction screen's list
        // should show one item.
        JsonArray pictures = new JsonArray();
        pictures.add("files/correction-5001.png");
        server.find("arguments", 5001).getAsJsonObject("correction").add("picture", pictures);
        openEssays(2);
        // Under the default newest-first order, row 1 is 5001.
        click(row(list(), 1));
        Intent intent = nextStarted();
        assertEquals(5001L, intent.getExtras().getLong("id"));
        TheoryCorrectionActivity result = open(intent);
        RecyclerTitleBinding b = (RecyclerTitleBinding) result.binding;
        // The title view stays empty until the correction has loaded, so the test waits on its
        // length.
        await(() -> b.tvTitle.getText().length() > 0);
        assertEquals("立意准确，论证稍弱，建议补充案例。", b.tvTitle.getText().toString());
        assertEquals(1, b.recyclerView.getAdapter().getItemCount());
        click(b.titleBar.ivBack);
        assertTrue(result.isFinishing());
    }
}
