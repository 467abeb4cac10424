/*
 * Collects a feedback form of name, phone and opinion text, plus optional images picked from the
 * gallery or taken with the camera, and submits it through FeedBackPresenter. Picked images arrive
 * in onActivityResult and go to ImageUploadUtils together with imageFiles, imageEntities and the
 * adapter, so those lists hold the current picks. On submit the form is checked field by field.
 * With no images the presenter submits at once with an empty path string. Otherwise the files
 * first go out as one multipart upload, and onUploadSuccess, given the upload result, submits with
 * the returned paths; onSubmitSuccess then closes the screen.
 */
package com.college.examination.phone.student.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.college.examination.flat.R;
import com.college.examination.phone.base.BaseActivity;
import com.college.examination.phone.teacher.entity.UploadImageEntity;
import com.google.common.base.Joiner;

import app.binding.ActivityFeedBackBinding;
import app.binding.IncludeCourseTitleBinding;

import app.download.ImageUploadUtils;
import app.download.StatusBarUtils;

import app.callback.TaggedCallback;

import app.util.ViewFinder;

import watcher.ContentWatcher;

import presenters.FeedBackObserver;
import q5.FeedBackPresenter;

import contract.FeedBackView;

import upload.UploadImageAdapter;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;


import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 问题反馈入口
 */
@Route(path = "/activity/mine_feedback")
public class FeedBackActivity extends BaseActivity<FeedBackPresenter, ActivityFeedBackBinding> implements View.OnClickListener, FeedBackView {
    /**
     * Image grid adapter, built in initData; onActivityResult passes it to the upload helper, so
     * initData must have run before any image result arrives.
     */
    public UploadImageAdapter adapter;
    /**
     * Backing list for the adapter, seeded in initData with one blank UploadImageEntity, so the
     * grid starts with a single entry before any image is picked.
     */
    public List<UploadImageEntity> imageList;
    public List<UploadImageEntity> imageEntities = new ArrayList<>();
    /**
     * Files picked so far. Each becomes one "files" part of the multipart upload in onClick, and
     * an empty list means the form is submitted without images.
     */
    public List<File> imageFiles = new ArrayList<>();
    public int maxContentLength = 300;
    /**
     * When true, the submit tap stops with a toast even if every field is filled.
     */
    public boolean contentOverflow;

    @Override
    public FeedBackPresenter createPresenter() {
        return new FeedBackPresenter(this);
    }

