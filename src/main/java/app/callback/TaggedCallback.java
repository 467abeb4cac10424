/*
 * Provides one class that stands in for several listener and function interfaces. The target
 * object and the kind number set at construction decide what each method does and what type target
 * is cast to. Both click methods switch on kind and work directly on the public fields of the
 * target: its adapters, lists, presenter and popup. From there they navigate with ARouterManager,
 * post EventBus events or refresh the UI. test and apply ignore kind; test casts target to a
 * Downloader and apply to an SQL string. If kind and target do not match, the cast throws
 * ClassCastException.
 */
package app.callback;

import app.adapter2.BaseQuickAdapter;
import org.greenrobot.eventbus.EventBus;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.college.examination.flat.R;
import com.college.examination.phone.base.ARouterManager;
import com.college.examination.phone.student.activity.FeedBackActivity;
import com.college.examination.phone.student.activity.MineCourseActivity;
import com.college.examination.phone.student.activity.NoticeActivity;
import com.college.examination.phone.student.activity.ResultActivity;
import com.college.examination.phone.student.entity.AnswerRecordEntity;
import com.college.examination.phone.student.entity.ChooseSonEntity;
import com.college.examination.phone.student.event.MessageEvent;
import com.college.examination.phone.student.event.VideoPlayEvent;
import com.college.examination.phone.student.question.activity.SheetActivity;
import com.college.examination.phone.teacher.entity.UploadImageEntity;

import app.dialog.ChooseImageDialog;
import app.dialog.SheetDialog;
import app.dialog.WriteAnswerDialog;
import app.download.Downloader;
import app.common.function.ThrowingPredicate;
import app.handler.DownloadPermissionCallback;
import app.listener.PhotoPickerListener;
import app.student.ui.CourseDirectoryFragment;
import app.student.ui.CourseTypeFragment;
import app.student.ui.ExamChooseFragment;
import app.student.ui.PracticeRecordFragment;

import java.util.List;
import java.util.Objects;

