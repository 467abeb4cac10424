/*
 * Shows a paged, pull-to-refresh list of corrections and lets the user post a new one, with
 * optional images. lazyLoad, refresh, load-more and a changed cached search keyword all call the
 * presenter's getCorrectionList with pageNo, pageSize, categoryId, searchKeyword and sortId. The
 * answer comes back in showCorrections, which replaces or extends the adapter data. Posting runs
 * through the WriteAnswerDialog opened in onClick. Picked images reach selectedFiles through
 * onActivityResult, and onSubmit either submits at once or uploads the files first, after which
 * onUploadImage submits with the returned paths. hideLoading closes the dialog and starts a
 * refresh after a request.
 */
package app.student.ui;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.college.examination.flat.R;
import com.college.examination.phone.base.BaseFragment;
import com.college.examination.phone.student.entity.AskDialogEntity;
import com.college.examination.phone.student.entity.CorrectionEntity;
import com.college.examination.phone.student.entity.ProvinceEntity;
import com.college.examination.phone.teacher.entity.UploadImageEntity;
import com.google.common.base.Joiner;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.adapter.CorrectionAdapter;
import app.adapter.ProvinceAdapter;
import app.binding.RefreshListBinding;
import app.callback.SwitchCallback;
import app.dialog.ChooseImageDialog;
import app.dialog.WriteAnswerDialog;
import app.download.AppCacheUtils;
import app.download.ImageUploadUtils;
import app.include.IncludeTitleBarBinding;
import app.listener.AskListener;
import q5.CorrectionPresenter;
import q5.UploadImageObserver;
import upload.UploadImageAdapter;
import app.util.ViewFinder;
import app.view.CorrectionView;

public class CorrectionFragment extends BaseFragment<CorrectionPresenter, RefreshListBinding> implements CorrectionView, View.OnClickListener, OnRefreshLoadMoreListener {


    /**
     * Page numbers start at 1. onRefresh resets this to 1, and onLoadMore raises it by one only
     * while it is below totalPages.
     */
    public int pageNo = 1;
    public int pageSize = 10;
    /**
     * Set from each response in showCorrections as total items divided by pageSize, rounded up. It
     * is 0 until the first answer arrives, so a load-more before then reports no more data without
     * sending a request.
     */
    public int totalPages;
    /**
     * The same list object is handed to CorrectionAdapter in initData; later changes go through
     * the adapter's setNewData and addData.
     */
    public List<CorrectionEntity.ListDTO> items;
    public CorrectionAdapter adapter;

    /**
     * Sent as the search filter. It is filled from the cached value "searchServicesContent" in
     * lazyLoad and setUserVisibleHint, or set directly by SearchFragment.refreshCurrentTab.
     */
    public String searchKeyword = "";
    /**
     * Both this and sortId are sent with every list request; they stay 0 unless other code changes
     * them.
     */
    public int categoryId;
    public int sortId;
    /**
     * Drop-down lists built in initData. onClick shows them under the second title bar's first and
     * second labels.
     */
    public PopupWindow statusPopup;
    public PopupWindow orderPopup;
    public static final int FIRST_PAGE = 0;
    /**
     * The layout that started the latest refresh or load-more. It is null until the first one,
     * which is why showCorrections checks it before finishing.
     */
    public RefreshLayout refreshLayout;


    @Override
    public CorrectionPresenter createPresenter() {
        return new CorrectionPresenter(this);
    }

