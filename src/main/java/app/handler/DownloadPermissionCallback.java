/*
 * Callback for the storage permission request that starts a notice attachment download. When the
 * permission is granted, it shows a toast and passes the attachment's URL to the activity's
 * presenter. The URL is looked up by position in the activity's fileBeans. When the permission is
 * denied, it only shows a toast.
 */
package app.handler;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.college.examination.flat.R;
import com.college.examination.phone.student.activity.NoticeActivity;

/**
 * Storage permission asked for a notice attachment: once granted, the attachment at position is
 * downloaded as when the permission was already there.
 */
public class DownloadPermissionCallback implements PermissionUtils.SimpleCallback {
    public final NoticeActivity activity;
    /**
     * Index into activity.fileBeans, read when the permission is granted, so the list must still
     * hold this position then.
     */
    public final int position;

    public DownloadPermissionCallback(NoticeActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onGranted() {
        ToastUtils.showShort(R.string.downloading);
        activity.mPresenter.downloadFile(activity.fileBeans.get(position).getUrl());
    }

    @Override
    public void onDenied() {
        ToastUtils.showShort("下载文件需要权限");
    }
}
