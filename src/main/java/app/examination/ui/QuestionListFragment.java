/*
 * Shows a paged list of doubt questions for one type and search text, loaded through
 * DoubtPresenter, and lets the user correct a question in a dialog with optional photos. setupList
 * rebuilds the adapter and requests page pageNo. Pull-to-refresh resets pageNo to 1, load-more
 * advances it while it is below totalPages, and showQuestions replaces or appends the returned
 * rows. The search text is read from the cache under "searchContentQuestion" on first load, and
 * again whenever the tab becomes visible with different text. Picked photos collect in
 * selectedFiles; on submit they are uploaded first when present, and onImagesUploaded then submits
 * the correction with the joined paths.
 */
package app.examination.ui;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.college.examination.flat.R;
import com.college.examination.phone.base.BaseFragment;
import com.college.examination.phone.student.entity.CorrectionDialogEntity;
import com.college.examination.phone.student.entity.EmptyEntity;
import com.college.examination.phone.student.entity.ServiceQuestionEntity;
import com.college.examination.phone.teacher.entity.UploadImageEntity;
import com.google.common.base.Joiner;

import app.binding.CorrectionListBinding;
import app.dialog.ChooseImageDialog;
import app.dialog.CorrectionDialog;
import app.download.AppCacheUtils;
import app.download.ImageUploadUtils;

