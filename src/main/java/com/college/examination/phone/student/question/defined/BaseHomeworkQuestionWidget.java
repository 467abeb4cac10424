/*
 * Common base for homework question views. It holds the bound question, its position and the flags
 * that decide how it is shown, plus the explanation text views that subclasses fill in. Both
 * constructors store the context and then call the abstract initAttributes. Java runs this before
 * the subclass's own field initializers, so a subclass's initAttributes must not rely on its own
 * fields.
 */
package com.college.examination.phone.student.question.defined;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.college.examination.phone.student.entity.QuestionListEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public abstract class BaseHomeworkQuestionWidget extends RelativeLayout {
    public TextView rightAnswerView;
    public TextView errorNumView;
    public TextView parsingView;
    public TextView sourceView;
    //ui类型
    public int displayMode;
    public QuestionListEntity.ListDTO question;
    public boolean answered;
    public boolean readOnly;
    public boolean correctAnswerShown;
    public boolean wrongAnswerShown;
    public int questionIndex;
    private List<String> imageurl = new ArrayList<>();
    /**
     * Letter for each option position, where index 0 is A. It has twelve entries, so at most
     * twelve options can be labeled.
     */
    public static final String[] OPTION_LABELS = new String[]{"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L"};
    public Context context;
    private Pattern pattern = Pattern.compile("(\\[\\[[^\\[\\]]+]])", Pattern.DOTALL);

    public BaseHomeworkQuestionWidget(Context context) {
        super(context);
        this.context = context;
        initAttributes(null);
    }

    public BaseHomeworkQuestionWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initAttributes(attrs);
    }

    public abstract void initAttributes(AttributeSet attrs);

    /**
     * 绑定习题
     *
     * @param question      题目
     * @param index         习题顺序
     * @param displayMode   显示模式
     * @param readOnly      题目不可以操作
     * @param correctAnswer 是否是正确答案结果页面
     * @param wrongAnswer   是否是错误答案结果页面
     */
    public void bindQuestion(QuestionListEntity.ListDTO question, int index, int
            pageSeq, int displayMode, boolean answered, boolean readOnly, boolean correctAnswer, boolean
                                     wrongAnswer) {
        // Only records the arguments in fields. Subclasses call this first and then read these
        // fields while building and marking their views.
        this.questionIndex = index;
        this.question = question;
        this.displayMode = displayMode;
        this.answered = answered;
        this.readOnly = readOnly;
        this.correctAnswerShown = correctAnswer;
        this.wrongAnswerShown = wrongAnswer;
    }

}
