/*
 * Renders a single-choice question as a list of tappable option rows, grades a tapped option
 * against the correct label, and reports the choice on the EventBus. bindQuestion parses the
 * option titles from the question content JSON and inflates one row per option, labelled from
 * OPTION_LABELS. Then, depending on the read-only, answered and correct/wrong flags and the
 * display mode, it calls showParsing and refreshChoices to redraw a stored answer. onClick handles
 * a live tap: it marks the row, reveals the analysis when allowed, posts a MessageEvent and
 * disables every row. hideParsingBeforeClick links onClick and showParsing, so a read-only
 * question keeps its analysis hidden until the first tap.
 */
package com.college.examination.phone.student.question.defined;

import app.download.HtmlTextHelper;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.graphics.drawable.DrawableCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.college.examination.flat.R;
import com.college.examination.phone.student.entity.QuestionListEntity;
import com.college.examination.phone.student.event.MessageEvent;

import html.HtmlImageGetter;
import html.HtmlTagHandler;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import org.greenrobot.eventbus.EventBus;

public class QuestionHomeworkSingleChoiceWidget extends BaseHomeworkQuestionWidget implements View.OnClickListener {
    public TextView questionStem;
    public RadioGroup choiceGroup;
    public RelativeLayout parsingLayout;
    /**
     * Index of the row whose label equals the correct answer, found by refreshChoices; it keeps
     * its previous value (0 at first) when no label matches.
     */
    public int selectedIndex;
    /**
     * While true, showParsing keeps the panel INVISIBLE for read-only questions; onClick clears it
     * before calling showParsing.
     */
    public boolean hideParsingBeforeClick = true;

    public QuestionHomeworkSingleChoiceWidget(Context context) {
        super(context);
    }

    public QuestionHomeworkSingleChoiceWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initAttributes(AttributeSet attrs) {

    }

