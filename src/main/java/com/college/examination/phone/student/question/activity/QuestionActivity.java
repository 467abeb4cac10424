/*
 * Shows a set of exam questions one per page, in a pager with scrolling turned off, and records
 * the user's answers and time. initData picks one of three loads from the launch flags: mistake
 * book, one category, or an exercise paper. The results return through the QuestionListView
 * callbacks, which fill the pager and seed per-index maps of answered state, answer text and
 * chosen keys. Answers arrive as event-bus messages and go out through the presenter, and its
 * success callbacks mark the current index answered. onPageSelected redraws an answered page from
 * those maps, and a one-second timer drives the header clock through a main-thread handler.
 */
package com.college.examination.phone.student.question.activity;

import app.util.ViewFinder;
import org.greenrobot.eventbus.EventBus;
import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.college.examination.flat.R;
import com.college.examination.phone.base.ARouterManager;
import com.college.examination.phone.base.BaseActivity;
import com.college.examination.phone.student.defined.NoScrollViewPager;
import com.college.examination.phone.student.entity.AnswerAddEntity;
import com.college.examination.phone.student.entity.EmptyEntity;
import com.college.examination.phone.student.entity.QuestionListEntity;
import com.college.examination.phone.student.event.MessageEvent;
import com.college.examination.phone.student.question.defined.BaseHomeworkQuestionWidget;
import com.college.examination.phone.student.question.entity.HomeworkAnswerEntity;

import adapter.QuestionPagerAdapter;
import app.callback.TaggedCallback;
import contract.QuestionListView;
import databinding.ActivityQuestionBinding;
import databinding.IncludeQuestionHeadBinding;
import app.dialog.CommitDialog;
import app.dialog.SheetDialog;
import html.HtmlImageGetter;
import html.HtmlTagHandler;
import presenter.MistakeListObserver;
import presenter.CategoryQuestionsObserver;
import q5.QuestionListObserver;
import q5.QuestionPresenter;
import util.TimeFormatter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The Autowired fields below take their values from intent extras with the same names; an absent
 * extra keeps the Java default.
 */
@Route(path = "/activity/question")
public class QuestionActivity extends BaseActivity<QuestionPresenter, ActivityQuestionBinding> implements View.OnClickListener, QuestionListView {

    /**
     * The Timer runs refreshTask on its own thread once a second, and timerHandler carries each
     * tick onto the main thread, where the header view is updated.
     */
    public Timer timer;
    public TimerHandler timerHandler;
    @Autowired
    public boolean isRecord;
    @Autowired
    public long exerciseId;
    /**
     * Mode of the screen: 1 loads one category's questions and any other value loads an exercise
     * paper. Types 3, 4 and 5 also draw chosen options green without right or wrong marks. In
     * types 4 and 5, leaving is blocked while a question other than short answer is shown.
     */
    @Autowired
    public int type;
    @Autowired
    public long questionCateId;
    @Autowired
    public int mistakesType;
    /**
     * Mistake-book mode: it overrides type when choosing the load, hides the sheet and timer, and
     * sends answers through mistakeAnswer.
     */
    @Autowired
    public boolean isError;
    @Autowired
    public boolean isShowErrorParse;
    @Autowired
    public boolean isShowAllParse;
    @Autowired
    public long questionId;
    /**
     * Seconds spent on the current page before its answer was sent; it is elapsedSeconds minus
     * pageStartTime.
     */
    public int answerTime;
    @Autowired
    public int chapterId;
    @Autowired
    public int errorType;
    public String fillAnswer;
    /**
     * Null until a load callback sets it; positions in this list match pager positions and the
     * keys of the index maps below.
     */
    public List<QuestionListEntity.ListDTO> questions;
    public QuestionPagerAdapter pagerAdapter;
    /**
     * One entry per question, appended by the load callbacks in list order, and handed to the
     * sheet dialog to show answered state.
     */
    public List<HomeworkAnswerEntity> answerEntities = new ArrayList<>();
    /**
     * Zero-based index of the shown question; the header always shows currentIndex + 1.
     */
    public int currentIndex;
    /**
     * Incremented once per timer tick on the main thread; it is never reset while the screen
     * lives.
     */
    public int elapsedSeconds;
    /**
     * Value of elapsedSeconds when the current page was selected.
     */
    public int pageStartTime;
    /**
     * Set from event 37 and made visible by the answer success callbacks; it stays null until that
     * event arrives, and the callbacks check for null.
     */
    public RelativeLayout overlayLayout;
    public ConstraintLayout answerLayout;
    public String answerKey;
    public SheetDialog sheetDialog;

