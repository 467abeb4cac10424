/*
 * Builds a gender choice dialog on the shared currency-list layout. createBinding inflates the
 * layout and checks its required views; initViews then sets the title, a vertical list and an
 * adapter that shows each option's title. The option list starts empty, the caller adds entries to
 * adapter, and the item click listener built with this dialog handles a tap.
 */
package app.dialog;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.college.examination.flat.R;
import com.college.examination.phone.student.entity.CurrencyDialogEntity;

import java.util.ArrayList;

import app.adapter2.BaseQuickAdapter;
import app.adapter2.ItemViewHolder;
import app.util.ViewFinder;

import listener.DialogCallback;

/**
 * 性别选择 (男/女): the caller fills the options; a tap hands the pick to the callback.
 */
public class SexDialog extends BaseDialog<ViewBinding> {
    public BaseQuickAdapter<CurrencyDialogEntity, ItemViewHolder> adapter;
    public DialogCallback callback;

    public SexDialog(Context context) {
        super(context, R.style.DialogTheme);
    }

    @Override
    public ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.dialog_currency_list, null, false);
        TextView tvTitle = ViewFinder.findChildViewById(view, R.id.tv_title);
        RecyclerView recyclerView = ViewFinder.findChildViewById(view, R.id.recycleView);
        // Fails early with the missing id's resource name, for example "Missing required view with
        // ID: <package>:id/tv_title", rather than later in initViews; when both are missing only
        // tv_title is named.
        if (tvTitle == null || recyclerView == null) {
            int id = tvTitle == null ? R.id.tv_title : R.id.recycleView;
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // ViewBinding has one abstract method, so a lambda returning the inflated view serves as
        // the binding.
        return () -> view;
    }

    @Override
    public void initViews() {
        // The cast holds only while the layout's root view is a LinearLayout.
        LinearLayout root = (LinearLayout) binding.getRoot();
        ((TextView) root.findViewById(R.id.tv_title)).setText("选择性别");
        RecyclerView recyclerView = root.findViewById(R.id.recycleView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Starts with an empty list; options added later are what the dialog shows.
        adapter = new BaseQuickAdapter<CurrencyDialogEntity, ItemViewHolder>(R.layout.dialog_currency_adapter_layout, new ArrayList<>()) {
            @Override
            public void convert(ItemViewHolder holder, CurrencyDialogEntity item) {
                holder.setText(R.id.tv_title, item.getTitle());
            }
        };
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new CurrencyItemClickListener(this));
    }
}
