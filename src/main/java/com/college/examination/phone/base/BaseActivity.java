/*
 * Base for landscape screens that pair a ViewBinding with a presenter. onCreate shows the
 * binding's root, injects ARouter fields, builds the presenter and calls initData, and onDestroy
 * undoes each of these registrations. It also offers a reusable loading dialog driven by the
 * BaseView calls, permission-checked album and camera launchers whose results return with request
 * codes 0 and 1, and refresh-layout styling.
 */
package com.college.examination.phone.base;

import android.Manifest;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.college.examination.flat.R;
import com.college.examination.phone.base.net.BasePresenter;
import com.college.examination.phone.base.net.BaseView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.dialog.LoadingDialog;

import me.jessyan.autosize.AutoSizeCompat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import util.ColorUtils;

public abstract class BaseActivity<P extends BasePresenter, V extends ViewBinding> extends AppCompatActivity implements BaseView {

    public P mPresenter;
    public V binding;
    /**
     * URI of the MediaStore row made for the latest camera capture; the camera writes the photo
     * there, so a result with request code 1 is read from here.
     */
    public Uri mUri;
    private LoadingDialog loadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //横屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        // getViewBinding runs before setContentView, so it must inflate its own layout rather than
        // look up views already on screen.
        binding = getViewBinding();
        setContentView(binding.getRoot());
        // Injection comes after the layout is set but before createPresenter and initData, so
        // route extras are already in their fields when those run.
        ARouter.getInstance().inject(this);
        mPresenter = createPresenter();
        initData();
        setStatusBar();
        // EventBus rejects a class with no @Subscribe method; onMessageEvent below gives every
        // subclass one.
        EventBus.getDefault().register(this);
        ActivityManager.getInstance().addActivity(this);
    }

    public void setStatusBar() {
    }

    /**
     * With EventBus's default event inheritance, a subscriber to Object receives every posted
     * event on the main thread; subclasses override it to react.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object refresh) {
    }

    @Override
    public void onProgress(int progress) {
        // Only exactly 100 shows the completion toast; 99 or any other value does nothing.
        if (progress == 100)
            ToastUtils.showShort(R.string.download_complete);

    }

    @Override
    public void showProgress() {}

    @Override
    public void hideProgress() {}

    @Override
    public void showLoading() {
        showLoadingDialog("请求中...");
    }

    @Override
    public void hideLoading() {
        dissMissDialog();
    }

    public void showLoadingDialog(String str) {
        // Built on first use and then reused; the text is replaced on every call, and show is
        // skipped while the dialog is up, so repeated showLoading calls leave one dialog with the
        // latest message.
        if (null == loadingDialog) {
            loadingDialog = new LoadingDialog(BaseActivity.this);
        }
        loadingDialog.messageView.setText(str);
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void dissMissDialog() {
        if (null != loadingDialog) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter, dialog, EventBus subscription and ActivityManager entry from onCreate are
        // all released here; the presenter check covers a createPresenter that returned null.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        if (null != binding) {
            binding = null;
        }
        ActivityManager.getInstance().finishActivity(this);
        EventBus.getDefault().unregister(this);
    }


    /**
     * 用來裝配P和初始化
     */

    public abstract P createPresenter();

    public abstract void initData();

    public abstract V getViewBinding();

    @Override
    public Resources getResources() {
        // Every resource lookup passes through here, so the density conversion is reapplied,
        // globally and then with the fixed value 512, before the resources are returned.
        AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources());
        AutoSizeCompat.autoConvertDensity(super.getResources(), 512, true);
        return super.getResources();
    }

    /**
     * 打开相册页面
     */
    private void startAlbumActivity() {
        // Request code 0 marks the album pick in onActivityResult.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, 0);
    }

    /**
     * 打开相机页面
     */

    private void startCameraActivity() {
        String state = Environment.getExternalStorageState();
        // 判断是否存在SD卡
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            Intent intent = new Intent();
            intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
            ContentValues values = new ContentValues();
            // An empty ContentValues inserts a blank image row whose URI goes to the camera as
            // EXTRA_OUTPUT, so the full picture is written there; request code 1 marks this
            // result.
            mUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, mUri);
            startActivityForResult(intent, 1);
        } else {
            ToastUtils.showShort("SD卡不存在");
        }
    }


    public void checkAlbumPermission() {
        // Below Android 6.0 (API 23) permissions are granted at install, so the album opens at
        // once; from 6.0 on both storage permissions must already be held, else they are requested
        // and the album opens only in onGranted.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            if (PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                startAlbumActivity();
            } else {
                PermissionUtils request = PermissionUtils.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
                request.callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        startAlbumActivity();
                    }

                    @Override
                    public void onDenied() {
                        ToastUtils.showShort("打开相册需要权限");
                    }
                });
                request.request();
            }
        } else {
            startAlbumActivity();
        }
    }

    public void checkCameraPermission() {
        // Same flow as the album check, with the single CAMERA permission.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            if (PermissionUtils.isGranted(Manifest.permission.CAMERA)) {
                startCameraActivity();
            } else {
                PermissionUtils request = PermissionUtils.permission(Manifest.permission.CAMERA);
                request.callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        startCameraActivity();
                    }

                    @Override
                    public void onDenied() {
                        ToastUtils.showShort("打开相机需要权限");
                    }
                });
                request.request();
            }
        } else {
            startCameraActivity();
        }
    }

    public void initRefreshLayout(SmartRefreshLayout smartRefreshLayout){
        // Header and footer take the theme color, and the footer title is shrunk to 7 before the
        // footer is attached.
        smartRefreshLayout.setPrimaryColors(ColorUtils.getThemeColor(this));
        ClassicsFooter footer = new ClassicsFooter(this);
        // The layout re-measures the footer after its title size changed
        footer.setTextSizeTitle(7.0F);
        smartRefreshLayout.setRefreshFooter(footer);
    }

}