    @Override
    public RefreshListBinding getViewBinding() {
        // Inflated without a parent; the root is cast to ConstraintLayout when the binding is
        // built.
        View view = getLayoutInflater().inflate(R.layout.fragment_correction, null, false);
        // Each required view is looked up in turn; the id of the first missing one is reported
        int id = R.id.il_bottom;
        View bottomView = ViewFinder.findView(view, R.id.il_bottom);
        if (bottomView != null) {
            IncludeTitleBarBinding bottomBinding = IncludeTitleBarBinding.bind(bottomView);
            id = R.id.il_top;
            View topView = ViewFinder.findView(view, R.id.il_top);
            if (topView != null) {
                IncludeTitleBarBinding topBinding = IncludeTitleBarBinding.bind(topView);
                id = R.id.recycleView;
                RecyclerView recyclerView = ViewFinder.findView(view, R.id.recycleView);
                if (recyclerView != null) {
                    id = R.id.smartRefreshLayout;
                    SmartRefreshLayout smartRefreshLayout = ViewFinder.findView(view, R.id.smartRefreshLayout);
                    if (smartRefreshLayout != null) {
                        // Also stores the result in the binding field that initData and the other
                        // methods read.
                        return binding = new RefreshListBinding((ConstraintLayout) view, bottomBinding, topBinding, recyclerView, smartRefreshLayout);
                    }
                }
            }
        }
        // getResourceName turns the recorded id into its full resource name for the exception
        // message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void initData() {
        initRefreshLayout(binding.refreshLayout);
        binding.titleBar.titleView.setVisibility(View.VISIBLE);
        ((AppCompatTextView) binding.titleBar.titleView).setText(getContext().getResources().getString(R.string.me_submit));
        ((AppCompatImageView) binding.titleBar.actionView).setImageResource(R.mipmap.icon_submit);
        ((AppCompatTextView) binding.secondTitleBar.firstView).setText(getContext().getResources().getString(R.string.all));
        binding.secondTitleBar.secondView.setVisibility(View.VISIBLE);
        ((AppCompatTextView) binding.secondTitleBar.secondView).setText(getContext().getResources().getString(R.string.me_time));
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        binding.secondTitleBar.firstView.setOnClickListener(this);
        binding.secondTitleBar.secondView.setOnClickListener(this);
        binding.titleBar.actionView.setOnClickListener(this);
        // Each filter popup's content is a RecyclerView made in code, with a white rounded
        // background and a vertical LinearLayoutManager.
        RecyclerView statusRecyclerView = new RecyclerView(getContext());
        statusRecyclerView.setBackgroundResource(R.drawable.shape_white_radius_10);
        statusRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        String statusJson = ViewFinder.readAssets(getContext(), "correction_status.json");
        Gson gson = new Gson();
        // The status options come from the bundled asset correction_status.json. Clicks on them
        // pass 1 to CorrectionFilterClickListener.
        List<ProvinceEntity.ListBean> statusList = gson.fromJson(statusJson, new CorrectionStatusType(this).getType());
        ProvinceAdapter statusAdapter = new ProvinceAdapter(statusList);
        statusRecyclerView.setAdapter(statusAdapter);
        // Both popups take the measured width of the second filter label and wrap their height to
        // the rows; touches outside the popup are allowed.
        statusPopup = new PopupWindow(statusRecyclerView, SizeUtils.getMeasuredWidth(binding.secondTitleBar.secondView), ViewGroup.LayoutParams.WRAP_CONTENT);
        statusPopup.setOutsideTouchable(true);
        statusAdapter.setOnItemClickListener(new CorrectionFilterClickListener(this, statusList, 1));
        RecyclerView sortRecyclerView = new RecyclerView(getContext());
        sortRecyclerView.setBackgroundResource(R.drawable.shape_white_radius_10);
        sortRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        String sortJson = ViewFinder.readAssets(getContext(), "order.json");
        Gson sortGson = new Gson();
        // The order options come from order.json. Clicks on them pass 0 to
        // CorrectionFilterClickListener.
        List<ProvinceEntity.ListBean> sortList = sortGson.fromJson(sortJson, new CorrectionSortType(this).getType());
        ProvinceAdapter sortAdapter = new ProvinceAdapter(sortList);
        sortRecyclerView.setAdapter(sortAdapter);
        orderPopup = new PopupWindow(sortRecyclerView, SizeUtils.getMeasuredWidth(binding.secondTitleBar.secondView), ViewGroup.LayoutParams.WRAP_CONTENT);
        orderPopup.setOutsideTouchable(true);
        sortAdapter.setOnItemClickListener(new CorrectionFilterClickListener(this, sortList,0));
        // Starts empty; showCorrections fills it once the presenter answers.
        items = new ArrayList<>();
        adapter = new CorrectionAdapter(getContext(), items);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(SwitchCallback.CORRECTION_ITEM_CLICK);

    }