public final class TaggedCallback
        implements Function, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, SheetDialog.ItemClickListener, ThrowingPredicate {

    /**
     * onItemChildClick matches kinds 1, 2, 3, 5 and 7 and sends every other kind, such as 10, to
     * its course-directory default. onItemClick matches 4, 6, 8, 10 and 11 and sends the rest to
     * its answer-sheet default.
     */
    public static final int FEEDBACK_ADD_CANCEL = 1;
    public static final int MINE_COURSE_ITEM_CLICK = 2;
    public static final int NOTICE_ID = 3;


    public static final int ANSWER_RESULT_CLICK = 4;

    public static final int START_SCREENING = 5;

    public static final int ANSWER_ITEM_CLICK = 6;
    public static final int UPLOAD_IMAGE = 7;
    public static final int ITEM_CLICK_TAG = 8;

    public static final int COURSE_CHOOSE_ITEM_CLICK = 10;
    public static final int ITEM_SELECTED = 11;

    /**
     * Its runtime type must match what the branch chosen by kind casts it to. The same object
     * serves both click methods.
     */
    public final Object target;
    public final int kind;

    public TaggedCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (kind) {
            case FEEDBACK_ADD_CANCEL:
                //意见反馈
                FeedBackActivity feedBackActivity = (FeedBackActivity) target;

                Objects.requireNonNull(feedBackActivity);
                // Only the upload and delete icons act. Taps on any other child view in the row do
                // nothing.
                switch (view.getId()) {
                    case R.id.iv_upload:
                        // Only row 0, the add cell, opens the image chooser. The upload icon in
                        // any other row is ignored.
                        if (position == 0) {
                            //选择图片
                            ChooseImageDialog imageDialog = new ChooseImageDialog(feedBackActivity, R.style.DialogTheme);
                            imageDialog.show();
                            imageDialog.setOnItemClickListener(new PhotoPickerListener(feedBackActivity));

                        }
                        break;
                    case R.id.iv_delete:
                        // Removes the row at the clicked position from the activity's adapter,
                        // and its file: row 0 is the add cell, so row p shows file p - 1.
                        feedBackActivity.adapter.remove(position);
                        feedBackActivity.imageFiles.remove(position - 1);
                        break;
                }
                break;
            case MINE_COURSE_ITEM_CLICK:
                //我的课程
                MineCourseActivity mineCourseActivity = (MineCourseActivity) target;
                Objects.requireNonNull(mineCourseActivity);
                //跳转我课程的详情界面
                Bundle bundle = new Bundle();
                //课程ID跳转详情
                bundle.putLong("courseId", mineCourseActivity.adapter.getData().get(position).getCourseId());
                ARouterManager.startActivity("/activity/detail", bundle);
                break;

            case NOTICE_ID:
                NoticeActivity noticeActivity = (NoticeActivity) target;
                //通知
                noticeActivity.fileName = noticeActivity.fileBeans.get(position).getName();
                // Below API 23 this branch does nothing: no toast, no download and no permission
                // request.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                    if (PermissionUtils.isGranted("android.permission.WRITE_EXTERNAL_STORAGE")) {
                        //授权
                        ToastUtils.showShort(R.string.downloading);
                        //下载文件
                        noticeActivity.mPresenter.downloadFile(noticeActivity.fileBeans.get(position).getUrl());
                    } else {
                        //没授权
                        //权限请求
                        String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE"};
                        PermissionUtils utils = PermissionUtils.permission(permissions);
                        // The callback gets the activity and the clicked position. It is
                        // registered before request() so that it is in place when the result
                        // arrives.
                        utils.callback(new DownloadPermissionCallback(noticeActivity, position));
                        utils.request();
                    }
                }
                break;
            case START_SCREENING:
                // Here target is the item list itself, cast without a check. Only the tv_end view
                // reacts, opening the post detail page with that item's id.
                List<ChooseSonEntity.ListBean> screenList = (List<ChooseSonEntity.ListBean>) target;
                //筛选


                switch (view.getId()) {
                    case R.id.tv_end:
                        Bundle postBundle = new Bundle();
                        postBundle.putLong("id", screenList.get(position).getId());
                        ARouterManager.startActivity("/activity/post_detail", postBundle);
                        break;

                }
                break;

            case UPLOAD_IMAGE:
                WriteAnswerDialog answerDialog = (WriteAnswerDialog) target;
                //上传图片
                Objects.requireNonNull(answerDialog);
                switch (view.getId()) {
                    case R.id.iv_upload:
                        // With no listener set, taps do nothing. The listener receives the
                        // dialog's image list and adapter so it can change them itself.
                        if (answerDialog.imageListener != null) {
                            //点击上传
                            answerDialog.imageListener.onImagesChanged(answerDialog.imageList, answerDialog.imageAdapter);
                        }
                        break;

                    case R.id.iv_delete:
                        //删除
                        //获取数据
                        List<UploadImageEntity> uploadImageList = answerDialog.imageAdapter.getData();
                        if (answerDialog.imageListener != null) {
                            answerDialog.imageListener.onImageRemoved(position, uploadImageList);
                        }
                        break;
                }
                break;

            default:
                //课程目录item点击
                CourseDirectoryFragment courseDirectoryFragment = (CourseDirectoryFragment) target;
                // Single selection: the clicked row is set to true and every other row to false,
                // then one notifyDataSetChanged redraws the list. Example: with rows 0 to 3,
                // clicking row 2 leaves only row 2 selected.
                courseDirectoryFragment.userCatalogueList.get(position).setSelect(true);
                //取消其他item的选中
                for (int i = 0; i < courseDirectoryFragment.userCatalogueList.size(); i++) {
                    if (position != i) {
                        courseDirectoryFragment.userCatalogueList.get(i).setSelect(false);
                    }
                }
                //更新界面
                courseDirectoryFragment.userCatalogueAdapter.notifyDataSetChanged();
                // Carries the clicked entry's course id, catalogue id, name, video URL, position
                // and status. It is posted on the default EventBus for any registered subscriber.
                VideoPlayEvent videoPlayEvent = new VideoPlayEvent();
                //课程ID
                videoPlayEvent.setCourseId(courseDirectoryFragment.userCatalogueList.get(position).getCourseId());
                //目录ID
                videoPlayEvent.setCatalogueId(courseDirectoryFragment.userCatalogueList.get(position).getCatalogueId());
                //视频名称
                videoPlayEvent.setTitle(courseDirectoryFragment.userCatalogueList.get(position).getCatalogueName());
                //视频地址
                videoPlayEvent.setUrl(courseDirectoryFragment.userCatalogueList.get(position).getCatalogueVideo());
                videoPlayEvent.setPosition(position);
                videoPlayEvent.setStatus(courseDirectoryFragment.userCatalogueList.get(position).getStatus());

                EventBus.getDefault().post(videoPlayEvent);
                break;
        }
    }

    @Override
    public boolean test(Object o) {
        Downloader downloader = (Downloader) target;
        String url = (String) o;

        return !downloader.tasks.containsKey(url);
    }

    @Override
    public Object apply(Object o) {
        // The string stored as target is run with execSQL() on the database argument. The result is
        // always null.
        String sql = (String) target;

        ((SupportSQLiteDatabase) o).execSQL(sql);
        return null;
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        switch (kind) {
            case ANSWER_RESULT_CLICK:
                ResultActivity resultActivity = (ResultActivity) target;

                Objects.requireNonNull(resultActivity);

                Bundle answerResultBundle = new Bundle();
                //跳转到试题界面
                answerResultBundle.putLong("questionId", resultActivity.answerAdapter.getData().get(position).getQuestionId());
                //考试ID
                answerResultBundle.putLong("exerciseId", resultActivity.exerciseId);
                //从答案记录过来的
                answerResultBundle.putBoolean("isRecord", true);
                ARouterManager.startActivity("/activity/question", answerResultBundle);

                break;


            case ANSWER_ITEM_CLICK:
                //答题卡item点击
                SheetDialog sheetDialog = (SheetDialog) target;
                Objects.requireNonNull(sheetDialog);
                //第几条item位置点击了
                MessageEvent sheetDialogEvent = new MessageEvent(position, 35);
                EventBus.getDefault().post(sheetDialogEvent);
                sheetDialog.dismiss();

                break;
            // The default label is written before cases 8, 11 and 10, but Java switch matching
            // does not depend on order. The default runs only for kinds not listed, and it casts
            // target to SheetActivity.
            default:

                SheetActivity sheetActivity = (SheetActivity) target;
                //答题卡
                Objects.requireNonNull(sheetActivity);
                //点击position传回到试题
                MessageEvent messageEvent = new MessageEvent(position, 35);
                EventBus.getDefault().post(messageEvent);
                // The activity finishes only after the event has been posted.
                sheetActivity.finish();
                break;
            case ITEM_CLICK_TAG:
                ExamChooseFragment examChooseFragment = (ExamChooseFragment) target;
                // The clicked position is passed unchanged as the tab index.
                examChooseFragment.selectTab(position);
                break;


            case ITEM_SELECTED:
                //答案记录
                PracticeRecordFragment practiceRecordFragment = (PracticeRecordFragment) target;

                // The adapter items must be AnswerRecordEntity.ListDTO, since get(position) is
                // read as that type below.
                List<AnswerRecordEntity.ListDTO> types = practiceRecordFragment.adapter.getData();
                Objects.requireNonNull(practiceRecordFragment);
                //跳转到答案记录详情
                Bundle bundleAnswerRecord = new Bundle();
                //考试ID
                bundleAnswerRecord.putLong("exerciseId", types.get(position).getExercisesId());
                ARouterManager.startActivity("/activity/result", bundleAnswerRecord);
                break;



            case COURSE_CHOOSE_ITEM_CLICK:
                CourseTypeFragment courseChooseFragment = (CourseTypeFragment) target;
                // areaCode is assigned first because the request below reads the field, not a
                // local.
                courseChooseFragment.areaCode = courseChooseFragment.provinceList.get(position).getCode();
                //当前的省份
                courseChooseFragment.binding.tvChooseAddress.setText(courseChooseFragment.provinceList.get(position).getName());
                //关闭
                courseChooseFragment.provincePopup.dismiss();
                //Request data based on search content
                courseChooseFragment.mPresenter.searchCourses(courseChooseFragment.areaCode, courseChooseFragment.classifyId, courseChooseFragment.searchContent, courseChooseFragment.pageNum, courseChooseFragment.pageSize, null);

                break;
        }
    }
}
