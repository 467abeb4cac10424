/*
 * Renders a question with more than one correct choice. bindQuestion reads the option titles from
 * the question's JSON content and inflates one tappable row per option into choiceGroup. It then
 * either marks a stored result or leaves the rows open for input. Tapping a row toggles it. The
 * confirm button needs at least two selected rows; it then marks the rows, posts the chosen
 * letters and positions on EventBus as a Bundle, and locks the rows. bindQuestion looks up fixed
 * child ids on this view, so those children must already be in the layout when it runs.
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

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.college.examination.flat.R;
import com.college.examination.phone.student.entity.QuestionListEntity;
import com.college.examination.phone.student.event.MessageEvent;
import com.google.common.base.Joiner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import html.HtmlImageGetter;

import html.HtmlTagHandler;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import org.greenrobot.eventbus.EventBus;

public class QuestionHomeworkChoiceWidget extends BaseHomeworkQuestionWidget implements View.OnClickListener {

    public TextView stemView;
    public RadioGroup choiceGroup;
    public RelativeLayout parsingLayout;
    private Map<Integer, Boolean> resultMap = new HashMap<>();
    /**
     * One-letter strings split from the given answer by applyAnswerStyles; each run of that method
     * appends to this list.
     */
    public List<String> answerLetters = new ArrayList<>();
    /**
     * One-letter strings split from the correct answer by applyAnswerStyles; each run of that
     * method appends to this list.
     */
    public List<String> correctLetters = new ArrayList<>();
    /**
     * Rows selected right now, added or removed on each tap; only its size is read, by the check
     * on confirm.
     */
    public Map<View, Boolean> selectedViews = new HashMap<>();
    /**
     * Letters of the rows selected at confirm, joined with commas into the posted key, for example
     * A and C become "A,C".
     */
    public List<String> selectedLetters = new ArrayList<>();

    public RelativeLayout confirmButton;

    public QuestionHomeworkChoiceWidget(Context context) {
        super(context);
    }

    public QuestionHomeworkChoiceWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Runs from the base constructor, before this class's field initializers; nothing is read from
     * attributes.
     */
    @Override
    public void initAttributes(AttributeSet attrs) {
    }

    /**
     * Builds the view for one question and chooses its state from the flags the base class has
     * just stored: a result page, a stored answer or the answered flag each lead to marked rows,
     * and otherwise the rows stay open for taps.
     */
    @Override
    public void bindQuestion(QuestionListEntity.ListDTO question, int index, int pageSeq, int displayMode, boolean
            answered, boolean readOnly, boolean correctAnswer, boolean wrongAnswer) {
        super.bindQuestion(question, index, pageSeq, displayMode, answered, readOnly, correctAnswer, wrongAnswer);
        stemView = findViewById(R.id.question_stem);
        choiceGroup = findViewById(R.id.quetion_choice_group);
        parsingLayout = findViewById(R.id.include_parsing);
        confirmButton = findViewById(R.id.rl_confirm_btn);
        // Confirm clicks and row taps share this widget's onClick, which tells them apart by the
        // view id.
        confirmButton.setOnClickListener(this);
        HtmlTextHelper.setHtmlText(question.getQuestionName(), context, stemView);
        choiceGroup = findViewById(R.id.quetion_choice_group);
        List<String> options = new ArrayList<>();
        // Content is a JSON array of objects, each with a title. For example,
        // [{"title":"x"},{"title":"y"}] gives two options labeled A and B. A parse error is only
        // printed, so the options read before the error are kept, possibly none.
        try {
            JSONArray contentArray = new JSONArray(question.getContent());
            int len = contentArray.length();
            for (int j = 0; j < len; j++) {
                JSONObject optionItem = contentArray.getJSONObject(j);
                String optionText = optionItem.getString("title");
                options.add(optionText);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        for (int i = 0; i < options.size(); i++) {
            String option = options.get(i);
            // Each row is inflated with no parent, so the LayoutParams given to addView set its
            // size: full width, height to fit its content. Taps go to this widget's onClick.
            View rowView = LayoutInflater.from(context).inflate(R.layout.item_homework_question_mutil_checkbox, null);
            TextView label = rowView.findViewById(R.id.tv_meta_num);
            TextView text = rowView.findViewById(R.id.tv_content);
            text.setText(option);
            label.setText(OPTION_LABELS[i]);
            LinearLayout.LayoutParams rowViewParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            rowView.setOnClickListener(this);
            choiceGroup.addView(rowView, rowViewParam);
        }
        // On result pages, correctAnswerShown shows the explanation only when getCorrectType() is
        // 2, and wrongAnswerShown shows it whenever getCorrectType() is not 0. The rows are marked
        // in either case.
        if (correctAnswerShown || wrongAnswerShown) {
            if (correctAnswerShown && question.getCorrectType() == 2) {
                showParsing();
            }
            if (wrongAnswerShown) {
                if (question.getCorrectType() != 0) {
                    showParsing();
                }
            }
            applyAnswerStyles();
        } else {
            // Otherwise a stored answer is shown according to the mode. Mode 1 shows nothing. Mode
            // 2 makes the panel visible. Modes 3, 4 and 5 skip filling the explanation, and every
            // other mode fills it. Every mode except 1 marks the rows.
            if (!TextUtils.isEmpty(question.getAnswer())) {
                if (displayMode != 1) {
                    if (displayMode == 2) {
                        parsingLayout.setVisibility(View.VISIBLE);
                    }
                    if ((displayMode != 3) && (displayMode != 4) && (displayMode != 5)) {
                        showParsing();
                    }
                    applyAnswerStyles();
                }
            }
            // answered shows the explanation and marks the rows whatever the mode. When a stored
            // answer is also present, applyAnswerStyles runs twice: the letter lists grow again,
            // but the same rows get the same look.
            if (answered) {
                showParsing();
                applyAnswerStyles();
            }
        }
    }


    /**
     * Splits the correct and given answer strings into single characters and compares them with
     * each row's label by position; both strings must be non-null. Modes 3, 4 and 5 only turn the
     * given letters green. Other modes put the right icon on every correct row and the error icon
     * on each given letter missing from the correct string. For example, correct "AC" and given
     * "AB" mark A and C right and B wrong. The confirm button is hidden in every case.
     */
    private void applyAnswerStyles() {
        String correct = question.getCorrect();
        for (int i = 0, len = correct.length(); i < len; i++) {
            correctLetters.add(correct.substring(i, i + 1));
        }
        String givenAnswer = question.getAnswer();
        for (int i = 0, len = givenAnswer.length(); i < len; i++) {
            answerLetters.add(givenAnswer.substring(i, i + 1));
        }
        for (int i = 0, len = choiceGroup.getChildCount(); i < len; i++) {
            if (displayMode == 3 || (displayMode == 4) || (displayMode == 5)) {
                for (int j = 0; j < answerLetters.size(); j++) {
                    if (OPTION_LABELS[i].equals(answerLetters.get(j))) {
                        View resultRow = choiceGroup.getChildAt(i);
                        TextView num = resultRow.findViewById(R.id.tv_meta_num);
                        TextView text = resultRow.findViewById(R.id.tv_content);
                        resultRow.setSelected(true);
                        num.setSelected(true);
                        text.setSelected(true);
                        num.setBackgroundResource(R.drawable.rect_4_solid_green);
                        num.setTextColor(getResources().getColor(R.color.white));
                    }
                }
            } else {
                for (int j = 0; j < correctLetters.size(); j++) {
                    if (OPTION_LABELS[i].equals(correctLetters.get(j))) {
                        View resultRow = choiceGroup.getChildAt(i);
                        TextView num = resultRow.findViewById(R.id.tv_meta_num);
                        TextView text = resultRow.findViewById(R.id.tv_content);
                        resultRow.setSelected(true);
                        num.setSelected(true);
                        text.setSelected(true);
                        num.setBackgroundResource(R.mipmap.answer_right);
                        num.setText("");
                    }
                }

                for (int j = 0; j < answerLetters.size(); j++) {
                    // The check is against the whole correct string, so a given letter counts as
                    // wrong only when it appears nowhere in it.
                    if (!question.getCorrect().contains(answerLetters.get(j))) {
                        if (OPTION_LABELS[i].equals(answerLetters.get(j))) {
                            View resultRow = choiceGroup.getChildAt(i);
                            TextView num = resultRow.findViewById(R.id.tv_meta_num);
                            TextView text = resultRow.findViewById(R.id.tv_content);
                            resultRow.setSelected(true);
                            num.setSelected(true);
                            text.setSelected(true);
                            num.setBackgroundResource(R.mipmap.answer_error);
                            num.setText("");
                        }
                    }
                }

            }
            // Rows are locked only when an answer is stored or answered is set, so a result page
            // with no answer keeps its rows tappable.
            if (!TextUtils.isEmpty(givenAnswer) || answered) {
                View choiceRow = choiceGroup.getChildAt(i);
                choiceRow.setEnabled(false);
                choiceRow.setClickable(false);
            }
        }
        confirmButton.setVisibility(View.GONE);
    }

    /**
     * Makes the explanation panel visible and fills it: the analysis as HTML with images and extra
     * tags, the correct answer, how many times this question has been answered wrong, and its
     * source.
     */
    private void showParsing() {
        parsingLayout.setVisibility(View.VISIBLE);
        parsingView = findViewById(R.id.tv_parsing);
        rightAnswerView = findViewById(R.id.tv_right_anwer);
        errorNumView = findViewById(R.id.tv_error_num);
        sourceView = findViewById(R.id.tv_source);
        Drawable drawableLeft = context.getDrawable(R.mipmap.parsing);
        // The wrapper's bounds are wider than the icon by SizeUtils.dp2px(20.0F) and keep its height. The
        // icon itself keeps its own size.
        Drawable paddedIcon = DrawableCompat.wrap(drawableLeft);
        drawableLeft.setBounds(0, 0, drawableLeft.getIntrinsicWidth(),
                drawableLeft.getIntrinsicHeight());
        int paddedWidth = drawableLeft.getIntrinsicWidth() + SizeUtils.dp2px(20.0F);
        paddedIcon.setBounds(0, 0, paddedWidth,
                drawableLeft.getIntrinsicHeight());

        parsingView.setCompoundDrawables(paddedIcon, null, null, null);
        parsingView.setText(Html.fromHtml(question.getAnalysis()
                , new HtmlImageGetter(context, parsingView)
                , new HtmlTagHandler()));
        rightAnswerView.setText("正确答案：" + question.getCorrect());
        errorNumView.setText("本题已错" + question.getErrorNum() + "次");
        rightAnswerView.setVisibility(VISIBLE);
        errorNumView.setVisibility(VISIBLE);
        sourceView.setText(question.getSource());

    }

    /**
     * One listener serves the confirm button and every option row. Only the confirm id takes the
     * first branch, and any other view is treated as a row to toggle.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_confirm_btn) {

            // In mode 2 the panel is made visible before the check. With fewer than two rows
            // selected it is set to INVISIBLE, not GONE, a toast is shown and nothing is posted.
            if (displayMode == 2) {
                parsingLayout.setVisibility(View.VISIBLE);
            }
            if (selectedViews.size() < 2) {
                ToastUtils.showShort("请至少选择两个选项");
                parsingLayout.setVisibility(View.INVISIBLE);
                return;
            }
            Bundle pageInfo = new Bundle();
            // The posted index is one less than questionIndex, so question 1 posts index 0. The
            // empty key is replaced by the joined letters before posting.
            pageInfo.putInt("index", questionIndex - 1);
            pageInfo.putString("key", "");
            pageInfo.putSerializable("QuestionType", question.getQuestionType());
            int len = choiceGroup.getChildCount();
            ArrayList<String> answer = new ArrayList<>();
            for (int i = 0; i < len; i++) {
                View row = choiceGroup.getChildAt(i);
                // Each selected row adds its position as a string to answer and its letter to
                // selectedLetters; for example, choosing A and C gives "0","2" and A, C. Modes 3,
                // 4 and 5 only turn the selected rows green. Other modes mark each selected row
                // right or wrong and also put the right icon on unselected correct rows.
                if (displayMode == 3 || (displayMode == 4) || (displayMode == 5)) {
                    if (row.isSelected()) {
                        answer.add(i + "");
                        selectedLetters.add(OPTION_LABELS[i]);
                        TextView num = row.findViewById(R.id.tv_meta_num);
                        num.setBackgroundResource(R.drawable.rect_4_solid_green);
                        num.setTextColor(getResources().getColor(R.color.white));
                    }
                } else {
                    if (row.isSelected()) {
                        answer.add(i + "");
                        selectedLetters.add(OPTION_LABELS[i]);
                        TextView num = row.findViewById(R.id.tv_meta_num);
                        // The label still holds its letter here, because it is cleared only after
                        // the check; the letter decides between the right and error icons.
                        if (question.getCorrect().contains(num.getText().toString().trim())) {
                            num.setBackgroundResource(R.mipmap.answer_right);
                        } else {
                            num.setBackgroundResource(R.mipmap.answer_error);
                        }
                        num.setText("");
                    } else {
                        TextView num = row.findViewById(R.id.tv_meta_num);
                        if (question.getCorrect().contains(num.getText().toString().trim())) {
                            num.setBackgroundResource(R.mipmap.answer_right);
                            num.setText("");
                        }
                    }
                }
            }


            pageInfo.putString("key", Joiner.on(",").join(selectedLetters));
            pageInfo.putStringArrayList("data", answer);
            EventBus.getDefault().post(new MessageEvent<Bundle>(pageInfo, 33));
            // After posting, every row is locked and the confirm button is hidden, so a bound
            // question can be confirmed only once.
            int rowCount = choiceGroup.getChildCount();
            for (int i = 0; i < rowCount; i++) {
                View choiceRow = choiceGroup.getChildAt(i);
                choiceRow.setEnabled(false);
                choiceRow.setClickable(false);
            }
            confirmButton.setVisibility(View.GONE);

        } else {
            TextView label = v.findViewById(R.id.tv_meta_num);
            TextView text = v.findViewById(R.id.tv_content);
            // Tapping toggles the row and its two texts together. selectedViews keeps an entry for
            // every row selected now.
            if (v.isSelected()) {
                v.setSelected(false);
                label.setSelected(false);
                text.setSelected(false);
                selectedViews.remove(v);
            } else {
                v.setSelected(true);
                label.setSelected(true);
                text.setSelected(true);
                selectedViews.put(v, true);
            }
        }
    }
}
