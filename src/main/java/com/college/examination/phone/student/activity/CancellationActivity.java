/*
 * Shows the account-cancellation screen and lets the user confirm cancelling the account. The base
 * activity's hooks supply the pieces: createPresenter builds the presenter, getViewBinding
 * inflates the layout and binds its views by hand, and initData sets up the title bar. Tapping the
 * confirm text sends a cancelUser request with a CancellationObserver. Results return through the
 * CancelView callbacks: errors are toasted, and on success the cached login is cleared, all
 * activities are finished and the login page is opened.
 */
package com.college.examination.phone.student.activity;

import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.college.examination.flat.R;
import com.college.examination.phone.base.ARouterManager;
import com.college.examination.phone.base.ActivityManager;
import com.college.examination.phone.base.BaseActivity;

import app.binding.ActivityCancellationBinding;
import app.download.AppCacheUtils;
import app.binding.IncludeCourseTitleBinding;
import q5.CancellationObserver;
import q5.CancellationPresenter;
import app.util.ViewFinder;
import views.CancelView;

/**
 * 账号注销
 */
@Route(path = "/activity/cancellation")
public class CancellationActivity extends BaseActivity<CancellationPresenter, ActivityCancellationBinding>
        implements View.OnClickListener, CancelView {

    @Override
    public CancellationPresenter createPresenter() {
        // The activity is passed in as the presenter's view, since it implements CancelView.
        return new CancellationPresenter(this);
    }

    @Override
    public ActivityCancellationBinding getViewBinding() {
        // The layout is inflated with a null parent and attachToRoot false, so it gets no layout
        // params from a parent. Its root must be a ScrollView for the cast at the end.
        View rootView = getLayoutInflater().inflate(R.layout.activity_cancellation, null, false);
        // Bind each required child view, reporting the first one that is missing
        int id = R.id.il_title;
        View ilTitle = ViewFinder.findChildViewById(rootView, R.id.il_title);
        if (ilTitle != null) {
            IncludeCourseTitleBinding includeTitle = IncludeCourseTitleBinding.bind(ilTitle);
            // id is updated before each lookup so it always names the view just searched for. For
            // example, if tv_give is absent, id is still R.id.tv_give when control falls through
            // to the throw.
            id = R.id.iv_icon;
            AppCompatImageView ivIcon = ViewFinder.findChildViewById(rootView, R.id.iv_icon);
            if (ivIcon != null) {
                id = R.id.line_view;
                View lineView = ViewFinder.findChildViewById(rootView, R.id.line_view);
                if (lineView != null) {
                    id = R.id.tv_account;
                    AppCompatTextView tvAccount = ViewFinder.findChildViewById(rootView, R.id.tv_account);
                    if (tvAccount != null) {
                        id = R.id.tv_account_content;
                        AppCompatTextView tvAccountContent = ViewFinder.findChildViewById(rootView, R.id.tv_account_content);
                        if (tvAccountContent != null) {
                            id = R.id.tv_give;
                            AppCompatTextView tvGive = ViewFinder.findChildViewById(rootView, R.id.tv_give);
                            if (tvGive != null) {
                                id = R.id.tv_give_content;
                                AppCompatTextView tvGiveContent = ViewFinder.findChildViewById(rootView, R.id.tv_give_content);
                                if (tvGiveContent != null) {
                                    id = R.id.tv_title;
                                    AppCompatTextView tvTitle = ViewFinder.findChildViewById(rootView, R.id.tv_title);
                                    if (tvTitle != null) {
                                        id = R.id.view_state_one;
                                        View viewStateOne = ViewFinder.findChildViewById(rootView, R.id.view_state_one);
                                        if (viewStateOne != null) {
                                            id = R.id.view_state_two;
                                            View viewStateTwo = ViewFinder.findChildViewById(rootView, R.id.view_state_two);
                                            if (viewStateTwo != null) {
                                                // Store the binding in the inherited field as well
                                                // as returning it.
                                                return binding = new ActivityCancellationBinding((ScrollView) rootView, includeTitle, ivIcon, lineView, tvAccount,
                                                        tvAccountContent, tvGive, tvGiveContent, tvTitle, viewStateOne, viewStateTwo);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup returned null. id then holds that first missing
        // view's ID, and its resource name goes into the exception message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void initData() {
        // This uses the binding field assigned in getViewBinding, so it must run after that
        // method.
        binding.includeTitle.tvTitle.setText(R.string.cancelltion_accont);
        binding.includeTitle.tvRightContent.setText("确认注销");
        binding.includeTitle.tvRightContent.setVisibility(View.VISIBLE);
        // The right-hand title text acts as the confirm button. Both it and the back icon share
        // this activity's onClick.
        binding.includeTitle.tvRightContent.setOnClickListener(this);
        binding.includeTitle.ivBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Clicks with any other view ID are ignored.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right_content:
                // Each tap starts a new cancelUser request. The observer is built around the
                // presenter, and the pair is handed to the presenter's addDisposable.
                mPresenter.addDisposable(mPresenter.apiServer.cancelUser(), new CancellationObserver(mPresenter));
                break;
            default:
                break;
        }
    }

    @Override
    public void showErrorMsg(String code,String msg) {
        // Only the message is shown; the code is ignored.
        ToastUtils.showShort(msg);
    }


    @Override
    public void onAccountCancelled() {
        ToastUtils.showShort("账号已注销");
        // The cancelled account's sign-in goes with it, as on logout.
        AppCacheUtils.put("token", "");
        // Identity is reset to 0 alongside the empty token.
        AppCacheUtils.put("identity", 0);
        // All open activities are finished first, so no screen of the cancelled account stays on
        // the back stack. The login route is one the login interceptor lets through without a
        // token.
        ActivityManager.getInstance().finishAllActivity();
        ARouterManager.startActivity("/activity/login");
    }
}