    @Override
    public void lazyLoad() {
        // Picks up the keyword that SearchFragment caches in its initData, before the first load.
        searchKeyword = AppCacheUtils.getString("searchServicesContent");
        loadCorrections();

    }

    public void loadCorrections() {
        // The fifth argument is null on every list request in this file.
        mPresenter.getCorrectionList(pageNo, pageSize, categoryId, searchKeyword, null, sortId);
    }

    public WriteAnswerDialog postDialog;
    public AskDialogEntity selectedItem;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_post:
                postDialog = new WriteAnswerDialog(getContext(), R.style.DialogTheme);
                // The dialog is set to question type 3, with the classify selector shown and the
                // other selector hidden.
                postDialog.questionType = 3;
                // Cleared so that files picked for an earlier post are not uploaded with this one.
                selectedFiles.clear();
                postDialog.binding.tvSelectTwo.setText(R.string.choose_classify);
                postDialog.binding.tvSelectTwo.setVisibility(View.VISIBLE);
                postDialog.binding.tvSelectOne.setVisibility(View.GONE);
                postDialog.show();
                // Width is 500dp converted to pixels, set on the window after show(); height wraps
                // the content.
                int width = SizeUtils.dp2px(500.0F);
                postDialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
                postDialog.setOnImageClickListener(new WriteAnswerDialog.ImageListener() {
                    @Override
                    public void onImagesChanged(List<UploadImageEntity> mEntities, UploadImageAdapter imageAdapter) {
                        // Kept so that onActivityResult can pass this dialog's image adapter to
                        // ImageUploadUtils when a picture comes back.
                        CorrectionFragment.this.imageAdapter = imageAdapter;
                        ChooseImageDialog dialog = new ChooseImageDialog(getContext(), R.style.DialogTheme);
                        dialog.show();
                        dialog.setOnItemClickListener(new ChooseImageDialog.ImageChooseListener() {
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
                    public void onImageRemoved(int position, List<UploadImageEntity> mEntities) {
                        // The picked file goes too, so it is not uploaded: files follow the images in order.
                        if (mEntities.get(position).getBitmap() != null) {
                            int fileIndex = 0;
                            for (int i = 0; i < position; i++) {
                                if (mEntities.get(i).getBitmap() != null) fileIndex++;
                            }
                            selectedFiles.remove(fileIndex);
                        }
                        imageAdapter.remove(position);
                    }

                    @Override
                    public void onClose() {
                        if (postDialog != null) {
                            postDialog.dismiss();
                        }
                    }
                });
                postDialog.setOnItemClickListener(new AskListener() {
                    @Override
                    public void onSubmit(AskDialogEntity entity) {
                        // Saved because onUploadImage, called after the upload, builds the submit
                        // from this entry.
                        selectedItem = entity;
                        if (selectedFiles == null || selectedFiles.size() == 0) {
                            Log.d("testInfo", "onItemClick: " + entity.getContent() + " " + entity.getInputOne());
                            // With no files, the images argument is an empty string. The second
                            // argument is 0 in both submit paths.
                            mPresenter.submitCorrection(entity.getContent(), 0L, "", entity.getDoubtSortId(), entity.getInputOne());
                            return;
                        }
                        // Upload the chosen images first; the submit follows in onUploadImage
                        CorrectionPresenter presenter = mPresenter;
                        MultipartBody.Builder builder = new MultipartBody.Builder();
                        builder.setType(MultipartBody.FORM);
                        // Each file becomes a form part named "files" that carries its file name,
                        // in the order picked; for example, two files give two parts.
                        for (int i = 0; i < selectedFiles.size(); i++) {
                            File file = selectedFiles.get(i);
                            RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                            builder.addFormDataPart("files", file.getName(), body);
                        }
                        List<MultipartBody.Part> parts = builder.build().parts();
                        // The upload call is registered through addDisposable with an
                        // UploadImageObserver bound to this presenter.
                        presenter.addDisposable(presenter.uploadApi.uploadImages(parts), new UploadImageObserver(presenter));
                    }
                });
                break;
            case R.id.tv_option_oen:
                // The first label opens the status list and the second opens the order list; each
                // drops just below its own label.
                statusPopup.showAsDropDown(binding.secondTitleBar.firstView, 0, 0);
                break;
            case R.id.tv_option_two:
                orderPopup.showAsDropDown(binding.secondTitleBar.secondView, 0, 0);
                break;
            default:
                break;
        }
    }

    /**
     * Files picked for the current post, kept in the same order as the images that have bitmaps.
     * The list is cleared when the post dialog opens and when hideLoading closes it.
     */
    public List<File> selectedFiles = new ArrayList<>();
    public UploadImageAdapter imageAdapter;
    /**
     * Passed to ImageUploadUtils together with selectedFiles and imageAdapter for each picked
     * picture.
     */
    public List<UploadImageEntity> uploadImages = new ArrayList<>();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked. Request 0 reads the Uri from the returned Intent, request 1
        // reads mUri, and any other code is ignored. A missing Uri shows a short toast and adds
        // nothing.
        switch (requestCode) {
            case 0:
                if (data == null || data.getData() == null) {
                    ToastUtils.showShort("照片获取失败");
                    return;
                }
                ImageUploadUtils.loadUploadImage(getContext(), data.getData(), selectedFiles, uploadImages, imageAdapter);
                break;
            case 1:
                if (mUri == null) {
                    ToastUtils.showShort("照片获取失败");
                    return;
                }
                ImageUploadUtils.loadUploadImage(getContext(), mUri, selectedFiles, uploadImages, imageAdapter);
                break;
        }
    }

