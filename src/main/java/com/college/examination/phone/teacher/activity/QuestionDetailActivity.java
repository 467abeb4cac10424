/*
 * Shows one question with its pictures, the teacher's answer and any follow-up questions.
 * Depending on the identity in the app cache, it also lets the user answer, ask a follow-up or
 * mark the question solved. initData wires the buttons and asks the presenter to load the
 * question, and showQuestionDetail is the view callback that renders it and records which entry is
 * the latest. Dialogs gather text, and images picked in onActivityResult go into the shared
 * imageFiles list. A submit with images uploads them first and finishes in onImagesUploaded, while
 * one without images is sent at once. The success callbacks close the dialog, post a refresh event
 * and reload the question.
 */
package com.college.examination.phone.teacher.activity;

import app.adapter2.BaseQuickAdapter;
import app.util.ViewFinder;
import org.greenrobot.eventbus.EventBus;
import androidx.core.graphics.drawable.DrawableCompat;
import app.download.AppCacheUtils;
import app.download.ImageUploadUtils;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.college.examination.flat.R;
import com.college.examination.phone.base.BaseActivity;
import com.college.examination.phone.student.entity.AskDialogEntity;
import com.college.examination.phone.student.entity.CorrectionDialogEntity;
import com.college.examination.phone.student.entity.EmptyEntity;
import com.college.examination.phone.student.entity.ServiceQuestionEntity;
import com.college.examination.phone.teacher.entity.UploadImageEntity;
import com.google.common.base.Joiner;

import app.adapter.AdditionalDoubtAdapter;
import app.adapter.MineAdapter;
import app.binding.ActivityQuestionDetailBinding;
import app.binding.IncludeCourseTitleBinding;
import app.dialog.ChooseImageDialog;
import app.dialog.CorrectionDialog;
import app.dialog.WriteAnswerDialog;

import app.utils.ImagePreviewUtils;
import app.decoration.SpaceItemDecoration;
import app.layout.IncludeQuestionDetailBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.listener.AskListener;

import q5.SolveDoubtObserver;
import q5.DoubtDetailPresenter;

import app.contract.DoubtDetailView;

import upload.UploadImageAdapter;

@Route(path = "/activity/question_detail")
public class QuestionDetailActivity extends BaseActivity<DoubtDetailPresenter, ActivityQuestionDetailBinding> implements DoubtDetailView, View.OnClickListener {

    //问题Id
    @Autowired
    public long questionId;
    //是否从消息接收进入
    @Autowired
    public boolean fromMessageCenter;

    /**
     * The follow-up dialog, created anew by checkAsk on each tap; it stays null until the first
     * one opens, which is why onClose and onChaseSuccess check it.
     */
    public WriteAnswerDialog chaseDialog;
    /**
     * The answer dialog, created anew by checkCorrection on each tap; it is null before the first
     * one opens.
     */
    public CorrectionDialog answerDialog;
    /**
     * The entry being answered: the main question or its last follow-up. Only the identity 2
     * branch of showQuestionDetail sets it, so it stays null for other identities.
     */
    public ServiceQuestionEntity.ListDTO question;
    /**
     * The image grid adapter of whichever dialog last opened the image chooser. onActivityResult
     * adds picked photos to it and the removal callbacks delete from it, so it is null until a
     * chooser has been opened.
     */
    public UploadImageAdapter uploadAdapter;
    /**
     * Saved by onSubmitCorrection so that onImagesUploaded can send the answer after the upload
     * finishes.
     */
    public CorrectionDialogEntity correctionEntity;
    /**
     * Saved by askListener so that onImagesUploaded can send the follow-up after the upload
     * finishes.
     */
    public AskDialogEntity askDialogEntity;
    /**
     * Id of the entry an answer updates: the main question's id, or the last follow-up's id when
     * follow-ups exist. Only identity 2 sets it; otherwise it keeps the long default of 0.
     */
    public long lastDoubtId;
    /**
     * Read from the cache on every render. The value 1 routes an upload result into submitDoubt (a
     * follow-up), and any other value routes it into updateDoubt (an answer).
     */
    public int userIdentity;
    public MineAdapter pictureAdapter;
    /**
     * Files picked in the open dialog, shared by both dialogs. Index i matches grid position i +
     * 1, and the list is cleared when a dialog closes or succeeds.
     */
    public List<File> imageFiles = new ArrayList<>();

