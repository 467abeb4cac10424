/*
 * Tests the notices page of the service tab and the notice detail screen opened from it, with the
 * app running against the test server's data. openNotices and openFirstNotice are the usual entry
 * path: the list first holds ten rows, then tapping the first row starts NoticeActivity with that
 * notice's id. The filter helpers find options by row index in ChooseJobDialog's outer list, then
 * by index in that row's inner list. Filter saves are checked against the server's noticeRecords
 * table. The last test lays the filter window out at its real size and checks that every text
 * shows whole.
 */
package com.college.examination.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.college.examination.flat.R;
import com.college.examination.phone.student.activity.NoticeActivity;
import com.college.examination.phone.student.entity.ServiceNoticeEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import app.binding.ActivityNoticeBinding;
import app.binding.ServiceNoticeBinding;
import app.binding.ChooseDateBinding;
import app.binding.ChooseJobBinding;
import app.dialog.ChooseDateDialog;
import app.dialog.ChooseJobDialog;
import app.dialog.ShareDialog;
import app.student.ui.ServiceNoticeFragment;
import config.StoragePaths;

@RunWith(RobolectricTestRunner.class)
public class ServiceNoticeTest extends ServiceAppTest {

    /**
     * Opening with vip 0 is enough here, because the notices page is the tab's first page.
     */
    private ServiceNoticeFragment openNotices() throws Exception {
        openServiceTab(0);
        ServiceNoticeFragment notices = (ServiceNoticeFragment) tab.fragments.get(0);
        // The first page holds ten notices, so a count of 10 means the first load has arrived.
        await(() -> notices.noticeAdapter.getData().size() == 10);
        return notices;
    }

    private NoticeActivity openFirstNotice(ServiceNoticeFragment notices) throws Exception {
        click(row(((ServiceNoticeBinding) notices.binding).recyclerView, 0));
        Intent intent = nextStarted();
        // The first row's notice is expected to carry id 3012 in the extras under "id".
        assertEquals(3012L, intent.getExtras().getLong("id"));
        NoticeActivity notice = open(intent);
        // The activity loads its detail itself, so the checks wait until noticeDetail is set.
        await(() -> notice.noticeDetail != null);
        return notice;
    }

    @Test
    public void noticesListPagesByTenUntilTheLast() throws Exception {
        ServiceNoticeFragment notices = openNotices();
        RecyclerView list = ((ServiceNoticeBinding) notices.binding).recyclerView;
        String first = texts(row(list, 0));
        // texts joins a view's texts, putting "|" after each one. This single check covers the
        // title, head count, publish time, post and state in row order.
        assertTrue(first, first.contains("2024年广东省公务员招考公告（第12批）|招聘人数：65|发布时间：2024-12-21 09:00:00|财务会计|已结束"));
        assertTrue(texts(row(list, 1)).contains("报名中"));
        assertTrue(texts(row(list, 2)).contains("未开始"));

        // Calling onLoadMore directly does the same as pulling the list up. It fetches page 2,
        // which adds two rows to make 12.
        notices.onLoadMore(((ServiceNoticeBinding) notices.binding).refreshLayout);
        await(() -> notices.noticeAdapter.getData().size() == 12);
        assertEquals(2, notices.pageNum);
        // Page 2 held only two rows, fewer than ten, so a further load-more must leave pageNum at
        // 2.
        notices.onLoadMore(((ServiceNoticeBinding) notices.binding).refreshLayout);
        assertEquals(2, notices.pageNum);

        // Refresh goes back to page 1 and replaces the data, so the count drops back to ten.
        notices.onRefresh(((ServiceNoticeBinding) notices.binding).refreshLayout);
        await(() -> notices.noticeAdapter.getData().size() == 10);
        assertEquals(1, notices.pageNum);
    }

    @Test
    public void noticeShowsItsTitleSourceBodyAndAttachments() throws Exception {
        NoticeActivity notice = openFirstNotice(openNotices());
        ActivityNoticeBinding b = (ActivityNoticeBinding) notice.binding;
        assertEquals("2024年广东省公务员招考公告（第12批）", b.tvNoticeTitle.getText().toString());
        assertTrue(b.tvSource.getText().toString().startsWith("来源："));
        assertTrue(b.tvSource.getText().toString().endsWith("2024-12-21 09:00:00"));
        assertTrue(b.tvContent.getText().toString().contains("广东省招录公务员"));
        assertTrue(texts(row(b.recyclerView, 0)).contains("报名须知12.txt"));

        // The top button has to bring the scroll view back to 0 from any offset; 300 is just a
        // point partway down.
        b.scrollView.scrollTo(0, 300);
        click(b.ivTopping);
        assertEquals(0, b.scrollView.getScrollY());
    }

