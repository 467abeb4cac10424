/*
 * Dialog for answering one question posted by a student. It shows the question title and the
 * student's avatar and name, takes a typed answer, and holds a three-column grid of upload images.
 * createBinding inflates the layout and checks every required child before initViews wires the
 * grid and the clicks. showQuestion then fills in the question and remembers its doubtId.
 * Submitting and closing are only reported through CorrectionListener, and the dialog never
 * dismisses itself from these handlers, so the listener decides when it goes away.
 */
package app.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter2.BaseQuickAdapter;
import app.adapter2.ItemViewHolder;
import app.binding.DialogCorrectionBinding;
import app.binding.IncludeErrorTopicBinding;
import app.callback.DispatchListener;
import app.download.AppCacheUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.college.examination.flat.R;
import com.college.examination.phone.student.entity.CorrectionDialogEntity;
import com.college.examination.phone.student.entity.ServiceQuestionEntity;
import com.college.examination.phone.teacher.entity.UploadImageEntity;

import upload.UploadImageAdapter;
import app.util.ViewFinder;

import java.util.ArrayList;
import java.util.List;

public class CorrectionDialog extends BaseDialog<DialogCorrectionBinding> implements View.OnClickListener {

    public static final int NONE = 0;

    public CorrectionListener listener;
    /**
     * Backing list of the image grid, created in initViews with one blank entry, so it is null
     * until then.
     */
    public List<UploadImageEntity> images;
    /**
     * Set by showQuestion and copied into the submitted entity; it stays 0 if showQuestion was
     * never called.
     */
    public long doubtId;

    public CorrectionDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    public DialogCorrectionBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.dialog_correction, null, false);
        // Each required child is looked up in turn, and id always holds the one being checked, so
        // the exception below names the first missing view. For example, if et_answer is found but
        // include_user is not, the message names include_user.
        int id = R.id.et_answer;
        EditText etAnswer = ViewFinder.findChildViewById(view, R.id.et_answer);
        if (etAnswer != null) {
            id = R.id.include_user;
            View includeUser = ViewFinder.findChildViewById(view, R.id.include_user);
            if (includeUser != null) {
                IncludeErrorTopicBinding includeUserBinding = IncludeErrorTopicBinding.bind(includeUser);
                id = R.id.iv_close_dialog;
                ImageView ivCloseDialog = ViewFinder.findChildViewById(view, R.id.iv_close_dialog);
                if (ivCloseDialog != null) {
                    id = R.id.ll_user_info;
                    LinearLayout llUserInfo = ViewFinder.findChildViewById(view, R.id.ll_user_info);
                    if (llUserInfo != null) {
                        id = R.id.recycleView;
                        RecyclerView recycleView = ViewFinder.findChildViewById(view, R.id.recycleView);
                        if (recycleView != null) {
                            id = R.id.rl_answer;
                            RelativeLayout rlAnswer = ViewFinder.findChildViewById(view, R.id.rl_answer);
                            if (rlAnswer != null) {
                                id = R.id.tv_commit_answer;
                                TextView tvCommitAnswer = ViewFinder.findChildViewById(view, R.id.tv_commit_answer);
                                if (tvCommitAnswer != null) {
                                    id = R.id.tv_question_title;
                                    TextView tvQuestionTitle = ViewFinder.findChildViewById(view, R.id.tv_question_title);
                                    if (tvQuestionTitle != null) {
                                        id = R.id.tv_type;
                                        TextView tvType = ViewFinder.findChildViewById(view, R.id.tv_type);
                                        if (tvType != null) {
                                            // Assigns the field as well as returning it.
                                            // initViews, showQuestion and onClick all read
                                            // binding, so they rely on this having run, and the
                                            // root must be a RelativeLayout for the cast.
                                            return binding = new DialogCorrectionBinding((RelativeLayout) view, etAnswer,
                                                    includeUserBinding, ivCloseDialog, llUserInfo, recycleView, rlAnswer,
                                                    tvCommitAnswer, tvQuestionTitle, tvType);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    @Override
    public void initViews() {
        // The grid starts with a single blank UploadImageEntity rather than an empty list, so the
        // adapter has one item to show before any image is added.
        images = new ArrayList<>();
        images.add(new UploadImageEntity());
        binding.recycleView.setLayoutManager(new GridLayoutManager(context, 3));
        BaseQuickAdapter<UploadImageEntity, ItemViewHolder> adapter = new UploadImageAdapter(images);
        binding.recycleView.setAdapter(adapter);
        binding.ivCloseDialog.setOnClickListener(this);
        binding.tvCommitAnswer.setOnClickListener(this);
        // The back key closes as the close icon does, so the owner drops the photos picked here.
        setOnCancelListener(dialog -> onClick(binding.ivCloseDialog));
        // Child clicks inside grid cells go to DispatchListener, which is given this dialog and
        // the adapter.
        adapter.setOnItemChildClickListener(new DispatchListener(this, adapter, 2));
    }

    /**
     * Must be called after the binding exists. The doubtId kept here is the one that
     * onSubmitCorrection later carries.
     */
    public void showQuestion(long doubtId, ServiceQuestionEntity.ListDTO question) {
        this.doubtId = doubtId;
        binding.tvQuestionTitle.setText(question.getTitle());
        AppCacheUtils.loadImage(context, question.getUserImage(), binding.includeUser.ivAvatar);
        binding.includeUser.tvName.setText("学员：" + question.getUserName());
        // INVISIBLE rather than GONE keeps the time view's space in the header row.
        binding.includeUser.tvTime.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close_dialog: // 关闭
                // The icon itself does not dismiss, so with no listener set, tapping it does
                // nothing.
                if (listener != null) {
                    listener.onCloseClicked();
                }
                break;
            case R.id.tv_commit_answer:
                // The text is trimmed first, so an answer of only spaces counts as empty: a toast
                // asks for input and no entity is built.
                if (TextUtils.isEmpty(binding.etAnswer.getText().toString().trim())) {
                    ToastUtils.showShort(R.string.input_answer);
                    return;
                }
                CorrectionDialogEntity entity = new CorrectionDialogEntity();
                entity.setContent(binding.etAnswer.getText().toString().trim());
                entity.setDoubtId(doubtId);
                // id and picture are fixed values. The entity takes only the trimmed text and
                // doubtId from the dialog.
                entity.setId(0L);
                entity.setPicture("");
                // The dialog stays open after submitting; closing it is up to the listener.
                if (listener != null) {
                    listener.onSubmitCorrection(entity);
                }

                break;
        }
    }

    /**
     * Sets the single listener used for close and submit as well, and a later call replaces the
     * earlier one.
     */
    public void setOnImageClickListener(CorrectionListener listener) {
        this.listener = listener;
    }

    /**
     * Owner callbacks. onCloseClicked fires from the close icon and, through the cancel listener,
     * from the back key.
     */
    public interface CorrectionListener {

        void onCloseClicked();

        void onImageClicked(int position, List<UploadImageEntity> images);

        void onImagesChanged(List<UploadImageEntity> images, UploadImageAdapter uploadImageAdapter);

        void onSubmitCorrection(CorrectionDialogEntity entity);
    }

}
