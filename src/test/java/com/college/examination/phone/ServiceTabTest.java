/*
 * Tests the service tab itself. It covers the four pages in its pager, the vip gate on every page
 * but the notices, the customer-service call and QR dialogs, and the search box shared by all
 * pages. Each test begins with openServiceTab, where vip 0 or 1 decides whether a later page may
 * open. The search checks follow one path: the keyword goes into the cache under
 * searchServicesContent, and the visible page reloads with it.
 */
package com.college.examination.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.college.examination.flat.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.adapter.FragmentListPagerAdapter;
import app.binding.FragmentCourseBinding;
import app.dialog.QrCodeDialog;
import app.dialog.ServiceCallDialog;
import app.download.AppCacheUtils;
import app.student.ui.CorrectionFragment;
import app.student.ui.ExamChooseFragment;
import app.student.ui.QuestionFragment;
import app.student.ui.ServiceNoticeFragment;

@RunWith(RobolectricTestRunner.class)
public class ServiceTabTest extends ServiceAppTest {

    private ViewPager pager() {
        // The pager inside the service tab, whose current item shows which page is open.
        return ((FragmentCourseBinding) tab.binding).viewPager;
    }

    @Test
    public void serviceTabOpensItsFourPagesAndCachesTheCategories() throws Exception {
        openServiceTab(1);
        // The categories list is cached on open, and the test waits for one known name to appear
        // in it.
        await(() -> AppCacheUtils.getString("courseClassifyList").contains("申论"));
        FragmentListPagerAdapter adapter = (FragmentListPagerAdapter) pager().getAdapter();
        assertEquals(4, adapter.getCount());
        assertTrue(adapter.getItem(0) instanceof ServiceNoticeFragment);
        assertTrue(adapter.getItem(1) instanceof QuestionFragment);
        assertTrue(adapter.getItem(2) instanceof CorrectionFragment);
        assertTrue(adapter.getItem(3) instanceof ExamChooseFragment);
        // getPageTitle may be null, in which case the fragment's own tabTitles array is checked
        // instead.
        assertEquals("招考公告", adapter.getPageTitle(0) == null ? tab.tabTitles[0] : adapter.getPageTitle(0));
        assertEquals(0, pager().getCurrentItem());
        assertTrue(tab.fragments.get(0).isAdded());
    }

    @Test
    public void withoutVipOnlyTheNoticesOpenAndTheCallDialogShows() throws Exception {
        openServiceTab(0);
        openPage(2);
        // Without vip, tapping a later page leaves the pager on page 0 and shows the call dialog
        // instead.
        assertEquals(0, pager().getCurrentItem());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ServiceCallDialog);
        assertTrue(dialog.isShowing());
        // The shown phone is the service_phone value that openServiceTab waited for.
        assertEquals("客服电话：400-800-1234", ((TextView) dialog.findViewById(R.id.tv_phone_number)).getText().toString());
        click(dialog.findViewById(R.id.iv_close_dialog));
        assertFalse(dialog.isShowing());

        // swiping there is sent back too
        pager().setCurrentItem(1);
        idle();
        assertEquals(0, pager().getCurrentItem());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void withVipThePageOpens() throws Exception {
        openServiceTab(1);
        openPage(3);
        assertEquals(3, pager().getCurrentItem());
        // getShownDialogs covers every dialog shown during the test, not only the latest, so a
        // dialog that opened and closed would still fail the check.
        assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof ServiceCallDialog));
    }

    @Test
    public void callDialogDialsTheServicePhoneOnceCallingIsAllowed() throws Exception {
        openServiceTab(0);
        openPage(1);
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.tv_call_phone));
        // The first attempt is denied, which gives a toast and starts no call intent.
        answerPermission(false);
        assertEquals("拨打电话需要电话权限", toast());

        click(dialog.findViewById(R.id.tv_call_phone));
        answerPermission(true);
        Intent call = nextStarted();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The dialed number is the service phone after the "tel:" scheme, sent with ACTION_CALL.
        assertEquals("tel:400-800-1234", call.getDataString());

        // with the permission there, the call goes out at once
        click(dialog.findViewById(R.id.tv_call_phone));
        assertEquals("tel:400-800-1234", nextStarted().getDataString());
    }

    @Test
    public void qrCodeDialogShowsTheServiceCodeAndPhone() throws Exception {
        openServiceTab(0);
        // The QR dialog opens from the right icon of the tab's title bar.
        click(((FragmentCourseBinding) tab.binding).includeCourseTitle.ivRightIcon);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof QrCodeDialog);
        assertEquals("服务电话：400-800-1234", ((TextView) dialog.findViewById(R.id.tv_service_phone)).getText().toString());
        android.widget.ImageView code = dialog.findViewById(R.id.iv_qr_code);
        // The QR image loads asynchronously, so the test waits for a drawable with a real width.
        await(() -> code.getDrawable() != null && code.getDrawable().getIntrinsicWidth() > 0);
        click(dialog.findViewById(R.id.iv_close_dialog));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void searchReloadsTheVisiblePageWithItsKeyword() throws Exception {
        openServiceTab(1);
        ServiceNoticeFragment notices = (ServiceNoticeFragment) tab.fragments.get(0);
        await(() -> notices.noticeAdapter.getData().size() == 10);
        // An empty keyword is refused with a toast, and no reload happens.
        search("");
        assertEquals("请先输入!", toast());

        search("北京");
        // Searching reloads the notices page, the one in sight, with the keyword, leaving four
        // rows.
        await(() -> notices.noticeAdapter.getData().size() == 4);
        assertEquals("北京", AppCacheUtils.getString("searchServicesContent"));

        // on the questions page the search reloads that page, not the notices
        openPage(1);
        QuestionFragment questions = (QuestionFragment) tab.fragments.get(1);
        // the page's own load answers before the search goes out
        Dialog loading = ShadowDialog.getLatestDialog();
        // The loading dialog is captured before the page's own load is waited on, so the search
        // below cannot be answered first.
        await(() -> !loading.isShowing() && questions.questionAdapter.getData().isEmpty());
        search("立意");
        await(() -> questions.questionAdapter.getData().size() == 1);
        assertEquals("申论大作文如何立意？", questions.questionAdapter.getData().get(0).getTitle());

        // clearing the box reloads without the keyword
        ((FragmentCourseBinding) tab.binding).includeCourseTitle.etSearch.setText("");
        await(() -> questions.questionAdapter.getData().size() == 2);
        // Clearing the box also stores an empty keyword in the cache.
        assertEquals("", AppCacheUtils.getString("searchServicesContent"));

        // another main tab clears the search box
        search("立意");
        await(() -> questions.questionAdapter.getData().size() == 1);
        // Selecting main tab 0 on home clears the box, which reloads the questions page without
        // the keyword and brings it back to two rows.
        home.onTabSelect(0);
        assertEquals("", ((FragmentCourseBinding) tab.binding).includeCourseTitle.etSearch.getText().toString());
        await(() -> questions.questionAdapter.getData().size() == 2);
    }
}
