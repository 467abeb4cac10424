/*
 * Displays an answer sheet as a five-column grid of question buttons backed by SheetAdapter. The
 * questions and homeworkAnswers fields must be set before show(). show() builds the grid and
 * adapter from them and attaches the close and papers handlers through SheetDialogButtonListener.
 * It also routes item taps through TaggedCallback with the answer-item tag, and only then displays
 * the dialog.
 */
package app.dialog;

import app.util.ViewFinder;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import binding.DialogSheetBinding;
import app.callback.TaggedCallback;
import sheet.SheetAdapter;

import com.college.examination.flat.R;
import com.college.examination.phone.student.entity.QuestionListEntity;
import com.college.examination.phone.student.question.entity.HomeworkAnswerEntity;

import java.util.List;

public class SheetDialog extends BaseDialog<DialogSheetBinding> {

    /**
     * Tag given to SheetDialogButtonListener for the close icon; the papers button is given 1
     * instead.
     */
    public static final int DEFAULT_TYPE = 0;
    public List<QuestionListEntity.ListDTO> questions;
    public List<HomeworkAnswerEntity> homeworkAnswers;
    public ItemClickListener itemClickListener;
    /**
     * Replaced on every show() with a new adapter built from the current questions and
     * homeworkAnswers fields.
     */
    public SheetAdapter adapter;

    public interface ItemClickListener {

    }
    public SheetDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    public DialogSheetBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.dialog_sheet, null, false);
        // id names the view being looked up; if any lookup fails, the exception reports that
        // view's resource name.
        int id = R.id.iv_close_dialog;
        ImageView ivCloseDialog = ViewFinder.findChildViewById(view, R.id.iv_close_dialog);
        if (ivCloseDialog != null) {
            id = R.id.recycleView;
            RecyclerView recycleView = ViewFinder.findChildViewById(view, R.id.recycleView);
            if (recycleView != null) {
                id = R.id.tv_sheet;
                TextView tvSheet = ViewFinder.findChildViewById(view, R.id.tv_sheet);
                if (tvSheet != null) {
                    id = R.id.tv_their_papers;
                    TextView tvTheirPapers = ViewFinder.findChildViewById(view, R.id.tv_their_papers);
                    if (tvTheirPapers != null) {
                        return binding = new DialogSheetBinding((RelativeLayout) view, ivCloseDialog, recycleView,
                                tvSheet, tvTheirPapers);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }



    public void setOnItemClickListener(SheetDialog.ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public void initViews() {
    }

    @Override
    public void show() {
        // The grid and adapter are set up here rather than in initViews, so each show() reads the
        // two list fields again. Reassigning those fields after show() takes effect only at the
        // next show().
        GridLayoutManager layoutManager = new GridLayoutManager(context, 5); // 5 表示每行显示 5 个按钮
        binding.recycleView.setLayoutManager(layoutManager);
        adapter = new SheetAdapter(questions, homeworkAnswers, false);
        binding.recycleView.setAdapter(adapter);
        binding.ivCloseDialog.setOnClickListener(new SheetDialogButtonListener(this, DEFAULT_TYPE));
        binding.tvTheirPapers.setOnClickListener(new SheetDialogButtonListener(this, 1));
        adapter.setOnItemClickListener(new TaggedCallback(this, TaggedCallback.ANSWER_ITEM_CLICK));
        // super.show() runs last, so the dialog appears with the grid, adapter and all listeners
        // already in place.
        super.show();
    }
}
