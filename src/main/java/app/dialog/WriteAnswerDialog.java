/*
 * Collects a question from the user: a title field, a content field, an image upload list and two
 * dropdown selectors for question type and essay classification. showChaseStatus can switch the
 * dialog to a follow-up mode that hides the title and selectors and records mainId. On save,
 * onClick validates the input according to questionType, builds an AskDialogEntity and hands it to
 * submitListener. The selector popups are filled from a bundled asset or the app cache.
 * CategoryItemClickListener writes each choice back into doubtType or doubtSortId and closes the
 * popup through the shared popup field.
 */
package app.dialog;

import app.adapter2.ItemViewHolder;
import app.adapter2.BaseQuickAdapter;
import app.util.ViewFinder;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.college.examination.flat.R;
import com.college.examination.phone.student.entity.AskDialogEntity;
import com.college.examination.phone.student.entity.CourseTabEntity;
import com.college.examination.phone.student.entity.ProvinceEntity;
import com.college.examination.phone.teacher.entity.UploadImageEntity;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;

import binding.DialogWriteAnswerBinding;
import app.download.AppCacheUtils;
import app.callback.TaggedCallback;
import app.listener.AskListener;
import app.adapter.ProvinceAdapter;
import upload.UploadImageAdapter;

import java.util.ArrayList;
import java.util.List;

public class WriteAnswerDialog extends BaseDialog<DialogWriteAnswerBinding> implements View.OnClickListener {


    public static final int DEFAULT_VALUE = 0;
    public UploadImageAdapter imageAdapter;
    public AskListener submitListener;
    /**
     * Holds the most recently opened selector popup; CategoryItemClickListener dismisses it
     * through this field, so opening another selector replaces the reference.
     */
    public PopupWindow popup;
    public List<CourseTabEntity.ListDTO> courseList;
    public List<UploadImageEntity> imageList;
    public ImageListener imageListener;
    /**
     * Picks the save rules. 1 needs a question type, a classification and content; 2 needs content
     * only; 3 needs the essay title, a classification and content. Any other value skips
     * validation entirely.
     */
    public int questionType;
    /**
     * 0 means no question type is chosen; it is set from the tapped item's getId().
     */
    public int doubtType;
    /**
     * 0 means no classification is chosen; it is set from the tapped item's getClassifyId().
     */
    public long doubtSortId;
    /**
     * Stays 0 unless showChaseStatus(true, ...) sets it, and is copied into every submitted
     * entity.
     */
    public long mainId;

    /**
     * Host callbacks; the close icon calls onClose and leaves dismissing the dialog to the host.
     */
    public interface ImageListener {
        void onImagesChanged(List<UploadImageEntity> imageList, UploadImageAdapter imageAdapter);

        void onImageRemoved(int index, List<UploadImageEntity> imageList);

        void onClose();
    }

