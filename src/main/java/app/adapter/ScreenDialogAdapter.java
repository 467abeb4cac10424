package app.adapter;

import com.college.examination.flat.R;
import com.college.examination.phone.student.entity.ScreenEntity;

import java.util.List;

public class ScreenDialogAdapter extends x4.b_2<ScreenEntity.ScreenList, x4.c_2> {

    public ScreenDialogAdapter(List dataList) {
        super(R.layout.screen_dialog_item_layout, dataList);
    }

    @Override
    public void convert(x4.c_2 holder, ScreenEntity.ScreenList item) {
        ScreenEntity.ScreenList theItem = item;
        // Selection is set in both branches, so a recycled row never keeps the previous item's
        // checked look.
        if (theItem.isCheck()) {
            holder.b(R.id.tv_content).setSelected(true);
        } else
            holder.b(R.id.tv_content).setSelected(false);
        holder.d(R.id.tv_content, theItem.getItemName());
    }
}