    @Override
    public ActivityFeedBackBinding getViewBinding() {
        // Inflated without a parent; the root is cast to ScrollView when the binding is built, so
        // the layout's root must be a ScrollView.
        View view = getLayoutInflater().inflate(R.layout.activity_feed_back, null, false);
        // id is moved to each view just before its lookup, so when a lookup returns null the
        // exception below names exactly that view. For example, a missing tv_phone yields "Missing
        // required view with ID: " followed by tv_phone's resource name.
        int id = R.id.il_title;
        View titleView = ViewFinder.findChildViewById(view, R.id.il_title);
        if (titleView != null) {
            IncludeCourseTitleBinding titleBinding = IncludeCourseTitleBinding.bind(titleView);
            id = R.id.input_name;
            AppCompatEditText inputName = ViewFinder.findChildViewById(view, R.id.input_name);
            if (inputName != null) {
                id = R.id.input_opinion;
                AppCompatEditText inputOpinion = ViewFinder.findChildViewById(view, R.id.input_opinion);
                if (inputOpinion != null) {
                    id = R.id.input_phone;
                    AppCompatEditText inputPhone = ViewFinder.findChildViewById(view, R.id.input_phone);
                    if (inputPhone != null) {
                        id = R.id.line_view;
                        View lineView = ViewFinder.findChildViewById(view, R.id.line_view);
                        if (lineView != null) {
                            id = R.id.recycleView;
                            RecyclerView recyclerView = ViewFinder.findChildViewById(view, R.id.recycleView);
                            if (recyclerView != null) {
                                id = R.id.tv_name;
                                AppCompatTextView tvName = ViewFinder.findChildViewById(view, R.id.tv_name);
                                if (tvName != null) {
                                    id = R.id.tv_opinion;
                                    AppCompatTextView tvOpinion = ViewFinder.findChildViewById(view, R.id.tv_opinion);
                                    if (tvOpinion != null) {
                                        id = R.id.tv_phone;
                                        AppCompatTextView tvPhone = ViewFinder.findChildViewById(view, R.id.tv_phone);
                                        if (tvPhone != null) {
                                            id = R.id.tv_upload;
                                            AppCompatTextView tvUpload = ViewFinder.findChildViewById(view, R.id.tv_upload);
                                            if (tvUpload != null) {
                                                return binding = new ActivityFeedBackBinding((ScrollView) view, titleBinding, inputName,
                                                        inputOpinion, inputPhone, lineView, recyclerView, tvName, tvOpinion, tvPhone, tvUpload);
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
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void initData() {
        imageFiles.clear();
        binding.titleBinding.tvTitle.setText("问题反馈");
        binding.titleBinding.tvRightContent.setText("提交");
        binding.titleBinding.tvRightContent.setVisibility(View.VISIBLE);
        imageList = new ArrayList<>();
        imageList.add(new UploadImageEntity());
        adapter = new UploadImageAdapter(imageList);
        binding.recyclerView.setAdapter(adapter);
        // The title's right-hand text serves as the submit button and the back icon closes the
        // screen; both taps go through onClick below.
        binding.titleBinding.tvRightContent.setOnClickListener(this);
        binding.titleBinding.ivBack.setOnClickListener(this);
        adapter.setOnItemChildClickListener(new TaggedCallback(this, 1));
        binding.inputOpinion.addTextChangedListener(new ContentWatcher(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 0：相册选择，1：拍照
        switch (requestCode) {
            case 0: {
                // A gallery result carries the picked image as the intent's data Uri. Without it,
                // a failure toast is shown and nothing is added to the lists.
                if (data == null || data.getData() == null) {
                    ToastUtils.showShort("照片获取失败");
                    return;
                }
                ImageUploadUtils.loadUploadImage(this, data.getData(), imageFiles, imageEntities, adapter);
            }
            break;
            case 1: {
                // The camera result ignores the intent and reads the inherited mUri instead; a
                // null mUri aborts with the same failure toast.
                if (mUri == null) {
                    ToastUtils.showShort("照片获取失败");
                    return;
                }
                ImageUploadUtils.loadUploadImage(this, mUri, imageFiles, imageEntities, adapter);
            }
            break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right_content:
                // Checks run in the order name, phone, opinion, overflow. The first failure shows
                // its own toast and returns, so only one problem is reported per tap.
                if (TextUtils.isEmpty(binding.inputName.getText())) {
                    ToastUtils.showShort("请输入姓名");
                    return;
                }

                if (TextUtils.isEmpty(binding.inputPhone.getText())) {
                    ToastUtils.showShort("请输入手机号");
                    return;
                }

                if (TextUtils.isEmpty(binding.inputOpinion.getText())) {
                    ToastUtils.showShort("请输入反馈内容");
                    return;
                }

                if (contentOverflow) {
                    ToastUtils.showShort("反馈内容超出");
                    return;
                }
                // With no images the upload step is skipped, and an empty string goes in the image
                // path argument.
                if (imageFiles == null || imageFiles.size() == 0) {
                    mPresenter.submitFeedback(binding.inputOpinion.getText().toString(), "",
                            binding.inputName.getText().toString(), binding.inputPhone.getText().toString());
                    return;
                }
                // All files go into one form-data body, each as a part named "files" carrying its
                // own file name. For example, picks a.jpg and b.jpg give two "files" parts.
                MultipartBody.Builder builder = new MultipartBody.Builder();
                builder.setType(MultipartBody.FORM);
                for (int i = 0; i < imageFiles.size(); i++) {
                    File file = imageFiles.get(i);
                    RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                    builder.addFormDataPart("files", file.getName(), body);
                }
                List<MultipartBody.Part> parts = builder.build().parts();
                // The upload subscription is registered with the presenter through addDisposable,
                // and the result is left to FeedBackObserver.
                mPresenter.addDisposable(mPresenter.apiService.uploadImages(parts), new FeedBackObserver(mPresenter));
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // From here on imageFiles is null, so nothing may read it after the activity is destroyed.
        imageFiles.clear();
        imageFiles = null;
        imageEntities.clear();
    }

    @Override
    public void setStatusBar() {
        StatusBarUtils.setColor(this, Color.TRANSPARENT);
    }

    @Override
    public void onUploadSuccess(UploadImageEntity data) {
        // Joins the returned image paths with commas; for example, ["a.png", "b.png"] becomes
        // "a.png,b.png". This fills the same argument that carries "" when no images were
        // attached.
        String path = Joiner.on(",").join(data.getImgPaths());
        mPresenter.submitFeedback(binding.inputOpinion.getText().toString(), path,
                binding.inputName.getText().toString(), binding.inputPhone.getText().toString());
    }

    @Override
    public void onSubmitSuccess() {
        ToastUtils.showShort("提交成功!");
        finish();
    }

    @Override
    public void showErrorMsg(String code, String msg) {
        ToastUtils.showShort(msg);
    }
}
