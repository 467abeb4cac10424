/*
 * Dialog for writing an essay answer. Once a listener is set, the trimmed text is written onto the
 * QuestionHomeworkEssayWidget that the listener points to and then announced over EventBus.
 * createBinding checks every required child and must run before initViews, which sets the title
 * and wires save and close. The listener type is an empty marker interface, and save works only
 * when the object passed in is a QuestionHomeworkEssayWidget.EssayWidgetListener.
 */
package app.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.DialogEssayBinding;

import com.blankj.utilcode.util.ToastUtils;
import com.college.examination.flat.R;
import com.college.examination.phone.student.event.MessageEvent;
import com.college.examination.phone.student.question.defined.QuestionHomeworkEssayWidget;

import org.greenrobot.eventbus.EventBus;
import app.util.ViewFinder;

public class EssayAnswerDialog extends BaseDialog<DialogEssayBinding> implements View.OnClickListener {

    /**
     * Must be an EssayWidgetListener at save time or the cast throws. If it is null, save does
     * nothing after the empty check.
     */
    public EssaySaveListener listener;

    public EssayAnswerDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    public DialogEssayBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.dialog_essay_write_answer, null, false);
        // id tracks the view being checked so the exception names the first missing one. For
        // example, it reports tv_save when et_content and iv_close_dialog exist but tv_save does
        // not.
        int id = R.id.et_content;
        AppCompatEditText etContent = ViewFinder.findChildViewById(view, R.id.et_content);
        if (etContent != null) {
            id = R.id.iv_close_dialog;
            AppCompatImageView ivCloseDialog = ViewFinder.findChildViewById(view, R.id.iv_close_dialog);
            if (ivCloseDialog != null) {
                id = R.id.tv_save;
                AppCompatTextView tvSave = ViewFinder.findChildViewById(view, R.id.tv_save);
                if (tvSave != null) {
                    id = R.id.tv_title;
                    AppCompatTextView tvTitle = ViewFinder.findChildViewById(view, R.id.tv_title);
                    if (tvTitle != null) {
                        return binding = new DialogEssayBinding((RelativeLayout) view, etContent, ivCloseDialog, tvSave, tvTitle);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void initViews() {
        binding.tvTitle.setText(R.string.answered);
        binding.tvSave.setOnClickListener(this);
        binding.ivCloseDialog.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close_dialog:
                dismiss();
                break;
            case R.id.tv_save:
                // Trimmed, so whitespace alone counts as empty and only a toast is shown.
                String answer = binding.etContent.getText().toString().trim();
                if (TextUtils.isEmpty(answer)) {
                    ToastUtils.showShort(R.string.input_answer);
                    return;
                }
                if (listener != null) {
                    QuestionHomeworkEssayWidget.EssayWidgetListener essayListener =
                            (QuestionHomeworkEssayWidget.EssayWidgetListener) listener;
                    if (TextUtils.isEmpty(answer)) {
                        ToastUtils.showShort(R.string.input_answer);
                    } else {
                        // show the saved answer on the widget and notify subscribers
                        essayListener.widget.answerTitle.setVisibility(View.VISIBLE);
                        essayListener.widget.answerContent.setVisibility(View.VISIBLE);
                        essayListener.widget.answerContent.setText(answer);
                        // Closes the dialog held by the widget; the save branch makes no dismiss
                        // call on this instance directly.
                        essayListener.widget.dialog.dismiss();
                        EventBus eventBus = EventBus.getDefault();
                        ConstraintLayout contentLayout = essayListener.widget.toppingLayout;
                        // Subscribers receive up to three events in this order: the widget's
                        // topping layout tagged 38, then the answer text tagged 36, then an event
                        // with no payload tagged 37.
                        eventBus.post(new MessageEvent<>(contentLayout, 38));
                        EventBus.getDefault().post(new MessageEvent<>(answer, 36));
                        int type = essayListener.widget.displayMode;
                        // Display modes 4 and 5 skip the third event; mode 3, for example, posts
                        // all three.
                        if (type != 4 && type != 5) {
                            EventBus.getDefault().post(new MessageEvent<>(null, 37));
                        }
                    }
                }
                break;
        }
    }

    /**
     * Replaces any earlier listener.
     */
    public void setOnClickListener(EssaySaveListener listener) {
        this.listener = listener;
    }

    /**
     * Declares no methods; it only types what setOnClickListener accepts.
     */
    public interface EssaySaveListener {

    }

}