    @Test
    public void aNoticeThatIsGoneShowsTheServersMessage() throws Exception {
        signIn(1);
        // Opening directly with an id the server has no notice for.
        NoticeActivity notice = open(NoticeActivity.class,
                new Intent().putExtra("id", 9999L));
        await(() -> "公告不存在".equals(toast()));
        // The title stays empty, because a failed load fills in none of the fields.
        assertEquals("", ((ActivityNoticeBinding) notice.binding).tvNoticeTitle.getText().toString());
        click(((ActivityNoticeBinding) notice.binding).titleBinding.ivRightIcon);   // nothing to share
        assertFalse(ShadowDialog.getLatestDialog() instanceof ShareDialog);
    }

    @Test
    public void attachmentIsDownloadedIntoTheDownloadFolderOnceStorageIsAllowed() throws Exception {
        NoticeActivity notice = openFirstNotice(openNotices());
        View download = row(((ActivityNoticeBinding) notice.binding).recyclerView, 0).findViewById(R.id.iv_download);
        // Deleting first means a file left over from an earlier run cannot satisfy the checks
        // below.
        File file = new File(StoragePaths.DOWNLOAD_DIR + "报名须知12.txt");
        file.delete();

        click(download);
        // Denying makes the app give up with a toast, and no file is written.
        answerPermission(false);
        assertEquals("下载文件需要权限", toast());
        assertFalse(file.exists());

        click(download);
        answerPermission(true);
        await(() -> "下载完成".equals(toast()));
        // The completion toast can come before the bytes are on disk, so the test also waits for a
        // non-empty file.
        await(() -> file.length() > 0);
        String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        assertTrue(text, text.startsWith("附件：报名须知12.txt"));
    }

    @Test
    public void sharingToWeChatReportsThatWeChatIsMissing() throws Exception {
        NoticeActivity notice = openFirstNotice(openNotices());
        // The right icon of the detail title bar opens ShareDialog when a notice has loaded.
        click(((ActivityNoticeBinding) notice.binding).titleBinding.ivRightIcon);
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share instanceof ShareDialog);
        click(share.findViewById(R.id.ll_wx_session));
        assertEquals("您还没有安装微信", toast());
        assertFalse(share.isShowing());