    @Override
    public void onUploadImage(UploadImageEntity entity) {
        // Joins the returned paths with commas, so ["a.jpg", "b.jpg"] gives "a.jpg,b.jpg". The
        // submit then uses the entry saved in onSubmit.
        String images = Joiner.on(",").join(entity.getImgPaths());
        mPresenter.submitCorrection(selectedItem.getContent(), 0L, images, selectedItem.getDoubtSortId(), selectedItem.getInputOne());
    }

    @Override
    public void showCorrections(CorrectionEntity entity) {
        // refreshLayout is still null when the request came from lazyLoad or setUserVisibleHint
        // before any refresh.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
        // Rounds up: a total of 25 with pageSize 10 gives 3 pages, a total of 20 gives 2, and a
        // total of 0 gives 0.
        totalPages = entity.getTotal() % pageSize == 0 ? entity.getTotal() / pageSize : entity.getTotal() / pageSize + 1;
        // Page 1 replaces the list. Later pages are appended only while pageNo is within
        // totalPages; otherwise the layout is told there is no more data.
        if (pageNo == 1) {
            adapter.setNewData(entity.getList());
        } else {
            if (pageNo <= totalPages)
                adapter.addData(entity.getList());
            else
                refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void showErrorMsg(String code, String message) {
        // Only the message is shown; the code is ignored.
        ToastUtils.showShort(message);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Runs after every request, list loads included. It closes the loading dialog and an open
        // post dialog, and clears its chosen files.
        if (postDialog != null && postDialog.isShowing()) {
            selectedFiles.clear();
            postDialog.dismiss();
        }
        // autoRefresh makes the layout call onRefresh, which reloads from page 1.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        try {
            if (getUserVisibleHint()) {
                String keyword = AppCacheUtils.getString("searchServicesContent");
                // Reloads from page 1 only when the cached keyword differs from the last one used.
                // Any exception in the check or the reload is swallowed.
                if (!keyword.equals(searchKeyword)) {
                    searchKeyword = keyword;
                    pageNo = 1;
                    loadCorrections();
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Kept so that showCorrections can finish this layout's refresh.
        this.refreshLayout = refreshLayout;
        pageNo = 1;
        mPresenter.getCorrectionList(pageNo, pageSize, categoryId, searchKeyword, null, sortId);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
        // Example: with totalPages 3, page 2 requests page 3. At page 3 it marks no more data and
        // sends no request.
        if (pageNo < totalPages) {
            pageNo++;
            mPresenter.getCorrectionList(pageNo, pageSize, categoryId, searchKeyword, null, sortId);
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }
}
