/*
 * Shows the report for one finished exercise and lets the student review or share it. initData
 * asks the presenter for the report of exerciseId and sets up empty answer and category adapters
 * and the click handlers. showResult later fills the header, counts answers by correctness type
 * into the gauge and totals, and hands both lists to their adapters. initData and the callbacks
 * read the binding field, which getViewBinding assigns. The share icon draws the scroll view's
 * whole content into a bitmap and offers it to WeChat through ShareDialog. The two parsing views
 * and each answer cell open "/activity/question" with different extras.
 */
package com.college.examination.phone.student.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.college.examination.flat.R;
import com.college.examination.phone.base.ARouterManager;
import com.college.examination.phone.base.BaseActivity;
import com.college.examination.phone.student.defined.SemicircleView;
import com.college.examination.phone.student.entity.MineDetailEntity;
import com.college.examination.phone.student.entity.ResultEntity;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import adapter.AnswerAdapter;
import app.adapter.ExamClassifyAdapter;
import contract.ResultView;
import databinding.ActivityResultBinding;
import app.binding.IncludeCourseTitleBinding;
import app.dialog.ShareDialog;
import presenter.ResultObserver;
import presenter.ResultPresenter;
import app.download.AppCacheUtils;
import app.util.ViewFinder;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/activity/result")
public class ResultActivity extends BaseActivity<ResultPresenter, ActivityResultBinding> implements
        ResultView, View.OnClickListener {
    /**
     * Filled from the "exerciseId" intent extra and stays 0 when none is given; it keys both the
     * report request and every question screen opened from here.
     */
    @Autowired
    public long exerciseId;

    /**
     * Accumulated in showResult and never reset, so each call adds its tallies onto the previous
     * ones.
     */
    public int rightCount, errorCount, noAnswerCount;
    /**
     * Replaced by the server's list in showResult; the answer click handler reads this field at
     * tap time, so positions index the current list.
     */
    public List<ResultEntity.ListDTO> answerList;
    public List<ResultEntity.QuestionCateListDTO> questionCateList;
    public ExamClassifyAdapter cateAdapter;
    public AnswerAdapter answerAdapter;
    /**
     * Null until showResult runs; the share branch of onClick checks it before reading the
     * exercise type.
     */
    public ResultEntity result;

    /**
     * Created on the first share tap and reused after that.
     */
    public ShareDialog shareDialog;


    /**
     * Shows a toast and sends nothing when WeChat is not installed. Otherwise it builds an image
     * message from the bitmap with a PNG thumbnail and sends it to chat or to the timeline. The
     * full bitmap is wrapped in the image object first and recycled only after the thumbnail has
     * been scaled from it.
     */
    public static void shareImage(ResultActivity resultActivity, Context context, String appId, Bitmap bitmap, boolean isSession) {
        Log.d("testInfo", "shareImage: " + bitmap);
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);

        if (!api.isWXAppInstalled()) {
            ToastUtils.showShort("您还没有安装微信");
        } else {
            WXImageObject imageObject = new WXImageObject(bitmap);
            WXMediaMessage mediaMessage = new WXMediaMessage();
            mediaMessage.mediaObject = imageObject;
            //设置缩略图
            Bitmap small = Bitmap.createScaledBitmap(bitmap, 150, 150, true);
            bitmap.recycle();
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            small.compress(Bitmap.CompressFormat.PNG, 100, output);
            mediaMessage.thumbData = output.toByteArray();

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            //唯一标识
            req.transaction = "img" + System.currentTimeMillis();
            req.message = mediaMessage;
            // true sends to a chat (WXSceneSession); false posts to the timeline
            // (WXSceneTimeline).
            if (isSession) {
                req.scene = SendMessageToWX.Req.WXSceneSession;
            } else {
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
            }
            api.sendReq(req);
        }
    }

    @Override
    public ActivityResultBinding getViewBinding() {
        // Inflated without a parent; the root must be a LinearLayout because it is cast below.
        View rootView = getLayoutInflater().inflate(R.layout.activity_result, null, false);
        int id;
        // Binds every required view; the first missing one is reported by its id
        missing:
        {
            id = R.id.include_result_head;
            View includeResultHead = ViewFinder.findChildViewById(rootView, id);
            if (includeResultHead == null) break missing;
            IncludeCourseTitleBinding includeResultHeadBinding = IncludeCourseTitleBinding.bind(includeResultHead);
            id = R.id.iv_bg;
            ImageView ivBg = ViewFinder.findChildViewById(rootView, id);
            if (ivBg == null) break missing;
            id = R.id.iv_result_code;
            ImageView ivResultCode = ViewFinder.findChildViewById(rootView, id);
            if (ivResultCode == null) break missing;
            id = R.id.ll_answer_info;
            LinearLayout llAnswerInfo = ViewFinder.findChildViewById(rootView, id);
            if (llAnswerInfo == null) break missing;
            id = R.id.nestScrollView;
            NestedScrollView nestScrollView = ViewFinder.findChildViewById(rootView, id);
            if (nestScrollView == null) break missing;
            id = R.id.recycleView;
            RecyclerView recycleView = ViewFinder.findChildViewById(rootView, id);
            if (recycleView == null) break missing;
            id = R.id.rl_cheng_ji;
            RelativeLayout rlChengJi = ViewFinder.findChildViewById(rootView, id);
            if (rlChengJi == null) break missing;
            id = R.id.rl_exam_result;
            RelativeLayout rlExamResult = ViewFinder.findChildViewById(rootView, id);
            if (rlExamResult == null) break missing;
            id = R.id.rl_parse;
            RelativeLayout rlParse = ViewFinder.findChildViewById(rootView, id);
            if (rlParse == null) break missing;
            // The same root is passed twice to the binding constructor, as its root and as the
            // view field for that position.
            LinearLayout rootLayout = (LinearLayout) rootView;
            id = R.id.rl_result_code;
            RelativeLayout rlResultCode = ViewFinder.findChildViewById(rootView, id);
            if (rlResultCode == null) break missing;
            id = R.id.rl_sheet_icon;
            RelativeLayout rlSheetIcon = ViewFinder.findChildViewById(rootView, id);
            if (rlSheetIcon == null) break missing;
            id = R.id.semicircleView;
            SemicircleView semicircleView = ViewFinder.findChildViewById(rootView, id);
            if (semicircleView == null) break missing;
            id = R.id.topicRecycleView;
            RecyclerView topicRecycleView = ViewFinder.findChildViewById(rootView, id);
            if (topicRecycleView == null) break missing;
            id = R.id.tv_all_parsing;
            TextView tvAllParsing = ViewFinder.findChildViewById(rootView, id);
            if (tvAllParsing == null) break missing;
            id = R.id.tv_answer_error;
            TextView tvAnswerError = ViewFinder.findChildViewById(rootView, id);
            if (tvAnswerError == null) break missing;
            id = R.id.tv_answer_right;
            TextView tvAnswerRight = ViewFinder.findChildViewById(rootView, id);
            if (tvAnswerRight == null) break missing;
            id = R.id.tv_app_name;
            TextView tvAppName = ViewFinder.findChildViewById(rootView, id);
            if (tvAppName == null) break missing;
            id = R.id.tv_commit_time;
            TextView tvCommitTime = ViewFinder.findChildViewById(rootView, id);
            if (tvCommitTime == null) break missing;
            id = R.id.tv_error;
            TextView tvError = ViewFinder.findChildViewById(rootView, id);
            if (tvError == null) break missing;
            id = R.id.tv_error_topic_parsing;
            TextView tvErrorTopicParsing = ViewFinder.findChildViewById(rootView, id);
            if (tvErrorTopicParsing == null) break missing;
            id = R.id.tv_exam_condition;
            TextView tvExamCondition = ViewFinder.findChildViewById(rootView, id);
            if (tvExamCondition == null) break missing;
            id = R.id.tv_exam_type;
            TextView tvExamType = ViewFinder.findChildViewById(rootView, id);
            if (tvExamType == null) break missing;
            id = R.id.tv_nick;
            TextView tvNick = ViewFinder.findChildViewById(rootView, id);
            if (tvNick == null) break missing;
            id = R.id.tv_no_answer;
            TextView tvNoAnswer = ViewFinder.findChildViewById(rootView, id);
            if (tvNoAnswer == null) break missing;
            id = R.id.tv_photo;
            ImageView tvPhoto = ViewFinder.findChildViewById(rootView, id);
            if (tvPhoto == null) break missing;
            id = R.id.tv_right;
            TextView tvRight = ViewFinder.findChildViewById(rootView, id);
            if (tvRight == null) break missing;
            id = R.id.tv_sheet_prompt;
            TextView tvSheetPrompt = ViewFinder.findChildViewById(rootView, id);
            if (tvSheetPrompt == null) break missing;
            id = R.id.tv_total_num;
            TextView tvTotalNum = ViewFinder.findChildViewById(rootView, id);
            if (tvTotalNum == null) break missing;
            id = R.id.tv_total_time;
            TextView tvTotalTime = ViewFinder.findChildViewById(rootView, id);
            if (tvTotalTime == null) break missing;
            id = R.id.view;
            View view = ViewFinder.findChildViewById(rootView, id);
            if (view == null) break missing;
            // Stores the new binding in the inherited field as well as returning it.
            return binding = new ActivityResultBinding(rootLayout, includeResultHeadBinding, ivBg,
                    ivResultCode, llAnswerInfo, nestScrollView, recycleView, rlChengJi,
                    rlExamResult, rlParse, rootLayout, rlResultCode,
                    rlSheetIcon, semicircleView, topicRecycleView, tvAllParsing, tvAnswerError,
                    tvAnswerRight, tvAppName, tvCommitTime, tvError, tvErrorTopicParsing,
                    tvExamCondition, tvExamType, tvNick, tvNoAnswer, tvPhoto,
                    tvRight, tvSheetPrompt, tvTotalNum, tvTotalTime, view);
        }
        // getResourceName gives the "package:type/entry" form, so the exception names the missing
        // layout entry.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public ResultPresenter createPresenter() {
        // This activity is the ResultView that the presenter reports to through showResult and
        // showErrorMsg.
        return new ResultPresenter(this);
    }

    @Override
    public void initData() {
        // Requests the report for exerciseId, with a ResultObserver that reports back through the
        // presenter's view.
        mPresenter.addDisposable(mPresenter.apiService.getReportDetail(exerciseId),
                new ResultObserver(mPresenter, mPresenter.baseView));
        answerList = new ArrayList<>();

        // Answer sheet grid of 7 cells per row; for example, 30 questions fill 5 rows, the last
        // one holding 2 cells.
        GridLayoutManager answerManager = new GridLayoutManager(this, 7);
        binding.recycleView.setLayoutManager(answerManager);
        // Starts empty; showResult swaps in the server list with setNewData.
        answerAdapter = new AnswerAdapter(answerList);
        binding.recycleView.setAdapter(answerAdapter);
        // position is the question's index in the result list, and the question screen opens at
        // that question, in review.
        answerAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.clear();
            bundle.putLong("exerciseId", exerciseId);
            // Opens the question screen on the tapped question: the exercise id, the question's id
            // and isRecord set to true.
            bundle.putLong("questionId", answerList.get(position).getQuestionId());
            bundle.putBoolean("isRecord", true);
            ARouterManager.startActivity("/activity/question", bundle);
        });

        questionCateList = new ArrayList<>();
        cateAdapter = new ExamClassifyAdapter(questionCateList);
        binding.topicRecycleView.setAdapter(cateAdapter);

        binding.includeResultHead.ivBack.setOnClickListener(v -> finish());
        // The share icon and both parsing views go through onClick, which switches on the view id.
        binding.includeResultHead.ivShare.setOnClickListener(this);
        binding.tvErrorTopicParsing.setOnClickListener(this);
        binding.tvAllParsing.setOnClickListener(this);
    }

    @Override
    public void showErrorMsg(String code, String msg) {
        // Any failure shows the server message and closes the screen, so no partial report is left
        // open.
        ToastUtils.showShort(msg);
        finish();
    }

    @Override
    public void showResult(ResultEntity result) {
        // Without a cached "userInfo" entry the avatar and nick stay empty; the rest is filled.
        MineDetailEntity mineDetailEntity = AppCacheUtils.getCache("userInfo", MineDetailEntity.class);
        if (mineDetailEntity != null) {
            AppCacheUtils.loadImage(this, mineDetailEntity.getUserImg(), binding.tvPhoto);
            binding.tvNick.setText(mineDetailEntity.getUserName());
        }
        binding.tvExamType.setText("试卷类型：" + result.getTitle());
        binding.tvCommitTime.setText("交卷时间：" + result.getPaperTime());
        this.result = result;
        // A non-zero exercise type shows the parse row; type 0 leaves it as the layout defines it.
        if (result.getExercisesType() != 0) {
            binding.rlParse.setVisibility(View.VISIBLE);
        }

        // May be null. In that case the counts, gauge and totals are left untouched and the
        // adapter keeps its earlier data, but the category list is still set below.
        answerList = result.getList();
        if (answerList != null) {
            answerAdapter.setNewData(result.getList());
            for (int i = 0, size = answerList.size(); i < size; i++) {
                ResultEntity.ListDTO answer = answerList.get(i);
                // 0 means unanswered, 1 right, 2 wrong; any other value is counted nowhere.
                // Example: types [1,2,0,1] give right 2, error 1, no answer 1, a gauge of max 4
                // with progress 2, and "共4题,未答1题".
                switch (answer.getCorrectType()) {
                    case 0:
                        noAnswerCount++;
                        break;
                    case 1:
                        rightCount++;
                        break;
                    case 2:
                        errorCount++;
                        break;
                }
            }
            binding.semicircleView.setMax(answerList.size());
            binding.semicircleView.setProgress(rightCount);
            binding.semicircleView.setTotalTopic("共" + answerList.size() + "题,未答" + noAnswerCount + "题");
            binding.tvTotalNum.setText(answerList.size() + "题");
            binding.tvRight.setText(rightCount + "题");
            binding.tvError.setText(errorCount + "题");
            // The used time is shown only when the answer list is present.
            binding.tvTotalTime.setText(result.getUseTime());
        }

        cateAdapter.setNewData(result.getQuestionCateList());
    }

    @Override
    public void onClick(View v) {
        // One bundle serves both parsing branches; the share branch does not use it.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.iv_share:
                // Hides the parse row so it is left out of the snapshot.
                binding.rlParse.setVisibility(View.GONE);
                NestedScrollView scrollView = binding.nestScrollView;
                int contentHeight = 0;
                Bitmap bitmap;
                // 获取真实的高度
                for (int i = 0; i < scrollView.getChildCount(); i++) {
                    contentHeight += scrollView.getChildAt(i).getHeight();
                }
                // 创建对应大小的bitmap
                bitmap = Bitmap.createBitmap(scrollView.getMeasuredWidth(), contentHeight, Bitmap.Config.ARGB_4444);
                // Drawing the scroll view onto this canvas renders its content into the bitmap,
                // including the part scrolled off screen.
                scrollView.draw(new Canvas(bitmap));

                // Before the result loads, the row was never shown and stays hidden.
                if (result != null && result.getExercisesType() != 0) {
                    binding.rlParse.setVisibility(View.VISIBLE);
                }

                if (shareDialog == null) {
                    shareDialog = new ShareDialog(this, R.style.DialogTheme);
                }
                shareDialog.show();
                // The listener is replaced on every tap, so both share targets use the snapshot
                // just taken.
                shareDialog.setOnItemClickListener(new ShareDialog.ShareListener() {
                    @Override
                    public void onTimelineClick() {
                        // false sends the snapshot to the timeline; the session handler below
                        // passes true for a chat.
                        shareImage(ResultActivity.this, ResultActivity.this, "YOUR_WECHAT_APP_ID", bitmap, false);
                    }

                    @Override
                    public void onSessionClick() {
                        shareImage(ResultActivity.this, ResultActivity.this, "YOUR_WECHAT_APP_ID", bitmap, true);
                    }
                });
                break;
            case R.id.tv_all_parsing:
                // Opens the question screen with only the exercise id and a flag; isShowAllParse
                // reviews every question, and the next case's isShowErrorParse reviews the wrong
                // ones.
                bundle.clear();
                bundle.putLong("exerciseId", exerciseId);
                bundle.putBoolean("isShowAllParse", true);
                ARouterManager.startActivity("/activity/question", bundle);
                break;
            case R.id.tv_error_topic_parsing:
                bundle.clear();
                bundle.putLong("exerciseId", exerciseId);
                bundle.putBoolean("isShowErrorParse", true);
                ARouterManager.startActivity("/activity/question", bundle);
                break;
        }
    }
}
