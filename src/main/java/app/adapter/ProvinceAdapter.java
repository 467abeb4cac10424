/*
 * BaseQuickAdapter inflates item_province for each choice and convert writes only its name, so any
 * ProvinceEntity.ListBean list shows as a plain list of names.
 */
package app.adapter;

import com.college.examination.flat.R;
import com.college.examination.phone.student.entity.ProvinceEntity;

import java.util.List;

import app.adapter2.BaseQuickAdapter;
import app.adapter2.ItemViewHolder;

/**
 * The names of a popup's choices (provinces, categories, statuses, orders), one a row.
 */
public class ProvinceAdapter extends BaseQuickAdapter<ProvinceEntity.ListBean, ItemViewHolder> {

    public ProvinceAdapter(List<ProvinceEntity.ListBean> data) {
        super(R.layout.item_province, data);
    }

    @Override
    public void convert(ItemViewHolder holder, ProvinceEntity.ListBean item) {
        holder.setText(R.id.tv_province_name, item.getName());
    }
}
