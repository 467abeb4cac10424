/*
 * Offers one tap to call the service phone read from AppCacheUtils config. onCreate sets the
 * layout, hides the navigation bar, and installs SystemUiVisibilityListener so the bars are hidden
 * again whenever their visibility changes. The call button dials at once when CALL_PHONE is
 * granted and otherwise requests it, handing the fragment and number to DialPermissionListener.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.download.AppCacheUtils;

import com.blankj.utilcode.util.PermissionUtils;
import com.college.examination.flat.R;

import app.student.ui.DialPermissionListener;
import app.student.ui.SearchFragment;
import app.student.ui.SearchFragment.ServiceCallHandler;

/**
 * Offers a call to the configured service phone. The listener must be a ServiceCallHandler.
 */
public class ServiceCallDialog extends Dialog implements View.OnClickListener {
    /**
     * Filled in onCreate, so it is null before the dialog is first created.
     */
    public String phone;
    /**
     * With no listener set, the call button does nothing.
     */
    public CallPhoneListener listener;
    public AppCompatImageView closeButton;
    public AppCompatTextView phoneView;

    public ServiceCallDialog(Context context) {
        super(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_service);
        // Taps outside do not close it; the close icon dismisses.
        setCanceledOnTouchOutside(false);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Window window = getWindow();
            // Hide the navigation bar.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            // 监听系统是否显示了虚拟导航按键
            window.getDecorView().setOnSystemUiVisibilityChangeListener(
                    new SystemUiVisibilityListener(this, window)
            );
        closeButton = findViewById(R.id.iv_close_dialog);
        phoneView = findViewById(R.id.tv_phone_number);
        closeButton.setOnClickListener(this);
        findViewById(R.id.tv_call_phone).setOnClickListener(this);
        AppCacheUtils.getInstance();
        phone = AppCacheUtils.getConfig("service_phone");
        // The number is placed into the call_phone string resource through String.format.
        phoneView.setText(String.format(getContext().getResources().getString(R.string.call_phone), phone));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close_dialog:
                dismiss();
                break;
            case R.id.tv_call_phone:
                if (listener != null) {
                    SearchFragment fragment = ((ServiceCallHandler) listener).fragment;
                    // ACTION_CALL dials without a confirmation screen and needs CALL_PHONE, so the
                    // permission is checked first. The activity is started from the fragment taken
                    // from the listener.
                    if (PermissionUtils.isGranted("android.permission.CALL_PHONE")) {
                        Intent intent = new Intent(Intent.ACTION_CALL);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setData(Uri.parse("tel:" + phone));
                        fragment.startActivity(intent);
                    } else {
                        String[] permissions = {"android.permission.CALL_PHONE"};
                        PermissionUtils permissionUtils = PermissionUtils.permission(permissions);
                        // When the permission is not granted, the request result goes to
                        // DialPermissionListener along with the fragment and number, and no call
                        // is placed from this method.
                        permissionUtils.callback(new DialPermissionListener(fragment, phone));
                        permissionUtils.request();
                    }
                }
                break;
        }
    }

    public void setOnItemClickListener(CallPhoneListener listener) {
        this.listener = listener;
    }

    public interface CallPhoneListener {
    }

}