    @Override
    public void bindQuestion(QuestionListEntity.ListDTO question, int index, int pageSeq, int
            displayMode, boolean answered, boolean readOnly, boolean correctAnswer, boolean wrongAnswer) {
        super.bindQuestion(question, index, pageSeq, displayMode, answered, readOnly, correctAnswer,
                wrongAnswer);
        questionStem = findViewById(R.id.question_stem);
        choiceGroup = findViewById(R.id.quetion_choice_group);
        parsingLayout = findViewById(R.id.include_parsing);
        //设置题目
        HtmlTextHelper.setHtmlText(this.question.getQuestionName(), context, questionStem);
        ArrayList<String> options = new ArrayList<>();
        //单选
        String content = this.question.getContent();

        // content must be a JSON array of objects, each with a title string. A parse error ends
        // the loop but keeps the titles read so far, so an array whose second object lacks title
        // yields one option.
        try {
            JSONArray jsonArray = new JSONArray(content);
            int size = jsonArray.length();
            for (int i = 0; i < size; i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                String title = jsonObject.getString("title");
                options.add(title);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        int optionCount = options.size();


        // Row j is labelled OPTION_LABELS[j], so the option count must not exceed that array's
        // length. Rows are inflated without a parent, so layout params are passed to addView, and
        // every row sends taps to onClick.
        for (int j = 0; j < optionCount; j++) {
            String optionText = options.get(j);
            View view = LayoutInflater.from(context).inflate(R.layout.item_homework_question_checkbox,
                    null);//页面布局
            final TextView tvMetaNum = view.findViewById(R.id.tv_meta_num);
            TextView tvContent = view.findViewById(R.id.tv_content);
            tvContent.setText(optionText);
            tvMetaNum.setText(OPTION_LABELS[j]);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams
                    .MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            view.setOnClickListener(this);
            choiceGroup.addView(view, layoutParams);
        }
        // Review path: analysis is shown for a correct answer only when correctType is 2, for a
        // wrong answer whenever correctType is not 0, and always when read-only, where showParsing
        // may still hide it until a tap. The stored answer is then redrawn.
        if (this.readOnly || this.correctAnswerShown || this.wrongAnswerShown) {
            if (this.correctAnswerShown && this.question.getCorrectType() == 2) {
                showParsing();
            }
            if (this.wrongAnswerShown) {
                if (this.question.getCorrectType() != 0) {
                    showParsing();
                }
            }
            if (this.readOnly) {
                showParsing();
            }
            refreshChoices();
        } else {
            // Otherwise a stored answer is redrawn only in modes 2 to 5, and only mode 2 also
            // shows the analysis. An answered question then gets both calls again; refreshChoices
            // compares OPTION_LABELS rather than label text, so a second run gives the same
            // result.
            if (!TextUtils.isEmpty(this.question.getAnswer())) {
                if (this.displayMode == 2 || this.displayMode == 3 ||
                        this.displayMode == 4 || this.displayMode == 5
                ) {
                    if (this.displayMode == 2) {
                        parsingLayout.setVisibility(VISIBLE);
                        showParsing();
                    }
                    refreshChoices();
                }
            }
            if (this.answered) {
                showParsing();
                refreshChoices();
            }
        }


    }

    /**
     * Redraws the stored answer on the rows and disables them. question.getCorrect() is called
     * with equals, so correct must be non-null whenever there is at least one row.
     */
    public final void refreshChoices() {

        int optionCount = choiceGroup.getChildCount();
        for (int i = 0; i < optionCount; i++) {
            if (question.getCorrect().equals(OPTION_LABELS[i])) {
                selectedIndex = i;
                break;
            }
        }

        // Modes 3, 4 and 5 only highlight the stored answer in green with white text, add no right
        // or wrong marks, and disable every row.
        if ((this.displayMode == 3 ||
                this.displayMode == 4 || this.displayMode == 5)) {
            int n = choiceGroup.getChildCount();
            for (int i = 0; i < n; i++) {
                if (OPTION_LABELS[i].equals(question.getAnswer())) {
                    View child = choiceGroup.getChildAt(i);
                    TextView label = child.findViewById(R.id.tv_meta_num);
                    TextView childContent = child.findViewById(R.id.tv_content);
                    //选中样式
                    child.setSelected(true);
                    label.setSelected(true);
                    childContent.setSelected(true);
                    label.setBackgroundResource(R.drawable.rect_4_solid_green);
                    label.setTextColor(getResources().getColor(R.color.white));
                }
                //都不可选
                View child = choiceGroup.getChildAt(i);
                child.setClickable(false);
                child.setEnabled(false);

            }
            return;
        }

        // Graded path. With correct B and stored answer A, selectedIndex is 1: row 0 gets the
        // error icon, row 1 the right icon, and both labels go blank. A matching answer gets only
        // the right icon. Rows are disabled when a stored answer exists or when answered is set.
        int n = choiceGroup.getChildCount();
        for (int i = 0; i < n; i++) {
            //标注用户答错的选项和正确的选线
            if (!TextUtils.isEmpty(question.getAnswer())) {
                if (OPTION_LABELS[i].equals(question.getAnswer())) {
                    if (question.getAnswer().equals(question.getCorrect())) {
                        View child = choiceGroup.getChildAt(i);
                        TextView label = child.findViewById(R.id.tv_meta_num);
                        TextView childContent = child.findViewById(R.id.tv_content);
                        //选中样式
                        child.setSelected(true);
                        label.setSelected(true);
                        childContent.setSelected(true);
                        //设置字母改成对号背景
                        label.setBackgroundResource(R.mipmap.answer_right);
                        label.setText("");
                    } else {
                        View child = choiceGroup.getChildAt(i);
                        TextView label = child.findViewById(R.id.tv_meta_num);
                        TextView childContent = child.findViewById(R.id.tv_content);
                        child.setSelected(false);
                        label.setSelected(false);
                        childContent.setSelected(false);
                        label.setBackgroundResource(R.mipmap.answer_error);
                        label.setText("");


                        child = choiceGroup.getChildAt(selectedIndex);
                        label = child.findViewById(R.id.tv_meta_num);
                        label.setBackgroundResource(R.mipmap.answer_right);
                        label.setText("");
                    }
                }
                View child = choiceGroup.getChildAt(i);
                child.setClickable(false);
                child.setEnabled(false);
            }


            //都不可选

            if (answered) {
                View child = choiceGroup.getChildAt(i);
                child.setClickable(false);
                child.setEnabled(false);
            }

        }


    }

    /**
     * Fills the analysis panel and sets its visibility. It stays hidden for read-only questions
     * until a tap clears hideParsingBeforeClick, and is hidden again when the question is marked
     * answered but holds no stored answer.
     */
    public final void showParsing() {
        if (readOnly && hideParsingBeforeClick) {
            parsingLayout.setVisibility(INVISIBLE);
        } else {
            parsingLayout.setVisibility(VISIBLE);
        }

        //显示解析
        parsingView = findViewById(R.id.tv_parsing);
        rightAnswerView = findViewById(R.id.tv_right_anwer);
        errorNumView = findViewById(R.id.tv_error_num);
        sourceView = findViewById(R.id.tv_source);

        Drawable drawable = context.getDrawable(R.mipmap.parsing);
        Drawable paddedIcon = DrawableCompat.wrap(drawable);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        paddedIcon.setBounds(0, 0, drawable.getIntrinsicWidth() + SizeUtils.dp2px(20.0F), drawable
                .getIntrinsicHeight());
        parsingView.setCompoundDrawables(paddedIcon, null, null, null);

        parsingView.setText(Html.fromHtml(question.getAnalysis(), new HtmlImageGetter
                (context, parsingView), new HtmlTagHandler()));

        rightAnswerView.setText("正确答案：" + question.getCorrect());
        errorNumView.setText("本题已错" + question.getErrorNum() + "次");
        rightAnswerView.setVisibility(View.VISIBLE);
        errorNumView.setVisibility(View.VISIBLE);
        //用户没有答过此题不展示解析
        if (answered) {
            if (TextUtils.isEmpty(question.getAnswer())) {
                parsingLayout.setVisibility(INVISIBLE);

            }
        }

        sourceView.setText(question.getSource());


    }

    @Override
    public void onClick(View v) {
        // Every row is deselected first, so at most the tapped row stays selected and the group
        // acts as a single choice.
        int optionCount = choiceGroup.getChildCount();
        for (int j = 0; j < optionCount; j++) {
            View child = choiceGroup.getChildAt(j);
            TextView label = child.findViewById(R.id.tv_meta_num);
            TextView childContent = child.findViewById(R.id.tv_content);
            child.setSelected(false);
            label.setSelected(false);
            childContent.setSelected(false);

        }


        TextView label = v.findViewById(R.id.tv_meta_num);
        TextView childContent = v.findViewById(R.id.tv_content);
        // Outside modes 3 to 5, the tap is graded at once by comparing the row's label text with
        // the correct label. A wrong pick also marks the row whose label equals the correct one.
        // The comparisons must run before the tapped label's text is cleared at the end.
        if (!((this.displayMode == 3 ||
                this.displayMode == 4 ||
                this.displayMode == 5))) {
            if (v.isSelected()) {
                v.setSelected(false);
                label.setSelected(false);
                childContent.setSelected(false);
            } else {
                //选中样式
                v.setSelected(true);
                label.setSelected(true);
                childContent.setSelected(true);
                //设置字母改成对号背景
                if (label.getText().toString().equals(question.getCorrect())) {
                    label.setBackgroundResource(R.mipmap.answer_right);

                } else {
                    label.setBackgroundResource(R.mipmap.answer_error);
                }
            }
            //调整其他正确选项
            if (!label.getText().toString().equals(question.getCorrect())) {
                int size = choiceGroup.getChildCount();
                for (int i = 0; i < size; i++) {
                    View view = choiceGroup.getChildAt(i);
                    TextView optionNum = view.findViewById(R.id.tv_meta_num);
                    if (optionNum.getText().toString().equals(question.getCorrect())) {
                        optionNum.setBackgroundResource(R.mipmap.answer_right);
                        optionNum.setText("");
                    }

                }
            }
            label.setText("");
        } else {
            // Modes 3 to 5 only highlight the pick in green with white text and do not grade it.
            if (v.isSelected()) {
                v.setSelected(false);
                label.setSelected(false);
                childContent.setSelected(false);
            } else {
                //选中样式
                v.setSelected(true);
                label.setSelected(true);
                childContent.setSelected(true);
                label.setBackgroundResource(R.drawable.rect_4_solid_green);
                label.setTextColor(getResources().getColor(R.color.white));
            }
        }

        // Mode 2 and read-only questions reveal the analysis; clearing hideParsingBeforeClick
        // first stops showParsing from hiding it again.
        if (this.displayMode == 2 || readOnly) {
            parsingLayout.setVisibility(VISIBLE);
            hideParsingBeforeClick = false;
            //解析
            showParsing();
        }

        // The event carries questionIndex minus 1, the selected label in key (empty when nothing
        // is selected), the question type, and the selected row indices as strings. Tapping the
        // third row, for example, gives key OPTION_LABELS[2] and data containing 2.
        Bundle bundle = new Bundle();
        bundle.putInt("index", questionIndex - 1);
        bundle.putString("key", "");
        bundle.putSerializable("QuestionType", question.getQuestionType());

        int size = choiceGroup.getChildCount();
        ArrayList<String> selectedPositions = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            View view = choiceGroup.getChildAt(i);
            if (view.isSelected()) {
                selectedPositions.add("" + i);
                bundle.putString("key", OPTION_LABELS[i]);
            }
        }
        bundle.putStringArrayList("data", selectedPositions);

        // Posted on the default EventBus as a MessageEvent with code 33.
        EventBus.getDefault().post(new MessageEvent<>(bundle, 33));
        //答题后遍历所有选项，都不可选
        size = choiceGroup.getChildCount();
        // All rows are then disabled, so each bind accepts a single tap.
        for (int i = 0; i < size; i++) {
            View view = choiceGroup.getChildAt(i);
            view.setEnabled(false);
            view.setClickable(false);

        }

    }
}
