/*
 * Shows the chosen filter entries in a list. The add icon is made visible in filter mode 1, every
 * row but the last gets a clickable close icon, and addData can insert entries at a position with
 * an animated range insert.
 */
package app.adapter;

import android.view.View;

import com.college.examination.flat.R;
import com.college.examination.phone.student.entity.ScreenEntity;

import java.util.Collection;
import java.util.List;

import app.adapter2.BaseQuickAdapter;
import app.adapter2.ItemViewHolder;

public class ScreenFilterAdapter extends BaseQuickAdapter<ScreenEntity.ScreenList, ItemViewHolder> {
	/**
	 * Only the value 1 changes binding, by showing iv_add.
	 */
	public int filterMode;
	public List<ScreenEntity.ScreenList> screenList;

	public ScreenFilterAdapter(int filterMode, List<ScreenEntity.ScreenList> screenList) {
		super(R.layout.screen_dialog_item_two, screenList);
		this.filterMode = filterMode;
		this.screenList = screenList;
	}

	/**
	 * Inserts rows at position, as a region picked in the filter goes first.
	 */
	public void addData(int position, Collection<ScreenEntity.ScreenList> rows) {
		mData.addAll(position, rows);
		// For example, position 0 with 2 rows notifies (0, 2), and the existing rows shift down by
		// two.
		notifyItemRangeInserted(position, rows.size());
	}

	@Override
	public void convert(ItemViewHolder baseViewHolder, ScreenEntity.ScreenList list) {
		if (filterMode == 1) {
			baseViewHolder.findView(R.id.iv_add).setVisibility(View.VISIBLE);
		}
		// The last row is found by comparing against screenList, the list given to the
		// constructor.
		if (baseViewHolder.getLayoutPosition() == screenList.size() - 1) {
			baseViewHolder.findView(R.id.iv_close).setVisibility(View.INVISIBLE);
		} else {
			// In mode 1 this hides the add icon again, so only the last row keeps it. With 3 rows,
			// rows 0 and 1 show close and row 2 shows add.
			CommonUtils.setTwoViewsVisibility(baseViewHolder,R.id.iv_add,View.INVISIBLE,R.id.iv_close,View.VISIBLE);
			baseViewHolder.addOnClickListener(R.id.iv_close);
		}
		baseViewHolder.setText(R.id.tv_content, list.getItemName());
	}
}
