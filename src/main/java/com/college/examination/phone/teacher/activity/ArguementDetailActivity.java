/*
 * Teacher screen that shows one appeal (arguementId) with its text and pictures, and lets the
 * teacher grade it with text and optional photos. initData asks the presenter for the detail,
 * which comes back through showArgumentDetail and sets detailId; every grading submit here is sent
 * against detailId, not arguementId. Photos picked in the correction dialog arrive in
 * onActivityResult and collect in imageFiles and uploadImages. On submit they are uploaded first,
 * and showUploadImage then submits with the joined paths. A successful submit lands in
 * showEmptyState, which clears the photos and reloads the detail, while showErrorMsg decides
 * whether the screen stays open.
 */
package com.college.examination.phone.teacher.activity;

import org.greenrobot.eventbus.EventBus;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.college.examination.flat.R;
import com.college.examination.phone.base.BaseActivity;
import com.college.examination.phone.student.entity.CorrectionDialogEntity;
import com.college.examination.phone.student.entity.EmptyEntity;
import com.college.examination.phone.teacher.entity.ArguementDetailEntity;
import com.college.examination.phone.teacher.entity.ArguementDetailImageAdapter;
import com.college.examination.phone.teacher.entity.UploadImageEntity;
import com.google.common.base.Joiner;

import app.binding.ActivityArguementBinding;
import app.binding.IncludeCourseTitleBinding;
import app.binding.IncludeErrorTopicBinding;

import app.dialog.ChooseImageDialog;
import app.dialog.CorrectionDialog;

import app.teacher.ui.ArgumentDetailView;

import app.download.AppCacheUtils;
import app.download.ImageUploadUtils;

import app.util.ViewFinder;
import presenter.ArguementDetailPresenter;
import q5.UploadImageObserver;
import upload.UploadImageAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@Route(path = "/activity/arguement_detail")
public class ArguementDetailActivity extends BaseActivity<ArguementDetailPresenter, ActivityArguementBinding> implements ArgumentDetailView, View.OnClickListener {
    /**
     * 申诉ID
     */
    @Autowired()
    public long arguementId;
    /**
     * Id from the loaded detail; it is 0 until showArgumentDetail runs, and every submitCorrection
     * call here sends it.
     */
    public long detailId;
    public ArguementDetailImageAdapter imageAdapter;
    public List<String> imagePaths;
    /**
     * Files to upload, filled by ImageUploadUtils from onActivityResult and cleared together with
     * uploadImages on dialog close and after a successful grading.
     */
    public List<File> imageFiles = new ArrayList<>();
    public List<UploadImageEntity> uploadImages = new ArrayList<>();
    /**
     * Grid adapter of the open correction dialog, captured in onImagesChanged; it is null until
     * then and is passed to ImageUploadUtils so picked photos appear in that grid.
     */
    public UploadImageAdapter uploadAdapter;
    public CorrectionDialog correctionDialog;
    /**
     * Input of the last submit, kept so showUploadImage can still send its content once the upload
     * has finished.
     */
    public CorrectionDialogEntity correctionEntity;
    /**
     * The paths of the last upload, set by showUploadImage.
     */
    public String imagePathString;

    @Override
    public void showUploadImage(UploadImageEntity uploadImageEntity) {
        // Joins the uploaded paths with commas, e.g. [a.jpg, b.jpg] becomes "a.jpg,b.jpg". It
        // relies on correctionEntity having been set by onSubmitCorrection before the upload
        // began.
        imagePathString = Joiner.on(",").join(uploadImageEntity.getImgPaths());
        mPresenter.submitCorrection(detailId, correctionEntity.getContent(), 0L, imagePathString);
    }

    @Override
    public ArguementDetailPresenter createPresenter() {
        return new ArguementDetailPresenter(this);
    }

