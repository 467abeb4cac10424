/*
 * Opens the service notice screen for a tapped row of ServiceNoticeFragment's notice list.
 */
package app.student.ui;

import app.adapter2.BaseQuickAdapter;
import android.os.Bundle;
import android.view.View;

import com.college.examination.phone.base.ARouterManager;

public class NoticeClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final ServiceNoticeFragment fragment;

    public NoticeClickListener(ServiceNoticeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();

        // position indexes the fragment's noticeAdapter data. That row's id goes into the bundle
        // under "id" for the "/activity/service_notice" route.
        bundle.putLong("id", fragment.noticeAdapter.getData().get(position).getId());
        ARouterManager.startActivity("/activity/service_notice", bundle);
    }
}
