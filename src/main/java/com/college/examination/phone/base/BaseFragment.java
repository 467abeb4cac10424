/*
 * Fragment base with the same binding, presenter and dialog setup, plus lazy loading for pages
 * whose visibility comes through setUserVisibleHint. onCreateView takes the view from
 * getViewBinding, then onViewCreated registers EventBus, builds the presenter and calls initData.
 * lazyLoad runs the first time the view is ready while the page is visible, and visibleReLoad runs
 * on later returns. Four flags shared by the visibility, pause/resume and destroy callbacks track
 * this state and are reset with the view.
 */
package com.college.examination.phone.base;

import android.Manifest;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.college.examination.phone.base.net.BasePresenter;
import com.college.examination.phone.base.net.BaseView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.dialog.LoadingDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import util.ColorUtils;

public abstract class BaseFragment<P extends BasePresenter, V extends ViewBinding> extends Fragment implements BaseView {
    private static final String TAG = "BaseFragment";
    private boolean isLayoutInitialized = false;    //视图是否已经初始化
    private boolean isLazyLoadFinished = false;     //是否已经执行过懒加载方法
    private boolean isVisibleToUser = false;     //当前Fragment是否可见
    private boolean isInVisibleRelease = false;     //不可见的释放
    public P mPresenter;
    public V binding;
    public RefreshLayout mRefreshLayout;
    /**
     * Output URI of the latest camera capture, read when a result with request code 1 arrives.
     */
    public Uri mUri;
    private LoadingDialog loadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The inflater and container passed in are not used; getViewBinding supplies the whole
        // view, and the field holds it until onDestroyView clears it.
        binding = getViewBinding();
        return binding.getRoot();
    }

    /**
     * 分发可见事件
     */
    private void dispatchVisibleEvent() {
        Log.d(TAG, this.getClass().getSimpleName() +
                "  dispatchVisibleEvent isVisibleToUser = " + getUserVisibleHint() +
                " --- isLayoutInitialized = " + isLayoutInitialized +
                " --- isLazyLoadFinished = " + isLazyLoadFinished);
        // Both checks matter because the hint can arrive before the view exists. Example:
        // setUserVisibleHint(true) before creation does nothing here; onActivityCreated then finds
        // the layout ready, the hint true and no load done, so lazyLoad runs and the flag is set;
        // a later hint false then true calls visibleReLoad.
        if (getUserVisibleHint() && isLayoutInitialized) {
            if (!isLazyLoadFinished) {
                lazyLoad();
                isLazyLoadFinished = true;
            } else {
                visibleReLoad();
            }
        }
        // Stored on every call, even when nothing loads, so onPause and onResume see the latest
        // visibility.
        isVisibleToUser = getUserVisibleHint();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered here and unregistered in onDestroyView, so the subscription follows the view
        // and a recreated view registers again.
        EventBus.getDefault().register(this);
        mPresenter = createPresenter();
        initData();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Marks the view ready and re-runs the check, which catches a hint that arrived earlier;
        // outside a pager the hint keeps its default true, so lazyLoad runs right here.
        isLayoutInitialized = true;
        dispatchVisibleEvent();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.d(TAG, this.getClass().getSimpleName() + "  setUserVisibleHint isVisibleToUser = " + isVisibleToUser);
        dispatchVisibleEvent();
    }

    /**
     * Last step of onDestroyView, dropping the binding; an override that calls super still has the
     * binding cleared.
     */
    public void onDestoryView() {
        binding = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.d(TAG, this.getClass().getSimpleName() + "  onDestroyView");
        // After unsubscribing, all four flags reset, so a recreated view starts over and its first
        // visible dispatch calls lazyLoad again instead of visibleReLoad.
        EventBus.getDefault().unregister(this);
        //视图的变量
        isLayoutInitialized = false;
        //是否已经执行过懒加载方法
        isLazyLoadFinished = false;
        //当前Fragment是否可见
        isVisibleToUser = false;
        //不可见的释放
        isInVisibleRelease = false;
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        onDestoryView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only a page that was loaded and visible when paused is marked, so hidden pages are not
        // reloaded on return.
        if (isLazyLoadFinished && isVisibleToUser) {
            isInVisibleRelease = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Example: a visible, loaded page opens another screen, so onPause sets the mark; on
        // return all four flags are true and visibleReLoad runs once; the mark is then cleared on
        // every resume.
        if (isLazyLoadFinished && isLayoutInitialized && isInVisibleRelease && isVisibleToUser) {
            visibleReLoad();
        }
        isInVisibleRelease = false;
    }

    /**
     * 懒加载
     */
    public abstract void lazyLoad();


    /**
     * 可见时强制刷新显示
     */
    public void visibleReLoad() {
    }

    /**
     * 用來裝配P和初始化
     */
    public abstract P createPresenter();

    public abstract V getViewBinding();

    public abstract void initData();

    @Override
    public void onProgress(int progress) {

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
        // Built on getContext(), so the fragment must be attached when the first call arrives;
        // afterwards it behaves like the activity's dialog.
        if (null == loadingDialog) {
            loadingDialog = new LoadingDialog(getContext());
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

    /**
     * 打开相册页面
     */
    private void startAlbumActivity() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // The fragment's startActivityForResult sends the result to this fragment's
        // onActivityResult; request code 0 is the album.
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
            // Same blank-row insert as the activity, through the fragment's context; the result
            // comes back with request code 1.
            mUri = getContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, mUri);
            startActivityForResult(intent, 1);
        } else {
            ToastUtils.showShort("SD卡不存在");
        }
    }

    public void checkAlbumPermission() {
        // Launches directly below API 23; otherwise it checks, then requests and launches only in
        // onGranted.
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object refresh) {
    }

    public void initRefreshLayout(SmartRefreshLayout smartRefreshLayout) {
        // Theme colors come from the fragment's context, so call this while attached.
        smartRefreshLayout.setPrimaryColors(ColorUtils.getThemeColor(getContext()));
        ClassicsFooter footer = new ClassicsFooter(getContext());
        // The layout re-measures the footer after its title size changed
        footer.setTextSizeTitle(7.0F);
        smartRefreshLayout.setRefreshFooter(footer);
    }
}