    @Override
    public ActivityArguementBinding getViewBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_arguement, null, false);
        // id tracks the view looked up last, so when a lookup fails the exception names that view;
        // e.g. a missing tv_content leaves id at R.id.tv_content.
        int id = R.id.il_title;
        View titleView = ViewFinder.findChildViewById(view, R.id.il_title);
        if (titleView != null) {
            IncludeCourseTitleBinding titleBinding = IncludeCourseTitleBinding.bind(titleView);
            id = R.id.include_question_layout;
            View questionView = ViewFinder.findChildViewById(view, R.id.include_question_layout);
            if (questionView != null) {
                IncludeErrorTopicBinding questionBinding = IncludeErrorTopicBinding.bind(questionView);
                id = R.id.recycleView;
                RecyclerView recyclerView = ViewFinder.findChildViewById(view, R.id.recycleView);
                if (recyclerView != null) {
                    id = R.id.tv_content;
                    TextView tvContent = ViewFinder.findChildViewById(view, R.id.tv_content);
                    if (tvContent != null) {
                        id = R.id.tv_correct;
                        TextView tvCorrect = ViewFinder.findChildViewById(view, R.id.tv_correct);
                        if (tvCorrect != null) {
                            id = R.id.tv_question_title;
                            TextView tvQuestionTitle = ViewFinder.findChildViewById(view, R.id.tv_question_title);
                            if (tvQuestionTitle != null) {
                                // Reached only when all six views exist; the binding is stored in
                                // the field as well as returned.
                                return binding = new ActivityArguementBinding((LinearLayout) view, titleBinding, questionBinding,
                                        recyclerView, tvContent, tvCorrect, tvQuestionTitle);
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
        binding.ilTitle.tvTitle.setText(R.string.me_services_correction);
        binding.ilTitle.ivBack.setOnClickListener(this);
        binding.tvCorrect.setOnClickListener(this);
        imagePaths = new ArrayList<>();
        // The adapter starts with an empty list; showArgumentDetail later replaces its data with
        // the detail's pictures.
        imageAdapter = new ArguementDetailImageAdapter(this, imagePaths);
        binding.recycleView.setAdapter(imageAdapter);

        // The detail is requested only after the adapter exists, since showArgumentDetail calls
        // setNewData on it.
        mPresenter.getArguementDetail(arguementId);
    }

    @Override
    public void showEmptyState() {
        // Null when no dialog was ever opened; otherwise the finished grading's photos are dropped
        // so a later grading starts empty.
        if (correctionDialog != null) {
            correctionDialog.dismiss();
            uploadImages.clear();
            imageFiles.clear();
        }
        // Hides the grade button; nothing in this class shows it again, so the screen must be
        // reopened to grade once more.
        binding.tvCorrect.setVisibility(View.GONE);
        // Reloading calls showArgumentDetail again, which posts another type 6 event.
        mPresenter.getArguementDetail(arguementId);
        EventBus.getDefault().post(new EmptyEntity(5));
        ToastUtils.showShort("批改成功");
    }

    @Override
    public void showArgumentDetail(ArguementDetailEntity entity) {
        // Type 6 is the event MessageCenterActivity.onMessageEvent uses to mark a message read; it
        // is posted on every load, including the reload after grading.
        EventBus.getDefault().post(new EmptyEntity(6));
        detailId = entity.getId();
        binding.tvQuestionTitle.setText(entity.getTitle());
        AppCacheUtils.loadImage(this, entity.getUserImage(), binding.includeQuestionLayout.ivAvatar);
        binding.includeQuestionLayout.tvName.setText("学员：" + entity.getUserName());
        binding.includeQuestionLayout.tvTime.setText(entity.getCreatedAt());
        binding.tvContent.setText(entity.getContent());

        // Only status 2 hides the button; other values leave its visibility as it was.
        if (entity.getStatus() == 2) {
            binding.tvCorrect.setVisibility(View.GONE);

        }
        imageAdapter.setNewData(entity.getPicture());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //选择照片
        if (requestCode == 0) {
            // Request 0 takes the picked image from the returned Intent; without data or a Uri
            // nothing is added.
            if (data == null || data.getData() == null) {
                ToastUtils.showShort("照片获取失败");
            } else {
                ImageUploadUtils.loadUploadImage(this, data.getData(), imageFiles, uploadImages, uploadAdapter);
            }
        } else if (requestCode == 1) {
            // Request 1 reads the inherited mUri instead of the returned Intent; other request
            // codes are ignored.
            if (mUri != null) {
                ImageUploadUtils.loadUploadImage(this, mUri, imageFiles, uploadImages, uploadAdapter);
            } else {
                ToastUtils.showShort("照片获取失败");
            }
        }
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_correct) {
            // Each click builds a new dialog and replaces correctionDialog, which showEmptyState
            // and showErrorMsg read.
            correctionDialog = new CorrectionDialog(this, R.style.DialogTheme);
            correctionDialog.binding.tvType.setText(R.string.me_services_correction);
            correctionDialog.binding.llUserInfo.setVisibility(View.GONE);
            correctionDialog.show();
            correctionDialog.setOnImageClickListener(new CorrectionDialog.CorrectionListener() {
                @Override
                public void onImagesChanged(List<UploadImageEntity> uploadImageEntities, UploadImageAdapter uploadImageAdapter) {
                    // Kept so the picker result arriving in onActivityResult can be added to this
                    // dialog's grid.
                    uploadAdapter = uploadImageAdapter;
                    ChooseImageDialog chooseImageDialog = new ChooseImageDialog(ArguementDetailActivity.this, R.style.DialogTheme);
                    chooseImageDialog.show();
                    chooseImageDialog.setOnItemClickListener(new ChooseImageDialog.ImageChooseListener() {
                        @Override
                        public void onCameraClick() {
                            checkCameraPermission();
                        }

                        @Override
                        public void onAlbumClick() {
                            checkAlbumPermission();
                        }
                    });
                }

                @Override
                public void onCloseClicked() {
                    // The photos of a closed dialog are dropped so that they are not sent later.
                    if (correctionDialog != null) {
                        correctionDialog.dismiss();
                        uploadImages.clear();
                        imageFiles.clear();
                    }
                }

                @Override
                public void onSubmitCorrection(CorrectionDialogEntity correctionDialogEntity) {
                    //获取输入的内容
                    correctionEntity = correctionDialogEntity;
                    // With no files, submit at once with 0L and no pictures. Otherwise upload first; the
                    // correction is then submitted from showUploadImage.
                    if (imageFiles == null || imageFiles.size() == 0) {
                        mPresenter.submitCorrection(detailId, correctionDialogEntity.getContent(), 0L, "");
                        return;
                    }
                    // upload the selected images as a multipart form first
                    ArguementDetailPresenter presenter = mPresenter;
                    MultipartBody.Builder builder = new MultipartBody.Builder();
                    builder.setType(MultipartBody.FORM);
                    // Every file becomes one form part under the same name "files", with its own
                    // file name; e.g. two photos give two "files" parts.
                    for (int i = 0; i < imageFiles.size(); i++) {
                        File file = imageFiles.get(i);
                        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                        builder.addFormDataPart("files", file.getName(), body);
                    }
                    List<MultipartBody.Part> parts = builder.build().parts();
                    // Only the upload is started here; correctionEntity, set above, carries the
                    // content until the correction is sent.
                    presenter.addDisposable(presenter.apiService.uploadImages(parts), new UploadImageObserver(presenter));
                }

                @Override
                public void onImageClicked(int position, List<UploadImageEntity> uploadImageEntities) {
                    // The picked file goes too (the grid's first cell adds photos), so it is not
                    // uploaded.
                    uploadAdapter.remove(position);
                    // Expects position 1 or more: e.g. position 3 removes grid cell 3 and
                    // imageFiles[2].
                    imageFiles.remove(position - 1);
                }
            });
        }
    }

    @Override
    public void showErrorMsg(String errorCode, String msg) {
        // An error while a grading is being sent keeps the screen and what was typed; any other
        // error closes the screen.
        ToastUtils.showShort(msg);
        // Also finishes when no dialog was ever opened, e.g. after a failed detail load.
        if (correctionDialog == null || !correctionDialog.isShowing()) {
            finish();
        }
    }
}