import q5.DoubtPresenter;
import app.question.adapter.QuestionAdapter;
import upload.UploadImageAdapter;
import app.view.QuestionView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class QuestionListFragment extends BaseFragment<DoubtPresenter, CorrectionListBinding> implements QuestionView, OnRefreshLoadMoreListener {

    public QuestionAdapter questionAdapter;
    /**
     * The 1-based page last requested; showErrorMsg steps it back after a failed load-more.
     */
    public int pageNo = 1;
    public int pageSize = 10;
    /**
     * Set from the server total in showQuestions and 0 until the first response, so a load-more
     * before then ends with no more data.
     */
    public int totalPages;
    /**
     * Set only by onRefresh and onLoadMore, so it is null for loads started by setupList, and the
     * finish calls in showQuestions and showErrorMsg are skipped then.
     */
    public RefreshLayout refreshLayout;
    public CorrectionDialog correctionDialog;
    /**
     * Sent unchanged with every load request.
     */
    public int type;
    public String searchContent = "";
    public List<ServiceQuestionEntity.ListDTO> questionList;

    /**
     * Photo files picked for the open correction; onImageClicked assumes file index i sits in grid
     * cell i + 1.
     */
    public List<File> selectedFiles = new ArrayList<>();
    /**
     * Supplied by the dialog through onImagesChanged; onActivityResult and onImageClicked use it,
     * so that callback must have run first.
     */
    public UploadImageAdapter imageAdapter;
    //上传图片列表
    public List<UploadImageEntity> uploadImages = new ArrayList<>();

    /**
     * Held by onSubmitCorrection so that onImagesUploaded, which runs after the upload, still has
     * the text and ids to submit.
     */
    public CorrectionDialogEntity correctionEntity; //更正弹框

    @Override
    public void onMessageEvent(@NonNull Object obj) {
        if (obj instanceof EmptyEntity && ((EmptyEntity) obj).getType() == 3){
            // A type 3 event reloads from the first page with the current type and search text;
            // setupList also builds the list of a tab that has not been shown yet.
            pageNo = 1;
            setupList();
        }
    }

    @Override
    public DoubtPresenter createPresenter() {
        return new DoubtPresenter(this);
    }

    @Override
    public CorrectionListBinding getViewBinding() {
        return binding = CorrectionListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        // Only the refresh layout is set up here; the list itself is built later, in lazyLoad.
        initRefreshLayout(binding.refreshLayout);
    }

    @Override
    public void lazyLoad() {
        searchContent = AppCacheUtils.getString("searchContentQuestion");
        setupList();
    }

    public void setupList() {
        // A new empty list and adapter replace the old ones before the request, so rows from the
        // previous type or search disappear at once.
        questionList = new ArrayList<>();
        questionAdapter = new QuestionAdapter(getContext(), questionList);
        binding.recyclerView.setAdapter(questionAdapter);
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        // setupList runs again on every reload, and the check keeps the spacing decoration from
        // being added more than once, which would stack the offsets.
        if (binding.recyclerView.getItemDecorationCount() == 0)
            binding.recyclerView.addItemDecoration(new QuestionItemDecoration(this));
        questionAdapter.setOnItemClickListener(new QuestionItemClickListener(this));
        questionAdapter.setOnItemChildClickListener(new QuestionItemClickListener(this));
        questionAdapter.setOnItemChildClickListener(new QuestionChildClickListener(this)); //答疑提问子事件
        // lazyLoad does not reset pageNo, while every other caller sets it to 1 first.
        mPresenter.loadDoubts(pageNo, pageSize, type, searchContent, null);
    }

    /**
     * 当前Fragment 是否是用户可见状态
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Any exception here, for instance from setupList before the view is bound, is caught and
        // not rethrown, so that reload is simply skipped.
        try {
            if (getUserVisibleHint()) {
                String cachedContent = AppCacheUtils.getString("searchContentQuestion");
                // Only changed text triggers a reload, so returning to the tab with the same
                // search keeps the loaded rows and the current page.
                if (!cachedContent.equals(searchContent)) {
                    searchContent = cachedContent;
                    pageNo = 1;
                    setupList();
                }
            }
        } catch (Exception exception) {
            exception.fillInStackTrace();
        }
    }

    @Override
    public void showErrorMsg(String code, String msg) {
        // A failed load ends the pull too, and a page that failed is asked for again by the next
        // pull.
        if (refreshLayout != null) {
            if (refreshLayout.isLoading()) {
                // For example, a failed load of page 3 sets pageNo back to 2; a failed refresh
                // leaves pageNo unchanged.
                pageNo--;
            }
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
        ToastUtils.showShort(msg);
    }

    /** A teacher asks no questions from this list. */
    @Override
    public void onSubmitSuccess() {
    }

    public void showEmpty() {

    }

    /**
     * 上拉加载
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Kept so that showQuestions or showErrorMsg can end this pull when the response arrives.
        this.refreshLayout = refreshLayout;
        // With totalPages 3, pulls at pageNo 1 and 2 request pages 2 and 3; at pageNo 3 the footer
        // shows no more data and no request is sent.
        if (pageNo < totalPages) {
            pageNo++;
            mPresenter.loadDoubts(pageNo, pageSize, type, searchContent, null);
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
        pageNo = 1;
        mPresenter.loadDoubts(pageNo, pageSize, type, searchContent, null);
    }

    @Override
    public void onLoadFinished() {
        if (correctionDialog != null && correctionDialog.isShowing()){
            //清除图片资源
            selectedFiles.clear();
            correctionDialog.dismiss();
        }
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void showQuestions(ServiceQuestionEntity entity) {

        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }

        // Ceiling of total / pageSize: a total of 25 gives 2 with remainder 5, so 3 pages; 20
        // gives 2 pages; 0 gives 0.
        totalPages = (entity.getTotal() % pageSize) == 0
                ? (entity.getTotal() / pageSize)
                : (entity.getTotal() / pageSize + 1);
        // Page 1 covers the first load, a refresh and every setupList reload, so the rows are
        // replaced rather than appended.
        if (pageNo == 1) {
            questionAdapter.getData().clear();
            questionAdapter.setNewData(entity.getList());
        } else if (pageNo > totalPages) {
            refreshLayout.finishLoadMoreWithNoMoreData();  //完全加载完毕
        } else {
            questionAdapter.addData(entity.getList());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Request 1 takes the photo from mUri, and request 0 takes it from the Uri in the
            // returned intent; both pass it to loadUploadImage with the shared photo lists and
            // imageAdapter.
            case 1:
                if (mUri == null) {
                    ToastUtils.showShort("照片获取失败");
                    return;
                }
                ImageUploadUtils.loadUploadImage(getContext(), mUri, selectedFiles, uploadImages, imageAdapter);
                break;
            case 0:
                if (data == null || data.getData() == null) {
                    ToastUtils.showShort("照片获取失败");
                    return;
                }
                ImageUploadUtils.loadUploadImage(getContext(), data.getData(), selectedFiles, uploadImages, imageAdapter);
                break;
        }
    }

    //上传图片
    @Override
    public void onImagesUploaded(UploadImageEntity uploadImage){
        // The upload's paths are joined, so a and b become "a,b", and are then submitted with the
        // entity kept by onSubmitCorrection.
        String images = Joiner.on(",").join(uploadImage.getImgPaths()); //提交到后台 多张图片以逗号间隔
        mPresenter.updateDoubt(correctionEntity.getContent(),correctionEntity.getDoubtId(), correctionEntity.getId(), images);
    }

    /**
     * Attached to each correction dialog by QuestionItemClickListener; its callbacks work on the
     * fragment's shared photo lists and dialog.
     */
    public CorrectionDialog.CorrectionListener dialogListener = new CorrectionDialog.CorrectionListener() {
        @Override
        public void onImagesChanged(List<UploadImageEntity> images, UploadImageAdapter adapter) {
            // The adapter is kept so that a photo returned later in onActivityResult is added to
            // this dialog's grid.
            imageAdapter = adapter;
            ChooseImageDialog dialog = new ChooseImageDialog(getContext(), R.style.DialogTheme);
            dialog.show();
            dialog.setOnItemClickListener(new ChooseImageDialog.ImageChooseListener() {
                @Override
                public void onCameraClick() {
                    checkCameraPermission(); //相机权限
                }

                @Override
                public void onAlbumClick() {
                    checkAlbumPermission(); //相册权限
                }
            });
        }

        @Override
        public void onImageClicked(int position, List<UploadImageEntity> images) {
            // Removes from the adapter passed in by the last onImagesChanged call, and the picked
            // file with it (the grid's first cell adds photos), so that it is not uploaded.
            imageAdapter.remove(position);
            // Tapping cell 2, for example, removes grid cell 2 and selectedFiles entry 1.
            selectedFiles.remove(position - 1);
        }

        @Override
        public void onCloseClicked() {
            if (correctionDialog != null) {
                // Both lists are cleared along with the dismissal, so the next dialog starts with
                // no photos.
                correctionDialog.dismiss();
                uploadImages.clear();//图片资源清除
                selectedFiles.clear();
            }
        }

        @Override
        public void onSubmitCorrection(CorrectionDialogEntity questionEntity) {
            // Kept for onImagesUploaded, which submits only after the upload returns.
            correctionEntity = questionEntity; //修改的拍照片提交
            // With no photos, the correction is submitted at once with an empty image string.
            // Otherwise the photos are uploaded first and onImagesUploaded submits it with the returned
            // paths.
            if (selectedFiles == null || selectedFiles.size() == 0) {
                mPresenter.updateDoubt(questionEntity.getContent(), questionEntity.getDoubtId(), questionEntity.getId(), "");
            }else {
                mPresenter.uploadImages(selectedFiles); //更新上传图片
            }
        }
    };

}
