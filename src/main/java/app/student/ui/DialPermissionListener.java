/*
 * A permission callback for dialing a number. When permission is granted, it starts an ACTION_CALL
 * intent for "tel:" plus the stored phone from the given SearchFragment, in a new task. When
 * permission is denied, it shows a short toast.
 */
package app.student.ui;

import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.PermissionUtils;

public class DialPermissionListener implements PermissionUtils.SimpleCallback {
    public final SearchFragment fragment;
    public final String phone;

    public DialPermissionListener(SearchFragment fragment, String phone) {
        this.fragment = fragment;
        this.phone = phone;
    }


    @Override
    public void onGranted() {
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        fragment.startActivity(intent);
    }

    @Override
    public void onDenied() {
        ToastUtils.showShort("拨打电话需要电话权限");
    }
}
