/*
 * MultiItemAdapter picks each row's layout by the ChoosePostEntity's item type, as registered in
 * the constructor, and convert fills it. Typed rows store their text in the item's title, so the
 * form's values live in the data list and survive scrolling. A listener set with
 * setOnEditTextChangeListener is told of each edit after it has been stored.
 */
package app.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.college.examination.flat.R;
import com.college.examination.phone.student.entity.ChoosePostEntity;

import java.util.List;

import app.adapter2.ItemViewHolder;
import app.adapter2.MultiItemAdapter;

/**
 * The rows of a post-choosing form: picked rows (label and the picked value, tapped to pick),
 * typed rows (label and an input whose changes go to the edit-text listener) and section titles.
 */
public class FilterItemAdapter extends MultiItemAdapter<ChoosePostEntity, ItemViewHolder> {
    public static final int TYPE_PICK = 1;
    public static final int TYPE_INPUT = 2;
    public static final int TYPE_TITLE = 3;

    /**
     * Read at each edit, not when the watcher is made, so it may be set or replaced after rows
     * exist. While it is null, edits are only stored.
     */
    public EditTextChangeListener editTextChangeListener;

    public interface EditTextChangeListener {
        void onEditTextChanged(EditText editText, Editable editable);
    }

    public FilterItemAdapter(Context context, List<ChoosePostEntity> data) {
        super(data);
        this.mContext = context;
        addItemType(TYPE_PICK, R.layout.adapter_choose_son);
        addItemType(TYPE_INPUT, R.layout.adapter_choose_son_second);
        addItemType(TYPE_TITLE, R.layout.adapter_choose_son_title);
    }

    public void setOnEditTextChangeListener(EditTextChangeListener listener) {
        this.editTextChangeListener = listener;
    }

    @Override
    public void convert(ItemViewHolder holder, ChoosePostEntity item) {
        switch (item.getItemType()) {
            case TYPE_INPUT:
                holder.setText(R.id.tv_name, item.getName());
                EditText input = holder.findView(R.id.et_content);
                // A recycled input moves between items, so the current item rides in the plain tag
                // and the watcher reads it at each edit instead of capturing one item. Setting the
                // tag before the setText below makes the edit that setText fires land on this
                // item.
                input.setTag(item);
                // The keyed tag marks an input that already has its watcher, so a recycled input
                // gets one watcher only and each edit is stored and reported once.
                if (input.getTag(R.id.et_content) == null) {
                    input.setTag(R.id.et_content, Boolean.TRUE);
                    input.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            ((ChoosePostEntity) input.getTag()).setTitle(s.toString());
                            if (editTextChangeListener != null) {
                                editTextChangeListener.onEditTextChanged(input, s);
                            }
                        }
                    });
                }
                String text = item.getTitle() == null ? "" : item.getTitle();
                // setText fires the watcher, which stores the text and calls the listener.
                // Skipping equal text avoids that echo and keeps the cursor where the user left
                // it.
                if (!input.getText().toString().equals(text)) {
                    input.setText(text);
                }
                break;
            case TYPE_TITLE:
                holder.setText(R.id.tv_title, item.getName());
                break;
            // TYPE_PICK and any unknown type land here, showing the picked value held in the
            // title.
            default:
                holder.setText(R.id.tv_name, item.getName());
                holder.setText(R.id.tv_content, item.getTitle());
                break;
        }
    }
}
