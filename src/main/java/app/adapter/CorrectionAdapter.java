/*
 * BaseQuickAdapter inflates adapter_correction for each row and calls convert with one
 * CorrectionEntity.ListDTO. The click on tv_correct is registered on every bind, so each row has
 * it whether new or recycled.
 */
package app.adapter;

import android.content.Context;

import com.college.examination.flat.R;
import com.college.examination.phone.student.entity.CorrectionEntity;

import java.util.List;

import app.adapter2.BaseQuickAdapter;
import app.adapter2.ItemViewHolder;

/**
 * Rows of essays sent for correction: title, category, time and whether it is graded; the
 * grade button (tv_correct) reaches the item-child listener.
 */
public class CorrectionAdapter extends BaseQuickAdapter<CorrectionEntity.ListDTO, ItemViewHolder> {

    public CorrectionAdapter(Context context, List<CorrectionEntity.ListDTO> data) {
        super(R.layout.adapter_correction, data);
        this.mContext = context;
    }

    @Override
    public void convert(ItemViewHolder helper, CorrectionEntity.ListDTO item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_type, item.getSortName());
        helper.setText(R.id.tv_time, item.getCreatedAt());
        // Only status 2 counts as graded; every other value, unknown ones included, shows 待批改.
        helper.setText(R.id.tv_correction, item.getStatus() == 2 ? "已批改" : "待批改");
        helper.addOnClickListener(R.id.tv_correct);
    }
}