    /**
     * Inflates the layout and builds the binding by hand, checking every required view. The
     * labeled blocks let a failed lookup break out while id or headId still holds the missing
     * view's id, so the exception can name that resource.
     */
    @Override
    public ActivityQuestionBinding getViewBinding() {
        View rootView = getLayoutInflater().inflate(R.layout.activity_question, null, false);
        int id;
        // id always holds the last root-level id tried, so a break from this block reports that
        // view.
        missingId: {
            id = R.id.include_question_head;
            View headView = ViewFinder.findChildViewById(rootView, id);
            if (headView == null) {
                break missingId;
            }
            int headId;
            // Lookups inside the header view; a failure breaks here with headId set, and the
            // header-specific throw below names it.
            missingHeadId: {
                headId = R.id.iv_back;
                ImageView ivBack = ViewFinder.findChildViewById(headView, headId);
                if (ivBack == null) {
                    break missingHeadId;
                }
                headId = R.id.iv_sheet_icon;
                TextView ivSheetIcon = ViewFinder.findChildViewById(headView, headId);
                if (ivSheetIcon == null) {
                    break missingHeadId;
                }
                headId = R.id.tv_commit;
                TextView tvCommit = ViewFinder.findChildViewById(headView, headId);
                if (tvCommit == null) {
                    break missingHeadId;
                }
                headId = R.id.tv_current_num;
                TextView tvCurrentNum = ViewFinder.findChildViewById(headView, headId);
                if (tvCurrentNum == null) {
                    break missingHeadId;
                }
                headId = R.id.tv_timer;
                TextView tvTimer = ViewFinder.findChildViewById(headView, headId);
                if (tvTimer == null) {
                    break missingHeadId;
                }
                headId = R.id.tv_topic_type;
                TextView tvTopicType = ViewFinder.findChildViewById(headView, headId);
                if (tvTopicType == null) {
                    break missingHeadId;
                }
                headId = R.id.tv_total_num;
                TextView tvTotalNum = ViewFinder.findChildViewById(headView, headId);
                if (tvTotalNum == null) {
                    break missingHeadId;
                }
                IncludeQuestionHeadBinding headBinding = new IncludeQuestionHeadBinding((RelativeLayout) headView,
                        ivBack, ivSheetIcon, tvCommit, tvCurrentNum, tvTimer, tvTopicType, tvTotalNum);
                // Root-level lookups resume only after the header binding is complete; a failure
                // breaks the outer block, which reports id.
                id = R.id.rl_bottom_btn;
                RelativeLayout rlBottomBtn = ViewFinder.findChildViewById(rootView, id);
                if (rlBottomBtn == null) {
                    break missingId;
                }
                id = R.id.tv_next_topic;
                TextView tvNextTopic = ViewFinder.findChildViewById(rootView, id);
                if (tvNextTopic == null) {
                    break missingId;
                }
                id = R.id.tv_pre_topic;
                TextView tvPreTopic = ViewFinder.findChildViewById(rootView, id);
                if (tvPreTopic == null) {
                    break missingId;
                }
                id = R.id.viewPager;
                NoScrollViewPager viewPager = ViewFinder.findChildViewById(rootView, id);
                if (viewPager == null) {
                    break missingId;
                }
                // Assigns the inherited binding field as well as returning it, so later code
                // reaches the views through binding.
                return binding = new ActivityQuestionBinding((RelativeLayout) rootView, headBinding, rlBottomBtn,
                        tvNextTopic, tvPreTopic, viewPager);
            }
            // Reached only when a header child is missing; headId is resolved against the header's
            // resources for the message.
            String resourceName = headView.getResources().getResourceName(headId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // Reached when a root-level view is missing. For example, if tv_next_topic is absent, id
        // still holds that id and the message ends with its full resource name.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public QuestionPresenter createPresenter() {
        return new QuestionPresenter(this);
    }

    @Override
    public void showErrorMsg(String code, String msg) {
        ToastUtils.showShort(msg);
    }

    /**
     * Sets header visibility from the launch flags and starts one of three loads. It then wires
     * the pager listener and click listeners; the clock only starts later, in onQuestionsLoaded.
     */
    @Override
    public void initData() {

        // Single-category mode hides both the sheet icon and commit. Other modes show the sheet,
        // except mistake mode, which hides the sheet and the timer.
        if (type == 1) {
            binding.includeQuestionHead.ivSheetIcon.setVisibility(View.INVISIBLE);
            binding.includeQuestionHead.tvCommit.setVisibility(View.INVISIBLE);
        } else {
            binding.includeQuestionHead.ivSheetIcon.setVisibility(View.VISIBLE);
            binding.includeQuestionHead.tvCommit.setVisibility(View.INVISIBLE);
            if (isError) {
                binding.includeQuestionHead.ivSheetIcon.setVisibility(View.INVISIBLE);
                binding.includeQuestionHead.tvTimer.setVisibility(View.INVISIBLE);
            }
        }

        // Mistake mode is checked first, so it wins over type. Its request carries chapter,
        // mistake type and category, with errorType sent under the key "type".
        if (isError) {//错题本
            // params belongs to the presenter and is reused, so it is cleared first to drop keys
            // left by an earlier request.
            mPresenter.params.clear();
            mPresenter.params.put("chapterId", chapterId);
            mPresenter.params.put("mistakesType", mistakesType);
            mPresenter.params.put("questionCateId", questionCateId);
            mPresenter.params.put("type", errorType);
            // Each branch hands the presenter the request together with an observer for its
            // result.
            mPresenter.addDisposable(mPresenter.apiService.getMistakesAnswers(mPresenter.params),
                    new MistakeListObserver(mPresenter, mPresenter.baseView));
        } else if (type == 1) {//单题加载
            mPresenter.addDisposable(mPresenter.apiService.getExpoundingQuestions(questionCateId),
                    new CategoryQuestionsObserver(mPresenter, mPresenter.baseView));
        } else {//试卷加载
            mPresenter.addDisposable(mPresenter.apiService.getQuestionList(exerciseId),
                    new QuestionListObserver(mPresenter, mPresenter.baseView));
        }

        // Runs after the mode checks above, so the review flags hide sheet, commit and timer
        // whatever those checks set.
        if (isShowAllParse || isShowErrorParse) {
            binding.includeQuestionHead.ivSheetIcon.setVisibility(View.INVISIBLE);
            binding.includeQuestionHead.tvCommit.setVisibility(View.INVISIBLE);
            binding.includeQuestionHead.tvTimer.setVisibility(View.INVISIBLE);
        }

        binding.viewPager.setScrollable(false);
        binding.viewPager.smoothScroll = true;
        timer = new Timer();
        timerHandler = new TimerHandler(this);

        // TimeFormatter.instance is a shared static created on first need; the handler repeats
        // this check, so either place may create it.
        if (TimeFormatter.instance == null) {
            TimeFormatter.instance = new TimeFormatter(this, 2);
        }
        // Shows the formatted start value before the first tick arrives.
        String timerStr = TimeFormatter.instance.format(elapsedSeconds);
        binding.includeQuestionHead.tvTimer.setText(timerStr);
        // Added before any load returns, so setCurrentItem calls made after the adapter is set
        // reach the listener.
        binding.viewPager.addOnPageChangeListener(pageListener);
        //事件监听
        binding.includeQuestionHead.ivBack.setOnClickListener(this);
        binding.includeQuestionHead.ivSheetIcon.setOnClickListener(this);
        binding.tvPreTopic.setOnClickListener(this);
        binding.tvNextTopic.setOnClickListener(this);
        binding.includeQuestionHead.tvCommit.setOnClickListener(this);
    }

    /**
     * Runs ticks on the thread that created it, the main thread in initData. It holds the activity
     * weakly and drops the tick once that is cleared; the tick updates the enclosing activity's
     * elapsedSeconds and header.
     */
    public class TimerHandler extends Handler {
        public WeakReference<QuestionActivity> instance;

        public TimerHandler(QuestionActivity activity) {
            instance = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            QuestionActivity activity = instance.get();
            if (activity == null)
                return;
            // Only what 0 is handled, the value refreshTask sends. Each tick adds one second and
            // reformats the header: for example, at 59 a tick makes 60 and the text is rebuilt
            // from 60.
            switch (msg.what) {
                case 0:
                    ++elapsedSeconds;
                    if (TimeFormatter.instance == null) {
                        TimeFormatter.instance = new TimeFormatter(QuestionActivity.this, 2);
                    }
                    String timerStr = TimeFormatter.instance.format(elapsedSeconds);
                    //更新计算的时间
                    binding.includeQuestionHead.tvTimer.setText(timerStr);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Receives every bus object but handles only MessageEvent, dispatching on its type. Each case
     * casts the body to a fixed type, so a body of any other type throws ClassCastException.
     */
    @Override
    public void onMessageEvent(@NonNull Object event) {
        if (!(event instanceof MessageEvent)) {
            return;
        }
        int messageType = ((MessageEvent) event).getType();
        switch (messageType) {
            // The received index is stored even when it is out of range, but the pager and header
            // move only for 0 to size-1. With 10 questions, 9 shows "10"; 10 is stored and nothing
            // moves.
            case 35://页面位置
                int position = (Integer) ((MessageEvent) event).getMessageBody();
                currentIndex = position;
                if (currentIndex >= 0 && (currentIndex <= questions.size() - 1)) {
                    binding.viewPager.setCurrentItem(currentIndex, true);
                    binding.includeQuestionHead.tvCurrentNum.setText(String.valueOf(currentIndex + 1));
                }
                break;
            // The bundle's "index" picks the sheet entry, while currentIndex keys userAnswers and
            // picks the question sent. A missing or empty "data" list marks the entry unanswered.
            case 33://答题
                Bundle bundle = (Bundle) ((MessageEvent) event).getMessageBody();
                int index = bundle.getInt("index", 0);//页面的位置
                answerKey = bundle.getString("key", "");//选择的answer
                userAnswers.put(currentIndex, answerKey);
                ArrayList<String> selectedPositions = bundle.getStringArrayList("data");
                if (answerEntities == null) {
                    return;
                }
                HomeworkAnswerEntity answerEntity = answerEntities.get(index);
                answerEntity.data = selectedPositions;
                answerEntity.isAnswer = !(selectedPositions == null || selectedPositions.isEmpty());//是否答题
                // For example, if the page was selected at 40 s and the answer arrives at 55 s,
                // answerTime is 15.
                answerTime = elapsedSeconds - pageStartTime;
                // Mistake mode sends the key with the question's answer id. Other modes send the
                // exercise answer id, the key and the seconds spent.
                if (isError) {
                    mPresenter.mistakeAnswer(answerKey, questions.get(currentIndex).getQuestionAnswerId());
                } else {
                    mPresenter.questionAnswer(questions.get(currentIndex).getExercisesAnswerId(), answerKey, answerTime);
                }
                break;
            // The text is stored for the current index; onPageSelected shows it again when an
            // answered short-answer page is reselected.
            case 36:
                fillAnswer = (String) ((MessageEvent) event).getMessageBody();
                answerContents.put(currentIndex, fillAnswer);
                break;
            // Kept so the answer success callbacks can reveal this overlay.
            case 37:
                overlayLayout = (RelativeLayout) ((MessageEvent) event).getMessageBody();
                break;

            // Stores the layout for the current index, then clicks the commit button.
            case 38:
                answerLayout = (ConstraintLayout) ((MessageEvent) event).getMessageBody();
                //保存当前题目的答题布局
                answerLayouts.put(currentIndex, answerLayout);
                // performClick runs the click listener even while tv_commit is invisible, so the
                // commit dialog opens anyway.
                binding.includeQuestionHead.tvCommit.performClick();
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back://返回
                // In types 4 and 5 the back button only leaves from a short-answer question (type
                // 3), or while no questions are loaded. Otherwise a toast is shown.
                if ((type == 4 || type == 5) && questions != null && (questions.get(currentIndex).getQuestionType() != 3)) {//不是简答题
                    ToastUtils.showShort("请先交卷");
                } else {
                    finish();
                }
                break;
            case R.id.iv_sheet_icon://答题卡
                // A new dialog is built on each click and given the live question and answer
                // lists. Its hand-in control is hidden in mistake and review modes.
                sheetDialog = new SheetDialog(this, R.style.DialogTheme);
                sheetDialog.questions = questions;
                sheetDialog.homeworkAnswers = answerEntities;
                if (isError || isShowAllParse || isShowErrorParse) {
                    sheetDialog.binding.tvTheirPapers.setVisibility(View.INVISIBLE);
                }
                sheetDialog.show();
                sheetDialog.getWindow().setLayout(SizeUtils.dp2px(500.0F), ViewGroup.LayoutParams.WRAP_CONTENT);
                // A chosen cell reaches this screen as event 35 (the dialog's own cell listener). This
                // listener carries this screen to the dialog's hand-in button.
                sheetDialog.setOnItemClickListener(new TaggedCallback(this, 6));
                break;
            case R.id.tv_commit://提交交卷
                CommitDialog dialog = new CommitDialog(this, R.style.DialogTheme);
                dialog.show();
                dialog.setOnItemClickListener(new CommitCallback(this, dialog));
                break;
            // At the last question the index does not move. The sheet opens unless the question is
            // short answer, and a toast says it is the last one.
            case R.id.tv_next_topic://下一题
                if (questions != null) {
                    if ((currentIndex == questions.size() - 1 )) {
                        if(questions.get(currentIndex).getQuestionType() != 3) {
                            binding.includeQuestionHead.ivSheetIcon.performClick();
                        }
                        ToastUtils.showShort("已经是最后一题");
                        return;
                    }
                }
                // navDirection must be set before navigateQuestion, which reads it to choose the
                // step.
                navDirection = 2;
                navigateQuestion();
                break;
            case R.id.tv_pre_topic://上一题
                // The first question has no previous one, so the click does nothing.
                if (currentIndex == 0) {
                    return;
                }
                navDirection = 1;
                navigateQuestion();
                break;
        }
    }


    /**
     * 1 steps back and 2 steps forward. The initial -1, or any other value, leaves currentIndex
     * and only shows it again.
     */
    public int navDirection = -1;//提示下一题方向

    /**
     * The header is set from the new index before the pager moves. onPageSelected then sets
     * currentIndex to the same value and restarts the page clock.
     */
    public final void navigateQuestion() {
        if (navDirection == 1) {
            currentIndex--;
        } else if (navDirection == 2) {
            currentIndex++;
        }

        binding.includeQuestionHead.tvCurrentNum.setText(String.valueOf(currentIndex + 1));
        binding.viewPager.setCurrentItem(currentIndex);
    }

    /**
     * Keeps currentIndex and pageStartTime on the shown page, sets the header buttons by question
     * type, and redraws answered pages in their locked result. settled records whether the last
     * drag ended with a settling phase.
     */
    public ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {
        public boolean settled;
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Restarts the per-page clock, so the next answerTime counts from this page's arrival.
            pageStartTime = elapsedSeconds;
            currentIndex = position;
            // Choice questions show the sheet unless a mistake, review or record flag is set,
            // while short answer hides it. Commit ends up hidden in every branch.
            if (questions.get(position).getQuestionType() == 1 || questions.get(position).getQuestionType() == 2) {
                binding.includeQuestionHead.ivSheetIcon.setVisibility(View.VISIBLE);
                binding.includeQuestionHead.tvCommit.setVisibility(View.INVISIBLE);
                if (isError || isShowErrorParse || isShowAllParse || isRecord) {
                    binding.includeQuestionHead.ivSheetIcon.setVisibility(View.INVISIBLE);
                }
            } else if (questions.get(position).getQuestionType() == 3) {
                binding.includeQuestionHead.ivSheetIcon.setVisibility(View.INVISIBLE);
                binding.includeQuestionHead.tvCommit.setVisibility(View.INVISIBLE);
                if (isShowErrorParse || isShowAllParse) {
                    binding.includeQuestionHead.tvCommit.setVisibility(View.INVISIBLE);
                }
                if (!TextUtils.isEmpty(questions.get(position).getAnswer())) {
                    binding.includeQuestionHead.tvCommit.setVisibility(View.INVISIBLE);
                }

            }

            // The Boolean is unboxed, so every position needs an entry here first; the load
            // callbacks seed one per question.
            if (answeredMap.get(position)) {//已经完成答题的题目
                // The page view may be null, and each branch below checks it before drawing.
                View view = pagerAdapter.pageViews.get(position);

                if (questions.get(position).getQuestionType() == 1) {//单选题
                    if (view != null) {


                        // First pass: finds the index whose label equals the correct answer. For
                        // example, if the correct answer is the label at index 2, correctIndex
                        // becomes 2.
                        RadioGroup choiceGroup = view.findViewById(R.id.quetion_choice_group);
                        for (int i = 0; i < choiceGroup.getChildCount(); i++) {
                            if (questions.get(currentIndex).getCorrect().equals(BaseHomeworkQuestionWidget.OPTION_LABELS[i])) {
                                correctIndex = i;
                                break;
                            }
                        }
                        // Second pass: finds the option whose label equals the stored answer and
                        // marks it. Every option is then disabled so the choice cannot change.
                        for (int i = 0; i < choiceGroup.getChildCount(); i++) {

                            if (BaseHomeworkQuestionWidget.OPTION_LABELS[i].equals(userAnswers.get(currentIndex))) {

                                View childViewByUserId = choiceGroup.getChildAt(i);

                                TextView markText = childViewByUserId.findViewById(R.id.tv_meta_num);
                                TextView optionText = childViewByUserId.findViewById(R.id.tv_content);
                                // Types 3 to 5 only highlight the choice green. Other modes
                                // compare the whole stored answer with the correct one and mark it
                                // right, or mark it wrong and also mark the correct option.
                                if (type == 3 || type == 4 || type == 5) {
                                    childViewByUserId.setSelected(true);
                                    markText.setSelected(true);
                                    optionText.setSelected(true);
                                    markText.setBackgroundResource(R.drawable.rect_4_solid_green);
                                    markText.setTextColor(getResources().getColor(R.color.white));
                                } else {
                                    //显示答对或者答错
                                    if (userAnswers.get(currentIndex).equals(questions.get(currentIndex).getCorrect())) {
                                        childViewByUserId.setSelected(true);
                                        markText.setSelected(true);
                                        optionText.setSelected(true);
                                        markText.setBackgroundResource(R.mipmap.answer_right);
                                        markText.setText("");
                                    } else {
                                        childViewByUserId.setSelected(false);
                                        markText.setSelected(false);
                                        optionText.setSelected(false);
                                        markText.setBackgroundResource(R.mipmap.answer_error);
                                        markText.setText("");
                                        // If no label matched in the first pass, correctIndex
                                        // keeps the value from an earlier page, or 0.
                                        View childViewByCorrectId = choiceGroup.getChildAt(correctIndex);
                                        TextView markTextCorrect = childViewByCorrectId.findViewById(R.id.tv_meta_num);
                                        markTextCorrect.setBackgroundResource(R.mipmap.answer_right);
                                        markTextCorrect.setText("");
                                    }
                                }
                            }
                            View childView = choiceGroup.getChildAt(i);
                            childView.setClickable(false);
                            childView.setEnabled(false);
                        }

                    }
                } else if (questions.get(position).getQuestionType() == 2) {//多选题
                    if (view != null) {

                        RadioGroup choiceGroup = view.findViewById(R.id.quetion_choice_group);

                        // Drawn only when an answer is stored and the screen is not in
                        // single-category mode.
                        if (!TextUtils.isEmpty(userAnswers.get(position))){

                            if (type != 1) {
                                //提到正确答案到正确的集合中
                                correctChars.clear();
                                // Both strings are split into one-letter lists; for example,
                                // correct "AC" and answer "AB" give [A, C] and [A, B].
                                String correct = questions.get(position).getCorrect();
                                int correctLength = correct.length();
                                for (int i = 0; i < correctLength; i++) {
                                    correctChars.add(correct.substring(i, i + 1));
                                }
                                //用户选择的答案加入到集合中
                                selectedChars.clear();
                                String userAnswer = userAnswers.get(position);
                                int answerLength = userAnswer.length();
                                for (int i = 0; i < answerLength; i++) {
                                    selectedChars.add(userAnswer.substring(i, i + 1));
                                }

                                for (int i = 0; i < choiceGroup.getChildCount(); i++) {

                                    // Types 3 to 5 only highlight each chosen option green.
                                    if (type == 3 || type == 4 || type == 5) {

                                        int selectedSize = selectedChars.size();
                                        for (int j = 0; j < selectedSize; j++) {
                                            if (BaseHomeworkQuestionWidget.OPTION_LABELS[i].equals(selectedChars.get(j))) {
                                                View childViewByUserId = choiceGroup.getChildAt(i);
                                                TextView markText = childViewByUserId.findViewById(R.id.tv_meta_num);
                                                TextView optionText = childViewByUserId.findViewById(R.id.tv_content);
                                                childViewByUserId.setSelected(true);
                                                markText.setSelected(true);
                                                optionText.setSelected(true);
                                                markText.setBackgroundResource(R.drawable.rect_4_solid_green);
                                                markText.setTextColor(getResources().getColor(R.color.white));
                                            }
                                        }
                                    } else {
                                        // Other modes mark each correct option right, then mark
                                        // wrong each chosen letter not in the correct string. With
                                        // "AC" correct and "AB" chosen, A and C get the right mark
                                        // and B the wrong mark.
                                        int correctSize = correctChars.size();
                                        for (int j = 0; j < correctSize; j++) {
                                            if (BaseHomeworkQuestionWidget.OPTION_LABELS[i].equals(correctChars.get(j))) {
                                                View childViewByUserId = choiceGroup.getChildAt(i);
                                                TextView markText = childViewByUserId.findViewById(R.id.tv_meta_num);
                                                TextView optionText = childViewByUserId.findViewById(R.id.tv_content);
                                                childViewByUserId.setSelected(true);
                                                markText.setSelected(true);
                                                optionText.setSelected(true);
                                                markText.setBackgroundResource(R.mipmap.answer_right);
                                                markText.setText("");
                                            }
                                        }
                                        int selectedSize = selectedChars.size();
                                        for (int k = 0; k < selectedSize; k++) {
                                            if (!questions.get(position).getCorrect().contains(selectedChars.get(k))) {//选择的答案不在正确答案中的内容 标注为错误
                                                if (BaseHomeworkQuestionWidget.OPTION_LABELS[i].equals(selectedChars.get(k))) {
                                                    View childViewByUserId = choiceGroup.getChildAt(i);
                                                    TextView markText = childViewByUserId.findViewById(R.id.tv_meta_num);
                                                    TextView optionText = childViewByUserId.findViewById(R.id.tv_content);
                                                    childViewByUserId.setSelected(true);
                                                    markText.setSelected(true);
                                                    optionText.setSelected(true);
                                                    markText.setBackgroundResource(R.mipmap.answer_error);
                                                    markText.setText("");
                                                }
                                            }
                                        }

                                    }

                                    View childView = choiceGroup.getChildAt(i);
                                    childView.setClickable(false);
                                    childView.setEnabled(false);
                                }
                                // Hides the page's confirm button once the locked result is drawn.
                                view.findViewById(R.id.rl_confirm_btn).setVisibility(View.GONE);
                            }

                        }
                    }
                } else if (questions.get(position).getQuestionType() == 3) {//简答题
                    // Short answer shows the answer title, and the stored text only when it is
                    // non-empty.
                    if (view != null) {
                        view.findViewById(R.id.tv_answer_title).setVisibility(View.VISIBLE);
                    }
                    if (!TextUtils.isEmpty(answerContents.get(position))) {
                        if (view != null) {
                            view.findViewById(R.id.tv_answer_content).setVisibility(View.VISIBLE);
                            ((TextView) (view.findViewById(R.id.tv_answer_content))).setText(answerContents.get(position));
                        }
                    }
                }
                // The analysis panel appears only outside types 3 to 5 and outside the review
                // modes.
                if (view != null) {
                    if (type == 3 || type == 4 || type == 5 || isShowErrorParse || isShowAllParse) {
                        //不显示解析
                    } else {
                        showAnalysis(QuestionActivity.this, view);
                    }
                }

            }

            if (type == 1) {//单题模式
                if (answeredMap.get(position)) {
                    binding.includeQuestionHead.tvCommit.setVisibility(View.INVISIBLE);
                } else {
                    binding.includeQuestionHead.tvCommit.setVisibility(View.INVISIBLE);
                }

            }

        }

        //页面跳转监听
        @Override
        public void onPageScrollStateChanged(int state) {
            // When the pager goes idle on the last page after a drag that had no settling phase,
            // the last-question toast is shown. settled is then set, so a later idle without a new
            // drag does not repeat it.
            switch (state) {
                case ViewPager.SCROLL_STATE_DRAGGING:
                    settled = false;
                    break;
                case ViewPager.SCROLL_STATE_SETTLING:
                    settled = true;
                    break;
                case ViewPager.SCROLL_STATE_IDLE:
                    if (binding.viewPager.getCurrentItem() == (pagerAdapter.getCount() - 1) && !settled) {
                        ToastUtils.showShort("已经是最后一题");
                    }
                    settled = true;
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Any load error shows the message and closes the screen.
     */
    @Override
    public void onLoadError(String msg) {
        ToastUtils.showShort(msg);
        finish();
    }

    /**
     * Marks the current index answered, so onPageSelected draws it locked later. It also reveals
     * the overlay, hides commit and posts EmptyEntity(7) on the bus.
     */
    @Override
    public void onAnswerAdded(AnswerAddEntity answerAddEntity) {
        answeredMap.put(currentIndex, true);
        if (overlayLayout != null) {
            overlayLayout.setVisibility(View.VISIBLE);
        }
        binding.includeQuestionHead.tvCommit.setVisibility(View.INVISIBLE);
        EventBus.getDefault().post(new EmptyEntity(7));
    }

    /**
     * All four maps are keyed by question index. The load callbacks seed answeredMap,
     * answerContents and userAnswers for every index; answerLayouts is filled only by event 38.
     */
    public Map<Integer, Boolean> answeredMap = new HashMap<>();
    public Map<Integer, String> answerContents = new HashMap<>();
    public Map<Integer, ConstraintLayout> answerLayouts = new HashMap<>();
    /**
     * Holds stored answer letters per index: one letter for single choice, a run of letters for
     * multiple choice.
     */
    public Map<Integer, String> userAnswers = new ArrayMap<>();//答案

    /**
     * Scratch lists reused by onPageSelected for the per-letter split; each is cleared before use.
     */
    public List<String> selectedChars = new ArrayList<>();
    public List<String> correctChars = new ArrayList<>();
    /**
     * Index of the correct option found by the single-choice first pass.
     */
    public int correctIndex;

    /**
     * Fills and shows a page's analysis panel for activity.currentIndex, which onPageSelected sets
     * to the selected position before calling.
     */
    @SuppressLint("SetTextI18n")
    public static void showAnalysis(QuestionActivity activity, View view) {

        view.findViewById(R.id.include_parsing).setVisibility(View.VISIBLE);
        view.findViewById(R.id.tv_right_anwer).setVisibility(View.VISIBLE);
        view.findViewById(R.id.tv_error_num).setVisibility(View.VISIBLE);
        // Short answer hides the correct-answer and error-count lines; their text is still set
        // below.
        if (activity.questions.get(activity.currentIndex).getQuestionType() == 3) {//简答题
            view.findViewById(R.id.tv_right_anwer).setVisibility(View.GONE);
            view.findViewById(R.id.tv_error_num).setVisibility(View.GONE);
        }
        ((TextView) (view.findViewById(R.id.tv_right_anwer))).setText("正确答案：" + activity.questions.get(activity.currentIndex).getCorrect());
        ((TextView) (view.findViewById(R.id.tv_error_num))).setText("本题已错" + activity.questions.get(activity.currentIndex).getErrorNum() + "次");
        view.findViewById(R.id.tv_parsing).setVisibility(View.VISIBLE);

        TextView tvAnalysis = view.findViewById(R.id.tv_parsing);
        // The wrapped icon's bounds are set 20dp wider than its intrinsic width. For example, a 48
        // px icon at density 3 gets bounds 108 px wide.
        Drawable drawable = activity.getDrawable(R.mipmap.parsing);
        Drawable paddedIcon = DrawableCompat.wrap(drawable);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        paddedIcon.setBounds(0, 0, SizeUtils.dp2px(20.0F) + drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        tvAnalysis.setCompoundDrawables(paddedIcon, null, null, null);
        // The analysis HTML is parsed with an image getter bound to this text view and a custom
        // tag handler.
        tvAnalysis.setText(Html.fromHtml(activity.questions.get(activity.currentIndex).getAnalysis(), new HtmlImageGetter(activity, tvAnalysis), new HtmlTagHandler()));
        view.findViewById(R.id.tv_source).setVisibility(View.VISIBLE);
        ((TextView) (view.findViewById(R.id.tv_source))).setText(activity.questions.get(activity.currentIndex).getSource());
    }
    //观察者结果

    @Override
    public void onQuestionsLoaded(QuestionListEntity entity) {
        // An empty or missing list shows a toast and keeps the screen open, with no questions,
        // adapter or clock.
        if (entity == null || entity.getList() == null || entity.getList().size() == 0) {
            ToastUtils.showShort("暂无数据");
            return;
        }
        questions = entity.getList();
        binding.includeQuestionHead.tvTopicType.setText(entity.getTitle());
        binding.includeQuestionHead.tvCurrentNum.setText(String.valueOf(currentIndex + 1));
        binding.includeQuestionHead.tvTotalNum.setText("/" + entity.getList().size());
        // currentIndex still holds its launch value here; it is recomputed below and applied again
        // at the end.
        binding.viewPager.setCurrentItem(currentIndex);
        // The adapter receives the mode flags, so pages can draw themselves for the mode.
        pagerAdapter = new QuestionPagerAdapter(this, entity.getList(), type, isRecord, isError, isShowErrorParse, isShowAllParse);
        binding.viewPager.setAdapter(pagerAdapter);
        if (type == 1 && currentIndex == 0) {
            if (TextUtils.isEmpty(entity.getList().get(0).getAnswer())) {
                binding.includeQuestionHead.tvCommit.setVisibility(View.INVISIBLE);
            } else {
                binding.includeQuestionHead.tvCommit.setVisibility(View.INVISIBLE);
            }
        }
        int len = entity.getList().size();
        // Record mode picks the index whose id equals the launch questionId. Outside review modes,
        // it is the index matching the entity's questionId instead; when several match, the last
        // one wins. Each index is seeded as answered when its stored answer is non-empty.
        for (int i = 0; i < len; i++) {

            if (isRecord) {
                if (entity.getList().get(i).getQuestionId() == questionId) {
                    currentIndex = i;
                }
                binding.includeQuestionHead.tvTimer.setVisibility(View.INVISIBLE);
                binding.includeQuestionHead.ivSheetIcon.setVisibility(View.INVISIBLE);
            } else {
                if (!isShowErrorParse && !isShowAllParse) {
                    if (entity.getQuestionId() == entity.getList().get(i).getQuestionId()) {
                        currentIndex = i;
                    }
                }
            }

            if (TextUtils.isEmpty(entity.getList().get(i).getAnswer())) {
                answeredMap.put(i, false);
            } else {
                answeredMap.put(i, true);
            }
            answerContents.put(i, entity.getList().get(i).getAnswer());
            userAnswers.put(i, entity.getList().get(i).getAnswer());
        }

        // Header state is set here only when starting at index 0. Otherwise the page change made
        // by setCurrentItem below reaches onPageSelected, which sets it.
        if (currentIndex == 0) {
            if (entity.getList().get(0).getQuestionType() == 1 || entity.getList().get(0).getQuestionType() == 2) {
                binding.includeQuestionHead.ivSheetIcon.setVisibility(View.VISIBLE);
                binding.includeQuestionHead.tvCommit.setVisibility(View.INVISIBLE);
                if (isError || isShowErrorParse || isShowAllParse || isRecord) {
                    binding.includeQuestionHead.ivSheetIcon.setVisibility(View.INVISIBLE);
                }
            } else if (entity.getList().get(0).getQuestionType() == 3) {
                binding.includeQuestionHead.ivSheetIcon.setVisibility(View.INVISIBLE);
                binding.includeQuestionHead.tvCommit.setVisibility(View.INVISIBLE);
                if (isShowErrorParse || isShowAllParse) {
                    binding.includeQuestionHead.tvCommit.setVisibility(View.INVISIBLE);
                }
                if (!TextUtils.isEmpty(entity.getList().get(0).getAnswer())) {
                    binding.includeQuestionHead.tvCommit.setVisibility(View.INVISIBLE);
                }
            }
        }

        int size = entity.getList().size();
        for (int i = 0; i < size; i++) {
            HomeworkAnswerEntity homeworkAnswerEntity = new HomeworkAnswerEntity();
            // A question counts as answered on the sheet when its stored answer string is
            // non-empty.
            homeworkAnswerEntity.isAnswer = !entity.getList().get(i).getAnswer().isEmpty();
            answerEntities.add(homeworkAnswerEntity);
        }

        binding.viewPager.setCurrentItem(currentIndex);
        binding.includeQuestionHead.tvCurrentNum.setText(String.valueOf(currentIndex + 1));

        // The first tick fires at once, so the clock reads 1 right away, then once per 1000 ms.
        timer.schedule(refreshTask, 0, 1000L);
    }

    /**
     * Runs on the Timer's thread, so it only posts message 0 to the main-thread handler.
     */
    public TimerTask refreshTask = new TimerTask() {
        @Override
        public void run() {
            //交给主线程更新计时
            timerHandler.sendEmptyMessage(0);
        }
    };

    @Override
    public void onAnswerSubmitted() {
        // Same steps as onAnswerAdded: marks the index answered, shows the overlay, hides commit
        // and posts EmptyEntity(7).
        answeredMap.put(currentIndex, true);
        if (overlayLayout != null) {
            overlayLayout.setVisibility(View.VISIBLE);
        }
        binding.includeQuestionHead.tvCommit.setVisibility(View.INVISIBLE);
        EventBus.getDefault().post(new EmptyEntity(7));
    }

    /**
     * Works like onQuestionsLoaded, except that an empty result closes the screen, no start index
     * is searched for, and the clock is not scheduled.
     */
    @Override
    public void onMistakesLoaded(QuestionListEntity entity) {
        if (entity == null || entity.getList() == null || entity.getList().size() == 0) {
            ToastUtils.showShort("暂无错题数据");
            finish();
            return;
        }

        questions = entity.getList();
        binding.includeQuestionHead.tvTopicType.setText(entity.getTitle());
        binding.includeQuestionHead.tvCurrentNum.setText(String.valueOf(currentIndex + 1));
        binding.includeQuestionHead.tvTotalNum.setText("/" + entity.getList().size());
        binding.viewPager.setCurrentItem(currentIndex);
        pagerAdapter = new QuestionPagerAdapter(this, entity.getList(), type, isRecord, isError, isShowErrorParse, isShowAllParse);
        binding.viewPager.setAdapter(pagerAdapter);
        if (type == 1 && currentIndex == 0) {
            if (TextUtils.isEmpty(entity.getList().get(0).getAnswer())) {
                binding.includeQuestionHead.tvCommit.setVisibility(View.INVISIBLE);
            } else {
                binding.includeQuestionHead.tvCommit.setVisibility(View.INVISIBLE);
            }

        }
        int len = entity.getList().size();
        for (int i = 0; i < len; i++) {

            if (TextUtils.isEmpty(entity.getList().get(i).getAnswer())) {
                answeredMap.put(i, false);
            } else {
                answeredMap.put(i, true);
            }
            answerContents.put(i, entity.getList().get(i).getAnswer());
            userAnswers.put(i, entity.getList().get(i).getAnswer());
        }

        int size = entity.getList().size();
        for (int i = 0; i < size; i++) {
            HomeworkAnswerEntity homeworkAnswerEntity = new HomeworkAnswerEntity();
            homeworkAnswerEntity.isAnswer = !entity.getList().get(i).getAnswer().isEmpty();
            answerEntities.add(homeworkAnswerEntity);
        }

    }

    /**
     * Mistake answers mark the index answered and show the overlay, but post no bus event.
     */
    @Override
    public void onMistakeAnswerSaved() {

        answeredMap.put(currentIndex, true);
        if (overlayLayout != null) {
            overlayLayout.setVisibility(View.VISIBLE);
        }
        binding.includeQuestionHead.tvCommit.setVisibility(View.INVISIBLE);
    }

    /**
     * Opens the result screen for this exercise, posts EmptyEntity(2), then closes this screen.
     */
    @Override
    public void onExerciseCompleted() {
        Bundle bundle = new Bundle();
        bundle.putLong("exerciseId", exerciseId);
        ARouterManager.startActivity("/activity/result", bundle);
        EventBus.getDefault().post(new EmptyEntity(2));
        finish();
    }

    /**
     * Stops the timer and its task, then drops queued ticks so none reaches the handler after
     * destroy.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        timer.cancel();
        refreshTask.cancel();
        timerHandler.removeCallbacksAndMessages(null);
    }

    /**
     * In types 4 and 5 the back key is consumed unless the current question is short answer (type
     * 3) or no questions are loaded. Every other key goes to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN
                && keyCode == KeyEvent.KEYCODE_BACK) {
            if ((type == 4 || type == 5) && questions != null && questions.get(currentIndex).getQuestionType() != 3) {//不是简答题
                ToastUtils.showShort("请先交卷");
                return true;
            } else {
                // After finish(), the key still goes on to the default handling below.
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * The commit dialog's link to this screen: the answer it sends is this screen's current one.
     */
    public static class CommitCallback implements CommitDialog.CommitListener {
        public final QuestionActivity activity;
        public final CommitDialog dialog;

        public CommitCallback(QuestionActivity activity, CommitDialog dialog) {
            this.activity = activity;
            this.dialog = dialog;
        }
    }
}