    /**
     * Filled alongside imageFiles by ImageUploadUtils.loadUploadImage, and cleared together with
     * it when a dialog is closed.
     */
    public List<UploadImageEntity> uploadImages = new ArrayList<>();

    /**
     * 追问监听
     */
    public AskListener askListener = new AskListener() {
        @Override
        public void onSubmit(AskDialogEntity entity) {
            // Kept so that onImagesUploaded can build the same submitDoubt call once the image
            // paths are known.
            askDialogEntity = entity;
            // With picked images, the submit waits for the upload and finishes in
            // onImagesUploaded. Without images, it goes out at once with an empty image string.
            if (imageFiles != null && imageFiles.size() != 0) {
                mPresenter.uploadImages(imageFiles);
            } else {
                mPresenter.submitDoubt("", entity.getDoubtSortId(),
                        entity.getDoubtType(), 0L, entity.getMainId(), "", 0L, entity.getContent());
            }
        }
    };

    /**
     * 批改答案监听
     */
    public CorrectionDialog.CorrectionListener answerListener = new CorrectionDialog.CorrectionListener() {
        @Override
        public void onImagesChanged(List<UploadImageEntity> images, UploadImageAdapter adapter) {
            // Remembered so that onActivityResult adds the picked photo to this dialog's grid.
            uploadAdapter = adapter;
            ChooseImageDialog chooseImageDialog = new ChooseImageDialog(QuestionDetailActivity.this, R.style.DialogTheme);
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
        public void onImageClicked(int position, List<UploadImageEntity> images) {
            // The picked file goes too (the grid's first cell adds photos), so it is not uploaded.
            uploadAdapter.remove(position);
            // Grid position 1 is the first photo, so it maps to imageFiles index 0. For example,
            // tapping position 3 removes the file at index 2.
            imageFiles.remove(position - 1);
        }

        @Override
        public void onCloseClicked() {
            // Clearing both lists drops the photos picked in this dialog so that they are not
            // uploaded with a later submit.
            if (answerDialog != null) {
                answerDialog.dismiss();
                uploadImages.clear();
                imageFiles.clear();
            }
        }

        @Override
        public void onSubmitCorrection(CorrectionDialogEntity entity) {
            // Kept so that onImagesUploaded can send this answer with the uploaded paths.
            correctionEntity = entity;
            if (imageFiles != null && imageFiles.size() != 0) {
                mPresenter.uploadImages(imageFiles);
            } else {
                // Without images, the answer is sent straight away with an empty picture string
                // and the ids carried by the dialog entity.
                mPresenter.updateDoubt(entity.getContent(), entity.getDoubtId(), entity.getId(), "");
            }
        }
    };

    /**
     * 追问图片选择监听
     */
    public WriteAnswerDialog.ImageListener chaseListener = new WriteAnswerDialog.ImageListener() {
        @Override
        public void onImagesChanged(List<UploadImageEntity> images, UploadImageAdapter adapter) {
            // Remembered so that onActivityResult adds the picked photo to the follow-up dialog's
            // grid.
            uploadAdapter = adapter;
            ChooseImageDialog chooseImageDialog = new ChooseImageDialog(QuestionDetailActivity.this, R.style.DialogTheme);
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
        public void onImageRemoved(int position, List<UploadImageEntity> images) {
            // Mirrors the answer dialog: the grid cell at position and the file at position - 1
            // are removed together, so the upload list matches what is shown.
            uploadAdapter.remove(position);
            imageFiles.remove(position - 1);
        }

        @Override
        public void onClose() {
            // The lists are cleared only when the dialog exists, so that the next dialog starts
            // with no photos.
            if (chaseDialog != null) {
                chaseDialog.dismiss();
                uploadImages.clear();
                imageFiles.clear();
            }
        }
    };

    @Override
    public DoubtDetailPresenter createPresenter() {
        return new DoubtDetailPresenter(this);
    }

    @Override
    public void onImagesUploaded(UploadImageEntity entity) {
        // Joins the returned paths with commas; for example, ["a.png", "b.png"] becomes
        // "a.png,b.png". The pending entity must have been saved by the matching submit, because
        // identity 1 reads askDialogEntity and any other identity reads correctionEntity.
        String imagePaths = Joiner.on(",").join(entity.getImgPaths());
        if (userIdentity == 1) {
            mPresenter.submitDoubt("", askDialogEntity.getDoubtSortId(),
                    askDialogEntity.getDoubtType(), 0L, askDialogEntity.getMainId(), imagePaths, 0L, askDialogEntity.getContent());
        } else {
            mPresenter.updateDoubt(correctionEntity.getContent(), lastDoubtId, correctionEntity.getId(), imagePaths);
        }
    }

    @Override
    public void onChaseSuccess() {
        // Clears the picked files only when the dialog is still showing, so that the next
        // follow-up starts empty.
        if (chaseDialog != null && chaseDialog.isShowing()) {
            imageFiles.clear();
            chaseDialog.dismiss();
        }
        //刷新数据
        EventBus.getDefault().post(new EmptyEntity(3));
        // The reload renders the page again through showQuestionDetail, which re-applies every
        // visibility rule.
        mPresenter.loadDoubt(questionId);
    }

    @Override
    public void onAnswerSuccess() {
        // Same steps as onChaseSuccess, applied to the answer dialog.
        if (answerDialog != null && answerDialog.isShowing()) {
            imageFiles.clear();
            answerDialog.dismiss();
        }
        EventBus.getDefault().post(new EmptyEntity(3));
        mPresenter.loadDoubt(questionId);
    }

    @Override
    public ActivityQuestionDetailBinding getViewBinding() {
        // Each required view is looked up in order. The first missing one breaks out of the
        // labelled block with id naming it, and the NullPointerException after the block then
        // reports that resource name.
        View rootView = getLayoutInflater().inflate(R.layout.activity_question_detail, null, false);
        // 逐个查找布局中的控件，缺少控件时抛出异常
        int id;
        missingId:
        {
            id = R.id.chaseRecycleView;
            RecyclerView chaseRecycleView = ViewFinder.findChildViewById(rootView, id);
            if (chaseRecycleView == null) {
                break missingId;
            }
            id = R.id.include_head;
            View includeHead = ViewFinder.findChildViewById(rootView, id);
            if (includeHead == null) {
                break missingId;
            }
            IncludeCourseTitleBinding includeHeadBinding = IncludeCourseTitleBinding.bind(includeHead);
            id = R.id.include_question_detail;
            View includeQuestionDetail = ViewFinder.findChildViewById(rootView, id);
            if (includeQuestionDetail == null) {
                break missingId;
            }

            // Stays null unless every view of the included detail layout is found; the check after
            // the block uses this to detect a miss, and detailId names the missing view.
            IncludeQuestionDetailBinding questionDetailBinding = null;
            int detailId;
            missingDetailId:
            {
                detailId = R.id.answerRecycleView;
                RecyclerView answerRecycleView = ViewFinder.findChildViewById(includeQuestionDetail, detailId);
                if (answerRecycleView == null) {
                    break missingDetailId;
                }
                detailId = R.id.ivRecycleView;
                RecyclerView ivRecycleView = ViewFinder.findChildViewById(includeQuestionDetail, detailId);
                if (ivRecycleView == null) {
                    break missingDetailId;
                }
                detailId = R.id.iv_teacher_photo;
                ImageView ivTeacherPhoto = ViewFinder.findChildViewById(includeQuestionDetail, detailId);
                if (ivTeacherPhoto == null) {
                    break missingDetailId;
                }
                detailId = R.id.rl_answer;
                RelativeLayout rlAnswer = ViewFinder.findChildViewById(includeQuestionDetail, detailId);
                if (rlAnswer == null) {
                    break missingDetailId;
                }
                detailId = R.id.rl_teacher_info;
                RelativeLayout rlTeacherInfo = ViewFinder.findChildViewById(includeQuestionDetail, detailId);
                if (rlTeacherInfo == null) {
                    break missingDetailId;
                }
                detailId = R.id.tv_answer_content;
                TextView tvAnswerContent = ViewFinder.findChildViewById(includeQuestionDetail, detailId);
                if (tvAnswerContent == null) {
                    break missingDetailId;
                }
                detailId = R.id.tv_answer_time;
                TextView tvAnswerTime = ViewFinder.findChildViewById(includeQuestionDetail, detailId);
                if (tvAnswerTime == null) {
                    break missingDetailId;
                }
                detailId = R.id.tv_question_title;
                TextView tvQuestionTitle = ViewFinder.findChildViewById(includeQuestionDetail, detailId);
                if (tvQuestionTitle == null) {
                    break missingDetailId;
                }
                detailId = R.id.tv_teacher_name;
                TextView tvTeacherName = ViewFinder.findChildViewById(includeQuestionDetail, detailId);
                if (tvTeacherName == null) {
                    break missingDetailId;
                }
                // The cast requires the root of the included detail layout to be a LinearLayout.
                questionDetailBinding = new IncludeQuestionDetailBinding((LinearLayout) includeQuestionDetail,
                        answerRecycleView, ivRecycleView, ivTeacherPhoto, rlAnswer, rlTeacherInfo,
                        tvAnswerContent, tvAnswerTime, tvQuestionTitle, tvTeacherName);
            }
            if (questionDetailBinding == null) {
                String resourceName = includeQuestionDetail.getResources().getResourceName(detailId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            id = R.id.rl_btn;
            RelativeLayout rlBtn = ViewFinder.findChildViewById(rootView, id);
            if (rlBtn == null) {
                break missingId;
            }
            id = R.id.tv_already_answer;
            TextView tvAlreadyAnswer = ViewFinder.findChildViewById(rootView, id);
            if (tvAlreadyAnswer == null) {
                break missingId;
            }
            id = R.id.tv_answer;
            TextView tvAnswer = ViewFinder.findChildViewById(rootView, id);
            if (tvAnswer == null) {
                break missingId;
            }
            id = R.id.tv_chase;
            TextView tvChase = ViewFinder.findChildViewById(rootView, id);
            if (tvChase == null) {
                break missingId;
            }
            id = R.id.tv_solve;
            TextView tvSolve = ViewFinder.findChildViewById(rootView, id);
            if (tvSolve == null) {
                break missingId;
            }
            // Assigns the field as well as returning it, so binding is ready when initData runs.
            return binding = new ActivityQuestionDetailBinding((RelativeLayout) rootView, chaseRecycleView,
                    includeHeadBinding, questionDetailBinding, rlBtn, tvAlreadyAnswer, tvAnswer, tvChase, tvSolve);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void initData() {
        binding.includeHead.tvTitle.setText(R.string.question_detail_title);
        binding.includeHead.ivBack.setOnClickListener(this);
        binding.tvAnswer.setOnClickListener(this);
        binding.tvChase.setOnClickListener(this);
        binding.tvSolve.setOnClickListener(this);
        // Loads by the id taken from the launch intent; the page is filled only when the result
        // comes back through showQuestionDetail.
        mPresenter.loadDoubt(questionId);
    }

    @Override
    public void showQuestionDetail(ServiceQuestionEntity.ListDTO question) {
        EventBus.getDefault().post(new EmptyEntity(6));

        Drawable drawable = getDrawable(R.mipmap.ask);
        Drawable newDrawable = DrawableCompat.wrap(drawable);
        // Bounds are set because setCompoundDrawables, unlike the WithIntrinsicBounds variant,
        // draws nothing for a drawable that has no bounds.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        newDrawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        binding.includeQuestionDetail.tvQuestionTitle.setCompoundDrawables(newDrawable, null, null, null);

        binding.includeQuestionDetail.tvQuestionTitle.setText(question.getTitle());
        if (question.getPicture() != null && question.getPicture().size() != 0) {
            // Question pictures go in a three-column grid, and tapping one previews the whole list
            // starting at that position.
            binding.includeQuestionDetail.ivRecycleView.setLayoutManager(new GridLayoutManager(this, 3));
            pictureAdapter = new MineAdapter(this, question.getPicture(), 0);
            binding.includeQuestionDetail.ivRecycleView.setAdapter(pictureAdapter);
            // Checks the decoration count because every reload calls this method again, and each
            // added decoration would add its spacing again.
            if (binding.includeQuestionDetail.ivRecycleView.getItemDecorationCount() == 0)
                binding.includeQuestionDetail.ivRecycleView.addItemDecoration(new SpaceItemDecoration());

            pictureAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    List list = adapter.getData();
                    ImagePreviewUtils.previewImages(QuestionDetailActivity.this, list, position, false, false, 500);
                }
            });
        } else {
            binding.includeQuestionDetail.ivRecycleView.setVisibility(View.GONE);
        }

        // Status 1 or 4 on the main question hides the buttons. The follow-up check below and
        // updateStatusView can show them again; for example, status 4 with a last follow-up of
        // status 2 ends up visible.
        if (question.getStatus() == 1 || question.getStatus() == 4) {
            //隐藏底部布局
            binding.rlBtn.setVisibility(View.GONE);
        }

        // Hides the answer block only for status 1 with no follow-ups. With status 1 and
        // follow-ups, or with status 3, neither branch runs and the block keeps its current state.
        if (question.getStatus() == 1 && (question.getAdditionalDoubt() == null || question.getAdditionalDoubt().size() == 0)) {
            binding.includeQuestionDetail.rlAnswer.setVisibility(View.GONE);
        } else if (question.getStatus() == 2 || question.getStatus() == 4) {
            // shown again when a reload finds the question answered after it was hidden
            binding.includeQuestionDetail.rlAnswer.setVisibility(View.VISIBLE);
            AppCacheUtils.loadImage(this, question.getTeacherImage(), binding.includeQuestionDetail.ivTeacherPhoto);
            binding.includeQuestionDetail.tvTeacherName.setText(question.getTeacherName());
            // A question with no answer object shows empty time and content instead of failing.
            binding.includeQuestionDetail.tvAnswerTime.setText(question.getAnswer() == null ? "" : question.getAnswer().getCreatedAt());
            binding.includeQuestionDetail.tvAnswerContent.setText(question.getAnswer() != null ? question.getAnswer().getContent() : "");

            if (question.getAnswer() != null && question.getAnswer().getPicture() != null && question.getAnswer().getPicture().size() != 0) {
                binding.includeQuestionDetail.answerRecycleView.setLayoutManager(new GridLayoutManager(this, 3));
                BaseQuickAdapter adapter = new MineAdapter(this, question.getAnswer().getPicture(), 0);
                binding.includeQuestionDetail.answerRecycleView.setAdapter(adapter);
                if (binding.includeQuestionDetail.answerRecycleView.getItemDecorationCount() == 0)
                    binding.includeQuestionDetail.answerRecycleView.addItemDecoration(new SpaceItemDecoration());

                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        List list = adapter.getData();
                        ImagePreviewUtils.previewImages(QuestionDetailActivity.this, list, position, false, false, 500);
                    }
                });
            } else {
                binding.includeQuestionDetail.answerRecycleView.setVisibility(View.GONE);
            }
        }

        // The follow-up list appears only when there is at least one follow-up.
        if (question.getAdditionalDoubt() == null || question.getAdditionalDoubt().size() == 0) {
            binding.chaseRecycleView.setVisibility(View.GONE);
        } else {
            // shown again when a reload finds the first follow-up after the list was hidden
            binding.chaseRecycleView.setVisibility(View.VISIBLE);
            // Only the last follow-up decides the buttons here: status 1 or 4 hides them and
            // anything else shows them, overriding the main question's choice above.
            if (question.getAdditionalDoubt().get(question.getAdditionalDoubt().size() - 1).getStatus() == 1
                    || question.getAdditionalDoubt().get(question.getAdditionalDoubt().size() - 1).getStatus() == 4) {
                binding.rlBtn.setVisibility(View.GONE);
            } else {
                //显示底部布局
                binding.rlBtn.setVisibility(View.VISIBLE);
            }

            AdditionalDoubtAdapter adapter = new AdditionalDoubtAdapter(this, question.getAdditionalDoubt());
            binding.chaseRecycleView.setAdapter(adapter);
        }

        AppCacheUtils.init();
        // Identity is read again on every render. The value 1 hides the answer controls, and 2
        // points the answer dialog at the latest entry and hides follow-up and solve. Any other
        // value changes neither.
        userIdentity = AppCacheUtils.getInt("identity");
        if (userIdentity == 1) {
            binding.tvAnswer.setVisibility(View.INVISIBLE);
            binding.tvAlreadyAnswer.setVisibility(View.INVISIBLE);
        } else if (userIdentity == 2) {
            //批改操作
            if (question.getAdditionalDoubt() == null || question.getAdditionalDoubt().size() == 0) {
                // With no follow-ups, the main question is the target. Otherwise the last
                // follow-up is the target; for example, with three follow-ups it is index 2.
                lastDoubtId = question.getId();
                this.question = question;
                updateStatusView(question.getStatus());
            } else {
                lastDoubtId = question.getAdditionalDoubt().get(question.getAdditionalDoubt().size() - 1).getId();
                this.question = question.getAdditionalDoubt().get(question.getAdditionalDoubt().size() - 1);
                updateStatusView(question.getAdditionalDoubt().get(question.getAdditionalDoubt().size() - 1).getStatus());
            }
            binding.tvChase.setVisibility(View.INVISIBLE);
            binding.tvSolve.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 根据状态更新 底部按钮
     */
    public final void updateStatusView(int status) {
        // Status 1 shows the answer button, while 2 and 4 show the label with the matching text
        // instead. Any other value leaves both views as they are. The row is then always made
        // visible, even where showQuestionDetail had hidden it.
        switch (status) {
            case 1:
                //未回答
                binding.tvAnswer.setVisibility(View.VISIBLE);
                binding.tvAlreadyAnswer.setVisibility(View.INVISIBLE);
                break;
            case 2:
                //已回答
                binding.tvAnswer.setVisibility(View.INVISIBLE);
                binding.tvAlreadyAnswer.setVisibility(View.VISIBLE);
                binding.tvAlreadyAnswer.setText(R.string.question_status_answer);
                break;
            case 4:
                //已解决
                binding.tvAnswer.setVisibility(View.INVISIBLE);
                binding.tvAlreadyAnswer.setVisibility(View.VISIBLE);
                binding.tvAlreadyAnswer.setText(R.string.question_status_solve);
                break;
        }
        //显示操作按钮
        binding.rlBtn.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideButtons() {
        EventBus.getDefault().post(new EmptyEntity(3));

        // Uses INVISIBLE rather than GONE, so the row keeps its space in the layout.
        binding.rlBtn.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showErrorMsg(String code, String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 carries the album pick in the intent. Request code 1 reads mUri,
        // inherited from the base activity, instead of the intent.
        switch (requestCode) {
            case 0:
                //相册返回数据处理
                if (data == null || data.getData() == null) {
                    ToastUtils.showShort("照片获取失败");
                    return;
                }
                //加载到View上
                ImageUploadUtils.loadUploadImage(this, data.getData(), imageFiles, uploadImages, uploadAdapter);
                break;
            case 1:
                if (mUri == null) {
                    ToastUtils.showShort("照片获取失败");
                    return;
                }
                //加载到View上
                ImageUploadUtils.loadUploadImage(this, mUri, imageFiles, uploadImages, uploadAdapter);
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_answer:
                //回答
                checkCorrection();
                break;
            case R.id.tv_chase:
                //追问
                checkAsk();
                break;
            case R.id.tv_solve: {
                //已解决
                DoubtDetailPresenter presenter = mPresenter;
                // The presenter's params map is shared, so it is cleared first; that way keys from
                // an earlier request are not sent along with the question id.
                presenter.params.clear();
                presenter.params.put("id", questionId);
                presenter.addDisposable(presenter.doubtApi.solveDoubt(presenter.params), new SolveDoubtObserver(presenter));
                break;
            }
            default:
                break;
        }
    }

    /**
     * 显示回答弹窗
     */
    private void checkCorrection() {
        // A new dialog is built on every tap. It receives the latest entry set by
        // showQuestionDetail, so before an identity 2 render it gets an id of 0 and a null
        // question.
        answerDialog = new CorrectionDialog(this, R.style.DialogTheme);
        answerDialog.showQuestion(lastDoubtId, question);
        answerDialog.show();
        answerDialog.setOnImageClickListener(answerListener);
    }

    /**
     * 显示追问弹窗
     */
    private void checkAsk() {
        chaseDialog = new WriteAnswerDialog(this, R.style.DialogTheme);
        // Follow-ups always target the main questionId. Both the submit listener and the image
        // listener are attached to the dialog.
        chaseDialog.showChaseStatus(true, questionId);
        chaseDialog.show();
        chaseDialog.setOnItemClickListener(askListener);
        chaseDialog.setOnImageClickListener(chaseListener);
    }
}
