/*
 * Shows the details of one job post, with the post id arriving as the "id" intent extra through
 * the route below. getViewBinding builds the binding from the inflated layout, and initData sends
 * the detail request through the presenter with a ScreeningDetailObserver. showScreeningDetail
 * fills the text views from a ScreeningDetailEntity. showErrorMsg shows the message and closes the
 * screen.
 */
package com.college.examination.phone.student.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;


import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.college.examination.flat.R;
import com.college.examination.phone.base.BaseActivity;
import com.college.examination.phone.student.entity.ScreeningDetailEntity;

import app.binding.IncludeCourseTitleBinding;
import app.binding.ScreeningDetailBinding;

import app.util.ViewFinder;

import app.click.HeaderClickListener;

import java.util.HashMap;

import presenter.ScreeningDetailObserver;
import presenter.ScreeningDetailPresenter;

import contract.ScreeningDetailView;

/**
 * 岗位详情
 */
@Route(path = "/activity/post_detail")
@SuppressWarnings("NonConstantResourceId")
public class ScreeningDetailActivity extends BaseActivity<ScreeningDetailPresenter, ScreeningDetailBinding> implements ScreeningDetailView {

    /**
     * The presenter gets a reference to this activity, which implements ScreeningDetailView.
     */
    @Override
    public ScreeningDetailPresenter createPresenter() {
        return new ScreeningDetailPresenter(this);
    }

    /**
     * Inflates the layout without a parent and looks up each required child in a fixed order,
     * stopping at the first one that is missing. id always holds the id currently being looked up,
     * so the exception names exactly that view. For example, if tv_major is absent, id was last
     * set to R.id.tv_major and the message ends with its resource name. On success the binding is
     * stored in the field and also returned.
     */
    @Override
    public ScreeningDetailBinding getViewBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_screening_detail, null, false);
        // 逐个查找必需的子视图，缺失时抛出异常
        int id = R.id.il_title;
        View titleView = ViewFinder.findChildViewById(view, R.id.il_title);
        if (titleView != null) {
            // The title row is an included layout, so it gets its own sub-binding rather than a
            // plain view.
            IncludeCourseTitleBinding titleBar = IncludeCourseTitleBinding.bind(titleView);
            id = R.id.tv_age;
            TextView tvAge = ViewFinder.findChildViewById(view, R.id.tv_age);
            if (tvAge != null) {
                id = R.id.tv_baokao;
                TextView tvBaokao = ViewFinder.findChildViewById(view, R.id.tv_baokao);
                if (tvBaokao != null) {
                    id = R.id.tv_education;
                    TextView tvEducation = ViewFinder.findChildViewById(view, R.id.tv_education);
                    if (tvEducation != null) {
                        id = R.id.tv_exam_address;
                        TextView tvExamAddress = ViewFinder.findChildViewById(view, R.id.tv_exam_address);
                        if (tvExamAddress != null) {
                            id = R.id.tv_exam_num;
                            TextView tvExamNum = ViewFinder.findChildViewById(view, R.id.tv_exam_num);
                            if (tvExamNum != null) {
                                id = R.id.tv_exam_num_title;
                                TextView tvExamNumTitle = ViewFinder.findChildViewById(view, R.id.tv_exam_num_title);
                                if (tvExamNumTitle != null) {
                                    id = R.id.tv_major;
                                    TextView tvMajor = ViewFinder.findChildViewById(view, R.id.tv_major);
                                    if (tvMajor != null) {
                                        id = R.id.tv_post_code;
                                        TextView tvPostCode = ViewFinder.findChildViewById(view, R.id.tv_post_code);
                                        if (tvPostCode != null) {
                                            id = R.id.tv_post_name;
                                            TextView tvPostName = ViewFinder.findChildViewById(view, R.id.tv_post_name);
                                            if (tvPostName != null) {
                                                id = R.id.tv_remark;
                                                TextView tvRemark = ViewFinder.findChildViewById(view, R.id.tv_remark);
                                                if (tvRemark != null) {
                                                    id = R.id.tv_work;
                                                    TextView tvWork = ViewFinder.findChildViewById(view, R.id.tv_work);
                                                    if (tvWork != null) {
                                                        id = R.id.view;
                                                        View divider = ViewFinder.findChildViewById(view, R.id.view);
                                                        if (divider != null) {
                                                            // The root is cast to LinearLayout, so the layout's
                                                            // top element must be one or this throws
                                                            // ClassCastException.
                                                            binding = new ScreeningDetailBinding((LinearLayout) view, titleBar, tvAge,
                                                                    tvBaokao, tvEducation, tvExamAddress, tvExamNum, tvExamNumTitle,
                                                                    tvMajor, tvPostCode, tvPostName, tvRemark, tvWork, divider);
                                                            return binding;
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
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the numeric id into its
        // resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * postId is read here, so it must already be injected before initData runs. When the intent
     * had no "id" extra, postId keeps its default of 0 and that value is sent.
     */
    @Override
    public void initData() {
        binding.titleBar.tvTitle.setText(R.string.post_detail);

        // A fresh one-entry map is built for each call, so no keys from an earlier request carry
        // over.
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", postId);
        // Nothing is returned to this method; the response is handled only through the observer
        // passed alongside the call.
        mPresenter.addDisposable(mPresenter.apiServer.getPostDetail(map), new ScreeningDetailObserver(mPresenter));

        binding.titleBar.ivBack.setOnClickListener(new HeaderClickListener(this, 3));

    }

    /**
     * Any error, whatever its code, shows the message and closes the screen, so a failed load does
     * not leave an empty detail page open.
     */
    @Override
    public void showErrorMsg(String code, String message) {
        ToastUtils.showShort(message);
        finish();
    }

    /**
     * Each line after the first fills a string resource through String.format, so each resource
     * must hold a placeholder that fits the value it gets. The amount is made into a String by
     * appending "" before formatting, so its placeholder receives text rather than a number. The
     * post name is set directly without a template.
     */
    @Override
    public void showScreeningDetail(ScreeningDetailEntity entity) {
        binding.tvPostName.setText(entity.getName());
        binding.tvPostCode.setText(String.format(getResources().getString(R.string.post_code),entity.getPostCode()));
        binding.tvAge.setText(String.format(getResources().getString(R.string.age_required),entity.getMinAge()));
        binding.tvExamNum.setText(String.format(getResources().getString(R.string.exam_num),entity.getAmount()+""));
        binding.tvWork.setText(String.format(getResources().getString(R.string.work),entity.getExperience()));
        binding.tvEducation.setText(String.format(getResources().getString(R.string.education_required),entity.getEducation()));
        binding.tvMajor.setText(String.format(getResources().getString(R.string.major_required),entity.getMajor()));
        binding.tvRemark.setText(String.format(getResources().getString(R.string.remark),entity.getMark()));
    }

    /**
     * Written by the generated ARouter injector from the long "id" extra. It must not be private,
     * because the injector assigns it directly.
     */
    @Autowired
    public long postId;
}
