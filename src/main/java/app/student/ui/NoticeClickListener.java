package app.student.ui;

import android.os.Bundle;
import android.view.View;

import com.college.examination.phone.base.ARouterManager;
import com.college.examination.phone.student.entity.ServiceNoticeEntity;

/**
 * Opens the notice detail route for the tapped list item.
 */
public class NoticeClickListener implements x4.b_2.j_2 {
    public final ServiceNoticeFragment fragment;

    public NoticeClickListener(ServiceNoticeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void h0(x4.b_2 adapter, View view, int position) {
        Bundle bundle = new Bundle();

        // position indexes the adapter's current data. The item's id is passed under the key "id".
        bundle.putLong("id", ((ServiceNoticeEntity.ListDTO) fragment.noticeAdapter.getData().get(position)).getId());
        ARouterManager.startActivity("/activity/service_notice", bundle);
    }
}
