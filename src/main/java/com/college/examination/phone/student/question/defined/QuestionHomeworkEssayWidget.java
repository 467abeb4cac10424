/*
 * Shows an essay question as two tabs, material (the HTML question stem) and question (a scroll
 * view holding the HTML content and stored answer), plus a floating dock button that opens an
 * answer dialog. bindQuestion looks up the views, builds the tab bar from the parallel name and
 * icon arrays, and renders both HTML texts. It then uses the stored answer, the display mode and
 * the correct/wrong flags to decide whether the answer and analysis appear. onTabSelect swaps the
 * two panes, onClick creates the answer dialog on first use and shows it, and showParsing fills
 * the analysis panel inherited from the base widget.
 */
package com.college.examination.phone.student.question.defined;

import androidx.core.graphics.drawable.DrawableCompat;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import app.dialog.EssayAnswerDialog;

import com.blankj.utilcode.util.SizeUtils;
import com.college.examination.flat.R;
import com.college.examination.phone.student.entity.QuestionListEntity;
import com.college.examination.phone.student.entity.TabEntity;
import com.flyco.tablayout.CommonTabLayout;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import html.HtmlImageGetter;
import html.HtmlTagHandler;

import java.util.ArrayList;

public class QuestionHomeworkEssayWidget extends BaseHomeworkQuestionWidget
        implements OnTabSelectListener, View.OnClickListener {

    public TextView questionStem;
    public TextView questionTitle;
    public TextView answerTitle;
    public TextView answerContent;

    public RelativeLayout parsingLayout;
    public NestedScrollView scrollView;
    public CommonTabLayout tabLayout;

    /**
     * Created on the first dock tap and kept in this field, so later taps reuse the same dialog
     * instance.
     */
    public EssayAnswerDialog dialog;
    public ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    /**
     * Index i of tabNames, unselectedIcons and selectedIcons describes the same tab, so the three
     * arrays must keep the same length; tab 0 is the material pane and tab 1 the question pane, as
     * onTabSelect expects.
     */
    public String[] tabNames = {"材料", "题目"};
    public int[] unselectedIcons = {R.mipmap.tab_practice_unselect,
            R.mipmap.tab_course_unselect};
    public int[] selectedIcons = {R.mipmap.tab_practice_select,
            R.mipmap.tab_course_select};

    public ConstraintLayout toppingLayout;

    public QuestionHomeworkEssayWidget(Context context) {
        super(context);
    }

    public QuestionHomeworkEssayWidget(Context context, AttributeSet
            attrs) {
        super(context, attrs);
    }

    @Override
    public void initAttributes(AttributeSet attrs) {
    }


    @Override
    public void bindQuestion(QuestionListEntity.ListDTO question, int index, int pageSeq, int
            displayMode, boolean answered, boolean readOnly, boolean correctAnswer,
                             boolean wrongAnswer) {
        // super.bindQuestion runs first because the code below reads this.question, displayMode
        // and the correct/wrong flags.
        super.bindQuestion(question, index, pageSeq, displayMode, answered, readOnly,
                correctAnswer, wrongAnswer);

        tabLayout = findViewById(R.id.tabLayout);
        questionStem = findViewById(R.id.question_stem);
        questionTitle = findViewById(R.id.question_title);
        scrollView = findViewById(R.id.scrollView);
        answerTitle = findViewById(R.id.tv_answer_title);
        answerContent = findViewById(R.id.tv_answer_content);
        //初始化悬浮dock 只保留做答功能
        toppingLayout = findViewById(R.id.include_currency_topping);
        // The dock keeps only the answer action: the topping icon becomes INVISIBLE and the post
        // button turns into a write button that onClick handles.
        toppingLayout.findViewById(R.id.iv_topping).setVisibility(INVISIBLE);
        ((AppCompatImageView) toppingLayout.findViewById(R.id.iv_post)).setImageResource(R.mipmap.icon_write);
        ((AppCompatTextView) toppingLayout.findViewById(R.id.tv_content)).setText("作答");
        toppingLayout.findViewById(R.id.iv_post).setOnClickListener(this);

        // Each call appends to tabEntities, so every bind adds one TabEntity per entry in
        // tabNames.
        for (int i = 0; i < tabNames.length; i++) {
            tabEntities.add(new TabEntity(tabNames[i], selectedIcons[i], unselectedIcons[i]));
        }

        tabLayout.setTabData(tabEntities);
        tabLayout.setOnTabSelectListener(this);

        // Starts on the material tab: the stem shows and the question pane is hidden, matching tab
        // 0 in onTabSelect.
        questionStem.setVisibility(VISIBLE);
        scrollView.setVisibility(GONE);

        parsingLayout = findViewById(R.id.include_parsing);
        toppingLayout = findViewById(R.id.include_currency_topping);

        questionStem.setText(Html.fromHtml(this.question.getQuestionName(), new HtmlImageGetter
                (getContext(), questionStem), new HtmlTagHandler()));
        // 启用内容滚动
        questionStem.setMovementMethod(ScrollingMovementMethod.getInstance());
        questionTitle.setText(Html.fromHtml(this.question.getContent(), new HtmlImageGetter
                (getContext(), questionTitle), new HtmlTagHandler()));

        // With a non-empty stored answer, the answer and analysis are shown. Modes 4 and 5 instead
        // make them INVISIBLE, so they still take up space, and clear the answer text. A null or
        // empty answer skips this block.
        if (!TextUtils.isEmpty(this.question.getAnswer())) {
            answerTitle.setVisibility(VISIBLE);
            answerContent.setVisibility(VISIBLE);
            answerContent.setText(this.question.getAnswer());
            parsingLayout.setVisibility(VISIBLE);
            if ((this.displayMode == 4 || this.displayMode == 5)) {
                answerTitle.setVisibility(INVISIBLE);
                answerContent.setVisibility(INVISIBLE);
                answerContent.setText("");
                parsingLayout.setVisibility(INVISIBLE);

            } else {
                showParsing();
            }
        }

        // This runs after the display-mode check, so a set correct or wrong flag shows the answer
        // and analysis even in modes 4 and 5.
        if (this.correctAnswerShown || this.wrongAnswerShown) {
            answerTitle.setVisibility(VISIBLE);
            answerContent.setVisibility(VISIBLE);
            answerContent.setText(this.question.getAnswer());
            showParsing();
        }
    }

    /**
     * Fills the inherited analysis views from question: the analysis HTML with a widened icon on
     * its left, and the source. The correct-answer row and the error count get text but end up
     * GONE, because the last visibility call on each one wins.
     */
    public final void showParsing() {
        //显示解析
        parsingView = findViewById(R.id.tv_parsing);
        rightAnswerView = findViewById(R.id.tv_right_anwer);
        errorNumView = findViewById(R.id.tv_error_num);
        sourceView = findViewById(R.id.tv_source);
        parsingLayout.setVisibility(VISIBLE);

        Drawable drawable = context.getDrawable(R.mipmap.parsing);
        Drawable paddedIcon = DrawableCompat.wrap(drawable);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        // setCompoundDrawables uses the bounds exactly as set, so both setBounds calls must run
        // before it. The wrapper's width is the icon's intrinsic width plus SizeUtils.dp2px(20.0F).
        paddedIcon.setBounds(0, 0, drawable.getIntrinsicWidth() + SizeUtils.dp2px(20.0F), drawable
                .getIntrinsicHeight());
        parsingView.setCompoundDrawables(paddedIcon, null, null, null);

        parsingView.setText(Html.fromHtml(question.getAnalysis(), new HtmlImageGetter
                (context, parsingView), new HtmlTagHandler()));

        rightAnswerView.setText("申论解析：" + question.getCorrect());
        errorNumView.setText("本题已错" + question.getErrorNum() + "次");
        rightAnswerView.setVisibility(View.VISIBLE);
        rightAnswerView.setVisibility(View.GONE);
        errorNumView.setVisibility(View.GONE);
        sourceView.setText(question.getSource());


    }

    @Override
    public void onTabSelect(int position) {
        //0材料  1：题目
        if (position == 0) {
            questionStem.setVisibility(VISIBLE);
            scrollView.setVisibility(GONE);
        } else {
            questionStem.setVisibility(GONE);
            scrollView.setVisibility(VISIBLE);
        }
    }

    @Override
    public void onTabReselect(int position) {
    }

    @Override
    public void onClick(View v) {
        // Only the dock's post button is registered with this listener in bindQuestion.
        if (v.getId() == R.id.iv_post) {
            //显示作答界面
            if (dialog == null) {
                dialog = new EssayAnswerDialog(context, R.style.DialogTheme);
            }
            dialog.show();
            // The window size is set after show(): width is 550dp converted to pixels, and height
            // wraps the content.
            dialog.getWindow().setLayout(SizeUtils.dp2px(550.0F), ViewGroup.LayoutParams.WRAP_CONTENT);
            // A new EssayWidgetListener wrapping this widget is attached on every tap.
            dialog.setOnClickListener(new EssayWidgetListener(this));
        }
    }

    /**
     * Hands a saved essay answer back to this widget: the answer dialog shows it here and tells the
     * question screen.
     */
    public static class EssayWidgetListener implements EssayAnswerDialog.EssaySaveListener {
        /**
         * The widget that saved answers are reported to; fixed at construction.
         */
        public final QuestionHomeworkEssayWidget widget;

        public EssayWidgetListener(QuestionHomeworkEssayWidget widget) {
            this.widget = widget;
        }
    }
}
