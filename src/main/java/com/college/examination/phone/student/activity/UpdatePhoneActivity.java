/*
 * Shows the update-phone layout and nothing else: createPresenter returns null, and initData and
 * showErrorMsg are empty. getViewBinding wraps the inflated root in the binding, which requires
 * the root to be a ConstraintLayout.
 */
package com.college.examination.phone.student.activity;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.college.examination.flat.R;
import com.college.examination.phone.base.BaseActivity;
import com.college.examination.phone.base.net.BasePresenter;

import app.binding.UpdatePhoneBinding;

import java.util.Objects;

@Route(path = "/activity/update_phone")
public class UpdatePhoneActivity extends BaseActivity<BasePresenter, UpdatePhoneBinding> {

    @Override
    public BasePresenter createPresenter() {
        // Returns null, so this screen has no presenter of its own.
        return null;
    }

    @Override
    public UpdatePhoneBinding getViewBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_update_phone, null, false);
        Objects.requireNonNull(view, "rootView");
        binding = new UpdatePhoneBinding((ConstraintLayout) view);
        return binding;
    }

    @Override
    public void initData() {

    }

    @Override
    public void showErrorMsg(String code, String message) {

    }
}