        // The share icon is tapped again to reopen the dialog, then the timeline option is tapped
        // on the same dialog instance found the first time.
        click(((ActivityNoticeBinding) notice.binding).titleBinding.ivRightIcon);
        ShadowDialog.reset();
        click(share.findViewById(R.id.ll_wx_timeline));
        assertEquals("您还没有安装微信", toast());
        assertFalse(share.isShowing());
    }

    /** The option of a filter row (its inner list), laid out. */
    private static View option(ChooseJobDialog dialog, int rowIndex, int option) {
        // Row rowIndex of the filter's outer list holds its own inner RecyclerView of options, and
        // option is an index into that inner list.
        RecyclerView rows = ((ChooseJobBinding) dialog.binding).recycleView;
        return row((RecyclerView) row(rows, rowIndex).findViewById(R.id.recycleView), option);
    }

    private static boolean picked(ChooseJobDialog dialog, int rowIndex, int option) {
        // A picked option is shown by the selected state of its tv_content text, not by a check
        // box.
        return option(dialog, rowIndex, option).findViewById(R.id.tv_content).isSelected();
    }

    private ChooseJobDialog openFilter(ServiceNoticeFragment notices) {
        click(((ServiceNoticeBinding) notices.binding).titleBar.actionView);
        // The filter opens from the title bar's action view, and the dialog is looked up only once
        // it is showing.
        await(() -> ShadowDialog.getLatestDialog() instanceof ChooseJobDialog && ShadowDialog.getLatestDialog().isShowing());
        return (ChooseJobDialog) ShadowDialog.getLatestDialog();
    }

    private void addRegion(ChooseJobDialog dialog, int wheelIndex) {
        // Row 0 of the filter is the region row. The last entry of its inner list is the
        // add-region entry, which opens a ChooseDateDialog wheel.
        RecyclerView regions = (RecyclerView) row(((ChooseJobBinding) dialog.binding).recycleView, 0).findViewById(R.id.recycleView);
        click(row(regions, regions.getAdapter().getItemCount() - 1));
        ChooseDateDialog wheel = (ChooseDateDialog) ShadowDialog.getLatestDialog();
        ((ChooseDateBinding) wheel.binding).wheelRecycleView.setSelect(wheelIndex);
        // Confirming takes the region at the wheel index and closes the wheel.
        click(wheel.findViewById(R.id.tv_sure));
        assertFalse(wheel.isShowing());
    }

    private void pickDate(ChooseJobDialog dialog, int viewId, int year, int month, int day) {
        // Row 1 holds the start and stop date fields, and viewId picks which of the two is set.
        click(row(((ChooseJobBinding) dialog.binding).recycleView, 1).findViewById(viewId));
        assertTrue(dialog.pickerView.isShowing());
        android.app.Dialog picker = dialog.pickerView.getDialog();
        com.contrarywind.view.WheelView years = picker.findViewById(R.id.year);
        // The year wheel does not begin at index 0 for a given year, so its index comes from the
        // adapter. Month and day are one-based, so month 2 turns the month wheel to index 1.
        turn(years, years.getAdapter().indexOf(year));
        turn(picker.findViewById(R.id.month), month - 1);
        turn(picker.findViewById(R.id.day), day - 1);
        click(dialog.pickerView.getDialog().findViewById(R.id.tv_save));
        assertFalse(dialog.pickerView.isShowing());
    }

    @Test
    public void noticeFilterIsSavedShownAgainAndReset() throws Exception {
        ServiceNoticeFragment notices = openNotices();
        ChooseJobDialog dialog = openFilter(notices);
        // The post options come from the server's job list, so the first option's name confirms
        // that the list loaded.
        assertEquals("综合管理", texts(option(dialog, 4, 0)).replace("|", ""));
        click(option(dialog, 2, 1));   // 报名中
        click(option(dialog, 3, 1));   // 男
        click(option(dialog, 4, 1));   // 行政执法
        assertTrue(picked(dialog, 2, 1));
        addRegion(dialog, 3);          // 江苏
        addRegion(dialog, 0);          // 北京, then taken out again
        RecyclerView regions = (RecyclerView) row(((ChooseJobBinding) dialog.binding).recycleView, 0).findViewById(R.id.recycleView);
        // With both regions added, 北京 is at row 0. Removing it through iv_close moves 江苏 up to row
        // 0.
        assertEquals("北京|", texts(row(regions, 0)));
        click(row(regions, 0).findViewById(R.id.iv_close));
        assertEquals("江苏|", texts(row(regions, 0)));
        pickDate(dialog, R.id.tv_start_time, 2024, 2, 1);
        pickDate(dialog, R.id.tv_stop_time, 2024, 8, 31);
        assertTrue(texts(row(((ChooseJobBinding) dialog.binding).recycleView, 1)).contains("2024-02-01"));

        // Saving posts the filter to the server and reloads the list with it.
        click(dialog.findViewById(R.id.tv_save));
        settle(() -> notices.noticeAdapter.getData().size() == 3);
        assertFalse(dialog.isShowing());
        // Only three notices match, and every one of them has the picked post.
        for (ServiceNoticeEntity.ListDTO n : notices.noticeAdapter.getData()) assertEquals("行政执法", n.getPost());
        // The saved record holds the region as the code the server stores, not as its name.
        com.google.gson.JsonObject record = server.table("noticeRecords").get(0).getAsJsonObject();
        assertEquals("320000", record.get("regionJson").getAsString());
        assertEquals("2024-02-01", record.get("startTime").getAsString());

        // opened again, the saved choices are shown
        ChooseJobDialog again = openFilter(notices);
        assertTrue(picked(again, 2, 1));
        assertTrue(picked(again, 3, 1));
        assertTrue(picked(again, 4, 1));
        assertFalse(picked(again, 4, 0));
        RecyclerView savedRegions = (RecyclerView) row(((ChooseJobBinding) again.binding).recycleView, 0).findViewById(R.id.recycleView);
        // Reopened, the region shows "江苏省" rather than the "江苏" the wheel gave. The saved choice
        // is shown from the saved data, not from the wheel's text.
        assertEquals("江苏省|", texts(row(savedRegions, 0)));
        assertTrue(texts(row(((ChooseJobBinding) again.binding).recycleView, 1)).contains("2024-08-31"));

        // closing sends nothing
        click(again.findViewById(R.id.iv_close_dialog));
        assertFalse(again.isShowing());
        // Closing with iv_close_dialog posts nothing, so there is still exactly one record.
        assertEquals(1, server.table("noticeRecords").size());

        // reset forgets the filter and the whole list comes back
        ChooseJobDialog third = openFilter(notices);
        click(third.findViewById(R.id.tv_reset));
        settle(() -> notices.noticeAdapter.getData().size() == 10);
        // Reset deletes the saved record on the server as well as clearing the list filter.
        assertEquals(0, server.table("noticeRecords").size());
    }

    @Test
    public void noticeFilterOpensWithoutJobNamesWhenTheJobListFailed() throws Exception {
        server.db.addProperty("jobs", "unavailable");   // the job list request answers an error
        ServiceNoticeFragment notices = openNotices();
        // The failed job request shows a toast starting with "服务器错误" before the filter is opened.
        await(() -> toast() != null && toast().startsWith("服务器错误"));
        ChooseJobDialog dialog = openFilter(notices);
        RecyclerView posts = (RecyclerView) row(((ChooseJobBinding) dialog.binding).recycleView, 4).findViewById(R.id.recycleView);
        // With no job list, the post row of the filter is empty, but the dialog still opens.
        assertEquals(0, posts.getAdapter().getItemCount());
        click(option(dialog, 3, 1));   // 男
        click(dialog.findViewById(R.id.tv_save));
        settle(() -> !dialog.isShowing() && server.table("noticeRecords").size() == 1);
        // The second sex option is saved as gender 1.
        assertEquals(1, server.table("noticeRecords").get(0).getAsJsonObject().get("gender").getAsInt());
    }

    /**
     * A text wholly in sight in its window (not cut by the list or the window's edge) and wholly
     * drawn in its own box: no cut or ellipsized line, no line below its bottom.
     */
    private static void assertShownWhole(View view) {
        // Every TextView under the view is checked.
        for (TextView text : views(view, TextView.class)) {
            // Empty texts are skipped: with nothing drawn, there is nothing that could be cut.
            if (text.length() == 0) continue;
            android.graphics.Rect seen = new android.graphics.Rect();
            // getGlobalVisibleRect returns false when nothing shows. Requiring the visible rect to
            // match the full size fails a view that any parent or the window edge cuts.
            assertTrue(text.getText() + " in sight", text.getGlobalVisibleRect(seen)
                    && seen.width() == text.getWidth() && seen.height() == text.getHeight());
            android.text.Layout lines = text.getLayout();
            // Room is the width left for text inside the padding.
            int room = text.getWidth() - text.getTotalPaddingLeft() - text.getTotalPaddingRight();
            assertTrue(text.getText() + " has room", room > 0
                    && lines.getHeight() <= text.getHeight() - text.getTotalPaddingTop() - text.getTotalPaddingBottom());
            for (int i = 0; i < lines.getLineCount(); i++) {
                // A non-zero ellipsis count means the line was shortened, and a width over room
                // means the line runs past the box.
                assertTrue(text.getText() + " whole", lines.getEllipsisCount(i) == 0 && lines.getLineWidth(i) <= room);
            }
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)   // text measured as it is drawn
    public void noticeFilterFitsTheWindowTheNoticePageGivesIt() throws Exception {
        // Two regions and both dates are filled so that the rows hold their longest content.
        ChooseJobDialog dialog = openFilter(openNotices());
        addRegion(dialog, 3);
        addRegion(dialog, 0);
        pickDate(dialog, R.id.tv_start_time, 2024, 2, 1);
        pickDate(dialog, R.id.tv_stop_time, 2024, 8, 31);
        View window = dialog.getWindow().getDecorView();
        window.requestLayout();   // the helpers above laid the rows out at a test size
        // Settling on a condition that is always true just lets the requested layout pass run.
        settle(() -> true);
        assertEquals(550, window.getWidth());   // SizeUtils.dp2px(550) x dp2px(500), as the page sizes it
        assertEquals(500, window.getHeight());
        assertShownWhole(dialog.findViewById(R.id.tv_reset));
        assertShownWhole(dialog.findViewById(R.id.tv_save));
        RecyclerView rows = ((ChooseJobBinding) dialog.binding).recycleView;
        // The filter has five rows: region, dates, and the three option rows.
        assertEquals(5, rows.getAdapter().getItemCount());
        for (int position = 0; position < 5; position++) {
            ((androidx.recyclerview.widget.LinearLayoutManager) rows.getLayoutManager()).scrollToPositionWithOffset(position, 0);
            settle(() -> true);
            View row = rows.getLayoutManager().findViewByPosition(position);
            // A row taller than the list could never be seen whole, whatever the scroll.
            assertTrue(texts(row), row.getHeight() <= rows.getHeight());
            assertShownWhole(row);
            // Row 0 shows both regions and the add entry, in that order.
            if (position == 0) assertEquals("地区|北京|江苏|添加地区|", texts(row));
        }
    }
}
