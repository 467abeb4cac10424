/*
 * Builds the personal info screen's view binding and hands the photo, nickname and phone rows to
 * shared click listeners in ErrorTopicClickListeners. It supplies no presenter and ignores error
 * reports, so what a tap does is decided by those listeners.
 */
package com.college.examination.phone.student.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.college.examination.flat.R;
import com.college.examination.phone.base.BaseActivity;
import com.college.examination.phone.base.net.BasePresenter;

import app.binding.PersonInfoBinding;

import app.util.ViewFinder;

import app.click.ErrorTopicClickListeners;

/**
 * describe：我的信息页面
 */
@Route(path = "/activity/person_info")
public class PersonInfoActivity extends BaseActivity<BasePresenter, PersonInfoBinding> {

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    /**
     * Checks four children in order. The first null lookup ends the chain, and missingId names it.
     * The root is cast to RelativeLayout, so the layout must have one at the top. Unlike the order
     * screens, this layout has no header include.
     */
    @Override
    public PersonInfoBinding getViewBinding() {

        View root = getLayoutInflater().inflate(R.layout.activity_person_info, null, false);

        // id of the view being looked up, reported if it is missing
        int missingId = R.id.iv_photo;
        ImageView ivPhoto = ViewFinder.findChildViewById(root, R.id.iv_photo);
        if (ivPhoto != null) {
            missingId = R.id.rl_update_nickname;
            RelativeLayout rlUpdateNickname = ViewFinder.findChildViewById(root, R.id.rl_update_nickname);
            if (rlUpdateNickname != null) {
                missingId = R.id.rl_update_phone;
                RelativeLayout rlUpdatePhone = ViewFinder.findChildViewById(root, R.id.rl_update_phone);
                if (rlUpdatePhone != null) {
                    missingId = R.id.rl_update_photo;
                    RelativeLayout rlUpdatePhoto = ViewFinder.findChildViewById(root, R.id.rl_update_photo);
                    if (rlUpdatePhoto != null) {
                        return binding = new PersonInfoBinding((RelativeLayout) root, ivPhoto, rlUpdateNickname, rlUpdatePhone, rlUpdatePhoto);
                    }
                }
            }
        }
        // Reached only when a lookup failed. The exception names that view.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));

    }

    /**
     * Each row gets a constant listener rather than this activity, so the activity keeps no click
     * state of its own.
     */
    @Override
    public void initData() {

        binding.rlUpdatePhoto.setOnClickListener(ErrorTopicClickListeners.UPDATE_PHOTO);
        binding.rlUpdateNickname.setOnClickListener(ErrorTopicClickListeners.UPDATE_NICKNAME);
        binding.rlUpdatePhone.setOnClickListener(ErrorTopicClickListeners.UPDATE_PHONE);

    }

    /**
     * Left empty, so errors reported to this view show no message.
     */
    @Override
    public void showErrorMsg(String code, String msg) {

    }
}
