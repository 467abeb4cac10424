/*
 * Shows a list of dict entries on a WheelView. showDicts loads the list and attaches a
 * WheelSelectListener, which writes selectedIndex and selectedValue back into these public fields
 * as the wheel moves. On commit the stored pair goes to the listener, falling back to the first
 * entry's value if the wheel never reported a selection. The back icon is the only control here
 * that dismisses.
 */
package app.dialog;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.DialogCurrencyBinding;

import com.college.examination.flat.R;
import com.college.examination.phone.student.entity.DictEntity;
import com.college.examination.phone.wheelview.WheelView;

import app.listener.OnPickListener;
import app.util.ViewFinder;

import java.util.List;

/**
 * Wheel picker over a dict list. Commit reports the chosen index and value through OnPickListener
 * and leaves the dialog open.
 */
public class CurrencyDialog extends BaseDialog<DialogCurrencyBinding> implements View.OnClickListener {

    /**
     * Set by showDicts; the wheel listener reads it to turn a picked index into a value.
     */
    public List<DictEntity.ListDTO> dicts;
    /**
     * Null until the wheel reports a selection; commit fills it from the first entry in that case.
     */
    public String selectedValue;
    public OnPickListener listener;
    /**
     * Defaults to 0, which matches the wheel's start position set in showDicts.
     */
    public int selectedIndex;

    public CurrencyDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    public DialogCurrencyBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.service_currency_dialog, null, false);
        int id = R.id.iv_back;
        AppCompatImageView ivBack = ViewFinder.findChildViewById(view, R.id.iv_back);
        if (ivBack != null) {
            id = R.id.tv_commit;
            AppCompatTextView tvCommit = ViewFinder.findChildViewById(view, R.id.tv_commit);
            if (tvCommit != null) {
                id = R.id.tv_title;
                AppCompatTextView tvTitle = ViewFinder.findChildViewById(view, R.id.tv_title);
                if (tvTitle != null) {
                    id = R.id.wheelView;
                    WheelView wheelView = ViewFinder.findChildViewById(view, R.id.wheelView);
                    if (wheelView != null) {
                        return binding = new DialogCurrencyBinding((ConstraintLayout) view, ivBack, tvCommit, tvTitle, wheelView);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }



    @Override
    public void initViews() {
        binding.ivBack.setOnClickListener(this);
        binding.tvCommit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                dismiss();
                break;
            case R.id.tv_commit:
                // With no dicts loaded or an empty list, commit does nothing. With entries but no
                // listener, it skips the fallback as well.
                if (dicts != null && dicts.size() > 0) {
                    if (listener != null) {
                        // Example: dicts are loaded and commit is tapped without scrolling, so the
                        // listener gets index 0 and the value of dicts.get(0).
                        if (selectedValue == null) {
                            selectedValue = dicts.get(0).getValue();
                        }
                        listener.onPick(selectedIndex, selectedValue);
                    }
                }
                break;
        }
    }

    public void showDicts(List<DictEntity.ListDTO> dicts) {
        this.dicts = dicts;
        // Starts the wheel at index 0, the same as the default of selectedIndex.
        binding.wheelView.setItems(dicts, 0);
        binding.wheelView.setOnItemSelectedListener(new WheelSelectListener(this));
    }
}
