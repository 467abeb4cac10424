/*
 * Entry screen that routes by the stored user identity through ARouterManager paths: 0 opens
 * login, 1 the student main screen and 2 the teacher main screen. It then finishes itself so it
 * leaves the back stack; any other identity value opens nothing.
 */
package com.college.examination.phone;

import app.download.AppCacheUtils;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.college.examination.flat.R;
import com.college.examination.phone.base.ARouterManager;
import com.college.examination.phone.base.BaseActivity;
import com.college.examination.phone.base.net.BasePresenter;

import app.binding.ConstraintRootBinding;

import java.util.Objects;

public class SplashActivity extends BaseActivity<BasePresenter, ConstraintRootBinding> {
    @Override
    public ConstraintRootBinding getViewBinding() {
        // Inflated with no parent; the cast below requires the layout's root to be a
        // ConstraintLayout.
        View rootView = getLayoutInflater().inflate(R.layout.activity_splash, null, false);
        Objects.requireNonNull(rootView, "rootView");
        binding = new ConstraintRootBinding((ConstraintLayout) rootView);
        return binding;
    }

    @Override
    public void initData() {
        // The cache is initialized before identity is read from it.
        AppCacheUtils.init();
        int identity = AppCacheUtils.getInt("identity");
        switch (identity) {
            case 0:
                ARouterManager.startActivity("/activity/login");
                break;
            case 1:
                ARouterManager.startActivity("/activity/student_main");
                break;
            case 2:
                ARouterManager.startActivity("/activity/teacher_main");
                break;
            default:
        }
        // Runs for every branch, including the default.
        finish();
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void showErrorMsg(String code, String message) {

    }
}
