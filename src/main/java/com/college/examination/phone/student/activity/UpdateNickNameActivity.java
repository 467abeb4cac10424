/*
 * Shows the update-nickname layout and nothing else: createPresenter returns null, and initData
 * and showErrorMsg are empty. getViewBinding wraps the inflated root in the binding, which
 * requires the root to be a ConstraintLayout.
 */
package com.college.examination.phone.student.activity;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.college.examination.flat.R;
import com.college.examination.phone.base.BaseActivity;
import com.college.examination.phone.base.net.BasePresenter;

import app.binding.UpdateNickNameBinding;

import java.util.Objects;

/**
 * 更改昵称
 */
@Route(path = "/activity/update_nickname")
public class UpdateNickNameActivity extends BaseActivity<BasePresenter, UpdateNickNameBinding> {

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public UpdateNickNameBinding getViewBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_update_nick_name, null, false);
        // Throws with the message "rootView" if inflation gave null, before the cast is tried.
        Objects.requireNonNull(view, "rootView");
        binding = new UpdateNickNameBinding((ConstraintLayout) view);
        return binding;
    }

    @Override
    public void initData() {

    }

    @Override
    public void showErrorMsg(String code, String message) {

    }
}
