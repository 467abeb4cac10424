/*
 * Message detail screen that only inflates its layout and binds the shared title bar; it makes no
 * presenter, loads no data and drops errors.
 */
package com.college.examination.phone.teacher.activity;

import android.view.View;
import android.widget.RelativeLayout;


import com.alibaba.android.arouter.facade.annotation.Route;
import com.college.examination.flat.R;
import com.college.examination.phone.base.BaseActivity;
import com.college.examination.phone.base.net.BasePresenter;

import app.binding.ActivityMessageDetailBinding;
import app.binding.IncludeCourseTitleBinding;

import app.util.ViewFinder;

@Route(path="/activity/message_detail")
public class MessageDetailActivity extends BaseActivity<BasePresenter, ActivityMessageDetailBinding> {

    @Override public ActivityMessageDetailBinding getViewBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_message_detail, null, false);
        View titleView = ViewFinder.findChildViewById(view, R.id.il_title);
        // The title include is the one required view; without it the exception names il_title.
        if (titleView == null) {
            String resourceName = view.getResources().getResourceName(R.id.il_title);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        IncludeCourseTitleBinding titleBinding = IncludeCourseTitleBinding.bind(titleView);
        return binding = new ActivityMessageDetailBinding((RelativeLayout) view, titleBinding);
    }

    @Override public BasePresenter createPresenter() {
        // No presenter is made, so code added here has none to call.
        return null;
    }

    /**
     * Left empty, so the title text and back button are not set up here.
     */
    @Override public void initData() {

    }

    /**
     * Errors are dropped without any message.
     */
    @Override public void showErrorMsg(String errorCode, String msg) {

    }
}
