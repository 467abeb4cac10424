/*
 * Binds filter choices into a dialog list and mirrors each entry's checked flag onto the text
 * view's selected state, so its selector can style it.
 */
package app.adapter;

import app.adapter2.ItemViewHolder;
import app.adapter2.BaseQuickAdapter;
import com.college.examination.flat.R;
import com.college.examination.phone.student.entity.ScreenEntity;

import java.util.List;

public class ScreenDialogAdapter extends BaseQuickAdapter<ScreenEntity.ScreenList, ItemViewHolder> {

    public ScreenDialogAdapter(List<ScreenEntity.ScreenList> dataList) {
        super(R.layout.screen_dialog_item_layout, dataList);
    }

    @Override
    public void convert(ItemViewHolder holder, ScreenEntity.ScreenList item) {
        // Both branches set the state, so a recycled row never keeps a previous selection.
        if (item.isCheck()) {
            holder.findView(R.id.tv_content).setSelected(true);
        } else
            holder.findView(R.id.tv_content).setSelected(false);
        holder.setText(R.id.tv_content, item.getItemName());
    }
}