    public WriteAnswerDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    public DialogWriteAnswerBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.dialog_write_answer, null, false);
        // id tracks the view being looked up, so when any of the nine lookups fails, the exception
        // names that view.
        int id = R.id.cl_input;
        ConstraintLayout clInput = ViewFinder.findChildViewById(view, R.id.cl_input);
        if (clInput != null) {
            id = R.id.et_content;
            AppCompatEditText etContent = ViewFinder.findChildViewById(view, R.id.et_content);
            if (etContent != null) {
                id = R.id.et_title_content;
                AppCompatEditText etTitleContent = ViewFinder.findChildViewById(view, R.id.et_title_content);
                if (etTitleContent != null) {
                    id = R.id.iv_close_dialog;
                    AppCompatImageView ivCloseDialog = ViewFinder.findChildViewById(view, R.id.iv_close_dialog);
                    if (ivCloseDialog != null) {
                        id = R.id.recycleView;
                        RecyclerView recycleView = ViewFinder.findChildViewById(view, R.id.recycleView);
                        if (recycleView != null) {
                            id = R.id.tv_save;
                            AppCompatTextView tvSave = ViewFinder.findChildViewById(view, R.id.tv_save);
                            if (tvSave != null) {
                                id = R.id.tv_select_one;
                                AppCompatTextView tvSelectOne = ViewFinder.findChildViewById(view, R.id.tv_select_one);
                                if (tvSelectOne != null) {
                                    id = R.id.tv_select_two;
                                    AppCompatTextView tvSelectTwo = ViewFinder.findChildViewById(view, R.id.tv_select_two);
                                    if (tvSelectTwo != null) {
                                        id = R.id.tv_title;
                                        AppCompatTextView tvTitle = ViewFinder.findChildViewById(view, R.id.tv_title);
                                        if (tvTitle != null) {
                                            return binding = new DialogWriteAnswerBinding((ConstraintLayout) view,
                                                    clInput, etContent, etTitleContent, ivCloseDialog, recycleView,
                                                    tvSave, tvSelectOne, tvSelectTwo, tvTitle);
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
    public void initViews() {
        binding.tvTitle.setText(R.string.me_questions);
        // The image list starts with one empty UploadImageEntity, so the adapter shows an item
        // before any upload. Child clicks on it go to TaggedCallback with the UPLOAD_IMAGE tag.
        imageList = new ArrayList<>();
        imageList.add(new UploadImageEntity());
        imageAdapter = new UploadImageAdapter(imageList);
        binding.recycleView.setAdapter(imageAdapter);
        imageAdapter.setOnItemChildClickListener(new TaggedCallback(this, TaggedCallback.UPLOAD_IMAGE));
        binding.ivCloseDialog.setOnClickListener(this);
        binding.tvSave.setOnClickListener(this);
        binding.tvSelectOne.setOnClickListener(this);
        binding.tvSelectTwo.setOnClickListener(this);
    }

    /**
     * Passing false changes nothing, so the normal layout stays and mainId keeps its previous
     * value.
     */
    public void showChaseStatus(boolean isChase, long mainId) {
        if (isChase) {
            binding.etTitleContent.setVisibility(View.GONE);
            binding.tvSelectOne.setVisibility(View.GONE);
            binding.tvSelectTwo.setVisibility(View.GONE);
            binding.tvTitle.setText(R.string.question_status_chase);
            this.mainId = mainId;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close_dialog://关闭
                if (imageListener != null) {
                    imageListener.onClose();
                }
                break;
            case R.id.tv_save://保存
                // Each failed check shows a toast and returns before any entity is built or
                // submitted.
                if (this.questionType == 1) {
                    if (this.doubtType == 0) {
                        ToastUtils.showShort("请选择答疑类型");
                        return;
                    } else if (this.doubtSortId == 0) {
                        ToastUtils.showShort(R.string.choose_essay_questin_type);
                        return;
                    } else if (TextUtils.isEmpty(this.binding.etContent.getText().toString().trim())) {
                        ToastUtils.showShort(R.string.input_question_content);
                        return;
                    }
                } else if (this.questionType == 2) {
                    if (TextUtils.isEmpty(this.binding.etContent.getText().toString().trim())) {
                        ToastUtils.showShort(R.string.input_question_content);
                        return;
                    }
                } else if (this.questionType == 3) {
                    if (TextUtils.isEmpty(this.binding.etTitleContent.getText().toString().trim())) {
                        ToastUtils.showShort("请输入申论题目");
                        return;
                    } else if (this.doubtSortId == 0) {
                        ToastUtils.showShort(R.string.choose_essay_questin_type);
                        return;
                    } else if (TextUtils.isEmpty(this.binding.etContent.getText().toString().trim())) {
                        ToastUtils.showShort(R.string.input_question_content);
                        return;
                    }
                }
                // Reached when the rules for questionType pass, or for any questionType outside 1
                // to 3. Both text fields are trimmed before they are stored.
                AskDialogEntity askQuestionEntity = new AskDialogEntity();
                askQuestionEntity.setInputOne(this.binding.etTitleContent.getText().toString().trim());
                askQuestionEntity.setContent(this.binding.etContent.getText().toString().trim());
                askQuestionEntity.setDoubtType(this.doubtType);
                askQuestionEntity.setDoubtSortId(this.doubtSortId);
                askQuestionEntity.setMainId(this.mainId);
                askQuestionEntity.setList(new ArrayList<>());
                // The dialog does not dismiss itself after submitting; when no submitListener is
                // set, a valid save delivers nothing.
                if (this.submitListener != null) {
                    this.submitListener.onSubmit(askQuestionEntity);
                    break;
                }
                break;
            case R.id.tv_select_one://选择答疑类型
                // The bundled JSON is parsed with an anonymous TypeToken, so Gson builds
                // ProvinceEntity.ListBean elements rather than untyped maps.
                String data = ViewFinder.readAsset(getContext(), "answer_question_type.json");
                List<ProvinceEntity.ListBean> list = new Gson().fromJson(data, (new TypeToken<List<ProvinceEntity.ListBean>>() {
                }.getType()));
                RecyclerView recyclerView = new RecyclerView(getContext());
                recyclerView.setBackgroundResource(R.drawable.shape_white_with_shadow_radius_10);
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                BaseQuickAdapter<ProvinceEntity.ListBean, ItemViewHolder> typeAdapter = new ProvinceAdapter(list);
                recyclerView.setAdapter(typeAdapter);
                // Popup width matches the measured selector width so it sits flush below it; the
                // height wraps the list.
                this.popup = new PopupWindow(recyclerView, this.binding.tvSelectOne.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
                // A touch outside closes the popup with no selection, which leaves doubtType
                // unchanged.
                this.popup.setOutsideTouchable(true);
                this.popup.showAsDropDown(this.binding.tvSelectOne, 0, 0);
                // Type 0 sends the choice to doubtType and tvSelectOne. The same list instance
                // backs the adapter, so each tapped position indexes the matching item.
                typeAdapter.setOnItemClickListener(new CategoryItemClickListener(this, list, 0));
                break;
            case R.id.tv_select_two://选择申论分类
                Gson gson = new Gson();
                AppCacheUtils.getInstance();
                // Reads the string cached under "courseClassifyList"; if none is stored, Gson
                // returns null and courseList stays null.
                this.courseList = gson.fromJson(AppCacheUtils.getString("courseClassifyList"), new CourseClassifyTypeToken(this).getType());
                List<ProvinceEntity.ListBean> classifyList = null;
                if (this.courseList != null && this.courseList.size() > 0) {
                    classifyList = new ArrayList<>();
                    // Each cached course classification becomes a ListBean carrying its name and
                    // classifyId; the classifyId is what later reaches doubtSortId.
                    for (CourseTabEntity.ListDTO mCourseClassify : this.courseList) {
                        ProvinceEntity.ListBean classify = new ProvinceEntity.ListBean();
                        classify.setName(mCourseClassify.getClassifyName());
                        classify.setClassifyId(mCourseClassify.getClassifyId());
                        classifyList.add(classify);
                    }
                } else {
                    // With no cached classifications classifyList stays null, and the popup is still
                    // built and shown.
                    ToastUtils.showShort("暂无分类");
                }
                RecyclerView classifyView = new RecyclerView(getContext());
                classifyView.setBackgroundResource(R.drawable.shape_white_with_shadow_radius_10);
                classifyView.setLayoutManager(new LinearLayoutManager(getContext()));
                BaseQuickAdapter<ProvinceEntity.ListBean, ItemViewHolder> classifyAdapter = new ProvinceAdapter(classifyList);
                classifyView.setAdapter(classifyAdapter);
                this.popup = new PopupWindow(classifyView, this.binding.tvSelectTwo.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
                this.popup.setOutsideTouchable(true);
                this.popup.showAsDropDown(this.binding.tvSelectTwo, 0, 0);
                // Type 1 sends the choice to doubtSortId and tvSelectTwo.
                classifyAdapter.setOnItemClickListener(new CategoryItemClickListener(this, classifyList, 1));
                break;
        }
    }

    /**
     * Registers the host's ImageListener; the close icon reaches onClose only while this is
     * non-null.
     */
    public void setOnImageClickListener(ImageListener imageListener) {
        this.imageListener = imageListener;
    }

    /**
     * The registered AskListener receives the validated AskDialogEntity when save passes its
     * checks.
     */
    public void setOnItemClickListener(AskListener submitListener) {
        this.submitListener = submitListener;
    }
}
