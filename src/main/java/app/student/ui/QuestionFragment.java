/*
 * Shows a paged list of questions with pull-to-refresh, a status filter popup, and a dialog for
 * posting a new question with pictures. Every list load goes through mPresenter.loadDoubts with
 * the shared pageIndex, pageSize, categoryId and searchKeyword; page 1 replaces the list and later
 * pages append to it. Posting runs in order: askListener stores the entered entity and uploads any
 * picked files, onImagesUploaded submits with the returned paths, and onSubmitSuccess closes the
 * dialog and refreshes. Pictures come from the camera or the album through onActivityResult into
 * imageFiles and the dialog's image adapter.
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

import app.adapter.ProvinceAdapter;
import app.adapter.QuestionAdapter;
import app.adapter2.BaseQuickAdapter;
import app.adapter2.ItemViewHolder;
import app.binding.RefreshListPageBinding;
import app.callback.DispatchListener;
import app.dialog.ChooseImageDialog;
import app.dialog.WriteAnswerDialog;
import app.download.AppCacheUtils;
import app.download.ImageUploadUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.college.examination.flat.R;
import com.college.examination.phone.base.BaseFragment;
import com.college.examination.phone.student.entity.AskDialogEntity;
import com.college.examination.phone.student.entity.EmptyEntity;
import com.college.examination.phone.student.entity.ProvinceEntity;
import com.college.examination.phone.student.entity.ServiceQuestionEntity;
import com.college.examination.phone.teacher.entity.UploadImageEntity;
import com.google.common.base.Joiner;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.util.ViewFinder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import app.listener.AskListener;
import app.include.IncludeTitleBarBinding;
import q5.DoubtPresenter;
import app.view.QuestionView;
import upload.UploadImageAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 答疑列表
 */
public class QuestionFragment extends BaseFragment<DoubtPresenter, RefreshListPageBinding>
        implements QuestionView, View.OnClickListener, OnRefreshLoadMoreListener {
    /**
     * 答疑列表
     */
    public QuestionAdapter questionAdapter;

    /**
     * 数据
     */
    public List<ServiceQuestionEntity.ListDTO> questionList;

    /**
     * 分类id
     */
    public int categoryId;

    /**
     * 状态弹框
     **/
    public PopupWindow statusPopup;

    /**
     * 发送答疑对话框
     */
    public WriteAnswerDialog postDialog;

    /**
     * 存放图片的List
     */
    public List<File> imageFiles = new ArrayList<>();

    /**
     * 选择图片
     */
    public UploadImageAdapter imageAdapter;

    /**
     * Used as both offsets when the status popup drops down.
     */
    public static final int DEFAULT_VALUE = 0;

    /**
     * Pages start at 1; only onLoadMore raises it, and refresh, search and a changed keyword set
     * it back to 1.
     */
    public int pageIndex = 1;
    public int pageSize = 10;
    /**
     * Zero until the first reply arrives, so onLoadMore reports no more data until a page has come
     * in.
     */
    public int totalPages;
    /**
     * Filled from the cached searchServicesContent value or by search, and passed to every load.
     */
    public String searchKeyword = "";
    //下拉刷新
    public RefreshLayout refreshLayout;

    /**
     * Shown images handed to ImageUploadUtils together with imageFiles; emptied when the dialog is
     * closed.
     */
    public List<UploadImageEntity> uploadImages = new ArrayList<>();

    public AskDialogEntity askEntity;

    @Override
    public void initData() {
        initRefreshLayout(binding.refreshLayout);
        binding.titleBar.titleView.setVisibility(View.VISIBLE);
        ((AppCompatTextView) binding.titleBar.titleView).setText(getContext().getResources().getString(R.string.me_questions));
        ((AppCompatImageView) binding.titleBar.actionView).setImageResource(R.mipmap.icon_write);

        binding.secondTitleBar.secondView.setVisibility(View.GONE);
        ((AppCompatTextView) binding.secondTitleBar.firstView).setText(getContext().getResources().getString(R.string.all));
        binding.secondTitleBar.firstView.setOnClickListener(this);
        binding.titleBar.actionView.setOnClickListener(this);

        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        //答疑数据
        questionList = new ArrayList<>();
        //列表适配器
        questionAdapter = new QuestionAdapter(questionList);
        binding.recyclerView.setAdapter(questionAdapter);
        //条目监听
        questionAdapter.setOnItemClickListener(new QuestionItemListener(this));
        questionAdapter.setOnItemChildClickListener(new QuestionItemListener(this));
        questionAdapter.setOnItemChildClickListener(new QuestionListChildClickListener(this));
        //状态选取popup
        RecyclerView statusRecyclerView = new RecyclerView(getContext());
        statusRecyclerView.setBackgroundResource(R.drawable.shape_white_radius_10);
        statusRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        //条目数据
        String statusJson = ViewFinder.readAssetFile(getContext(), "answer_question_status.json");
        // The status options come from a bundled asset JSON and are parsed into the same bean type
        // as provinces, so ProvinceAdapter can list them.
        List<ProvinceEntity.ListBean> status = new Gson().
                fromJson(statusJson, new QuestionStatusListTypeToken(this).getType());
        BaseQuickAdapter<ProvinceEntity.ListBean, ItemViewHolder> statusAdapter = new ProvinceAdapter(status);
        // The popup that holds this list is as wide as the filter label and as tall as its
        // content.
        statusRecyclerView.setAdapter(statusAdapter);
        //开启窗口
        statusPopup = new PopupWindow(statusRecyclerView, SizeUtils.getMeasuredWidth(binding.secondTitleBar.firstView),
                ViewGroup.LayoutParams.WRAP_CONTENT);
        //点击空白隐藏
        statusPopup.setOutsideTouchable(true);
        //条目点击
        statusAdapter.setOnItemClickListener(new DispatchListener(QuestionFragment.this, status, 4));
    }

    @Override
    public void lazyLoad() {
        // The keyword is read again from the cache, so the first load uses whatever is cached
        // under searchServicesContent.
        searchKeyword = AppCacheUtils.getString("searchServicesContent");
        mPresenter.loadDoubts(pageIndex, pageSize, categoryId, searchKeyword, null);
    }

    @Override
    public RefreshListPageBinding getViewBinding() {
        View view = getLayoutInflater().inflate(R.layout.fragment_course_question, null, false);
        // id tracks the last lookup, so a missing view is reported by its own resource name.
        int id = R.id.il_bottom;
        View bottomView = ViewFinder.findChildViewById(view, R.id.il_bottom);
        if (bottomView != null) {
            IncludeTitleBarBinding titleBar = IncludeTitleBarBinding.bind(bottomView);
            id = R.id.il_top;
            View topView = ViewFinder.findChildViewById(view, R.id.il_top);
            if (topView != null) {
                IncludeTitleBarBinding secondTitleBar = IncludeTitleBarBinding.bind(topView);
                id = R.id.recycleView;
                RecyclerView recyclerView = ViewFinder.findChildViewById(view, R.id.recycleView);
                if (recyclerView != null) {
                    id = R.id.smartRefreshLayout;
                    SmartRefreshLayout smartRefreshLayout = ViewFinder.findChildViewById(view, R.id.smartRefreshLayout);
                    if (smartRefreshLayout != null) {
                        // The binding is assigned to the field as well as returned, because every
                        // other method reads the field.
                        return binding = new RefreshListPageBinding((ConstraintLayout) view, titleBar, secondTitleBar,
                                recyclerView, smartRefreshLayout);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public DoubtPresenter createPresenter() {
        return new DoubtPresenter(this);
    }

    @Override
    public void onSubmitSuccess() {
        // Files are cleared and the dialog closed only while it is still showing; autoRefresh then
        // runs onRefresh, which reloads page 1 so the new question is listed.
        if (postDialog != null && postDialog.isShowing()) {
            imageFiles.clear();
            postDialog.dismiss();
        }
        binding.refreshLayout.autoRefresh();
        ToastUtils.showShort("保存成功");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //相册回调
        if (requestCode == 0) {
            // Code 0 is the album: the picked image's Uri comes in the result intent, and a
            // missing intent or Uri ends with a toast.
            if (data == null || data.getData() == null) {
                ToastUtils.showShort("照片获取失败");
                return;
            }
            ImageUploadUtils.loadUploadImage(getContext(), data.getData(), imageFiles, uploadImages, imageAdapter);

        } else if (requestCode == 1) {
            //相机回调
            if (mUri == null) {
                ToastUtils.showShort("照片获取失败");
                return;
            }
            // For code 1 the picture is read from mUri rather than from the intent; other request
            // codes are ignored.
            ImageUploadUtils.loadUploadImage(getContext(), mUri, imageFiles, uploadImages, imageAdapter);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //筛选
            case R.id.tv_option_oen:
                statusPopup.showAsDropDown(binding.secondTitleBar.firstView,
                        DEFAULT_VALUE, DEFAULT_VALUE);
                break;
            //答疑
            case R.id.iv_post:
            //发布答疑
                postDialog = new WriteAnswerDialog(getContext(), R.style.DialogTheme);
                // A new dialog is made on each tap, and imageFiles is emptied so pictures from an
                // earlier dialog are not uploaded with this one.
                postDialog.questionType = 1;
                imageFiles.clear();
                // The width is fixed at 500 dp once the dialog is shown.
                postDialog.show();
                // The dialog height follows its content.
                postDialog.getWindow().setLayout(SizeUtils.dp2px(500.0F), ViewGroup.LayoutParams.WRAP_CONTENT);
                //回调
                postDialog.setOnItemClickListener(askListener);
                postDialog.setOnImageClickListener(imageListener);
                break;
        }
    }

    @Override
    public void showErrorMsg(String code, String msg) {
        //下拉刷新
        if (refreshLayout != null) {
            // refreshLayout is set only after a refresh or load-more has fired, so a reply to the
            // first lazyLoad skips this.
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
        // Any error, including a failed upload or submit, closes the post dialog if it is open.
        if (postDialog != null && postDialog.isShowing()) {
            postDialog.dismiss();
        }
        ToastUtils.showShort(msg);
    }

    @Override
    public void showQuestions(ServiceQuestionEntity entity) {
        //下拉刷新
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
        //总页数
        totalPages = entity.getTotal() % pageSize == 0 ? (entity.getTotal() / pageSize) : (entity.getTotal() / pageSize + 1);
        // totalPages above is the ceiling of total over pageSize: 25 items at 10 per page give 2
        // full pages plus a remainder, so 3, while 20 items give 2. Page 1 replaces the list, a
        // page within range appends, and a page past the end only marks that no more data exists.
        if (pageIndex == 1) {
            questionAdapter.getData().clear();
            questionAdapter.setNewData(entity.getList());
        } else if (pageIndex <= totalPages) {
            questionAdapter.addData(entity.getList());
        } else {
            // pageIndex goes above 1 only in onLoadMore, which stores refreshLayout first, so it
            // is set here.
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Kept so that showQuestions and showErrorMsg can stop the spinner that started this load.
        this.refreshLayout = refreshLayout;
        pageIndex = 1;
        mPresenter.loadDoubts(pageIndex, pageSize, categoryId, searchKeyword, null);
    }

    /**
     * 上拉加载
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
        // pageIndex grows only while it is below totalPages: with 3 pages and page 3 loaded, the
        // call reports no more data instead of asking for page 4.
        if (pageIndex < totalPages) {
            pageIndex++;
            mPresenter.loadDoubts(pageIndex, pageSize, categoryId, searchKeyword, null);
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * The entity is stored because onImagesUploaded needs it after the asynchronous upload finishes.
     * Without images, the question is submitted at once with an empty image string.
     */
    public AskListener askListener = new AskListener() {
        @Override
        public void onSubmit(AskDialogEntity entity) {
            askEntity = entity;
            //有图片 上传图片
            if (imageFiles != null && imageFiles.size() != 0) {
                mPresenter.uploadImages(imageFiles);
            } else {
                Log.d("testInfo", entity.getDoubtSortId() +" "+entity.getDoubtType()+" "+entity.getMainId());
                //提交doubt
                mPresenter.submitDoubt("", entity.getDoubtSortId(), entity.getDoubtType(),
                        0L, entity.getMainId(), "", 0L,
                        entity.getContent());
            }
        }
    };

    public WriteAnswerDialog.ImageListener imageListener = new WriteAnswerDialog.ImageListener() {
        @Override
        public void onImagesChanged(List<UploadImageEntity> documents, UploadImageAdapter adapter) {
            // The dialog's adapter is kept so that onActivityResult can add the picked picture to
            // it.
            imageAdapter = adapter;
            //获取相机或相册
            ChooseImageDialog chooseImageDialog = new ChooseImageDialog(getContext(), R.style.DialogTheme);
            //显示
            chooseImageDialog.show();
            //设置选择相机或相册回调
            chooseImageDialog.setOnItemClickListener(new ChooseImageDialog.ImageChooseListener() {
                @Override
                public void onCameraClick() {
                    /**
                     * 检查相机权限
                     */
                    checkCameraPermission();
                }

                @Override
                public void onAlbumClick() {
                    /**
                     * 检查相册权限
                     */
                    checkAlbumPermission();
                }
            });
        }

        @Override
        public void onImageRemoved(int position, List<UploadImageEntity> documents) {
            // The picked file goes too, so it is not uploaded: files follow the images in order.
            if (documents.get(position).getBitmap() != null) {
                // fileIndex counts the entries with a bitmap before position, since only those
                // have a file. With bitmaps at 0 and 2 and none at 1, removing position 2 removes
                // imageFiles[1].
                int fileIndex = 0;
                for (int i = 0; i < position; i++) {
                    if (documents.get(i).getBitmap() != null) fileIndex++;
                }
                imageFiles.remove(fileIndex);
            }
            imageAdapter.remove(position);
        }

        @Override
        public void onClose() {
            // Closing clears uploadImages but keeps imageFiles; onClick empties imageFiles when
            // the next dialog opens.
            if (postDialog != null) {
                postDialog.dismiss();
                uploadImages.clear();
            }
        }
    };


    /**
     * askEntity must already be set by askListener. Paths are joined with commas, so ["a.jpg","b.jpg"]
     * becomes "a.jpg,b.jpg".
     */
    @Override
    public void onImagesUploaded(UploadImageEntity entity) {
        String images = Joiner.on(",").join(entity.getImgPaths());
        mPresenter.submitDoubt("", askEntity.getDoubtSortId(), askEntity.getDoubtType(),
                0L, askEntity.getMainId(), images, 0L,
                askEntity.getContent());
    }

    @Override
    public void onMessageEvent(Object object) {
        if (object instanceof EmptyEntity) {
            EmptyEntity emptyEntity = (EmptyEntity) object;
            // A type-3 EmptyEntity clears the keyword and reloads from page 1; other events are
            // ignored.
            if (emptyEntity.getType() == 3) {
                search("");
            }
        }
    }

    public void search(String keyword) {
        // Page 1 makes showQuestions replace the list rather than append to it.
        searchKeyword = keyword;
        pageIndex = 1;
        mPresenter.loadDoubts(pageIndex, pageSize, categoryId, keyword, null);
    }

    @Override
    public void onLoadFinished() {

    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Any exception in the check or the load is caught and dropped, leaving the list as it
        // was.
        try {
            // Reloads page 1 only when the cached keyword differs from the one in use, so
            // returning to the tab with the same search sends no request.
            if (getUserVisibleHint()) {
                String content = AppCacheUtils.getString("searchServicesContent");
                if (!content.equals(searchKeyword)) {
                    searchKeyword = content;
                    pageIndex = 1;
                    mPresenter.loadDoubts(pageIndex, pageSize, categoryId, content, null);
                }
            }
        } catch (Exception e) {

        }
    }
}
