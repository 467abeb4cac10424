/*
 * BaseQuickAdapter inflates adapter_service_notice per row and convert fills it from one
 * ChooseSonEntity.ListBean. The tv_time and tv_address views carry the department name and the
 * work place.
 */
package adapter;

import com.college.examination.flat.R;
import com.college.examination.phone.student.entity.ChooseSonEntity;

import java.util.List;

import app.adapter2.BaseQuickAdapter;
import app.adapter2.ItemViewHolder;

/**
 * The posts that match a post-choosing form: name, number wanted, department, work place, and a
 * detail button (tv_end) that reaches the item-child listener.
 */
public class ScreeningAdapter extends BaseQuickAdapter<ChooseSonEntity.ListBean, ItemViewHolder> {

    public ScreeningAdapter(List<ChooseSonEntity.ListBean> data) {
        super(R.layout.adapter_service_notice, data);
    }

    @Override
    public void convert(ItemViewHolder holder, ChooseSonEntity.ListBean item) {
        holder.setText(R.id.tv_horn, item.getName());
        // The amount follows the label as is, so an amount of 5 reads 招录人数：5.
        holder.setText(R.id.tv_people, "招录人数：" + item.getAmount());
        holder.setText(R.id.tv_time, item.getDepartmentName());
        holder.setText(R.id.tv_address, item.getWorkAddress());
        holder.setText(R.id.tv_end, "查看详情");
        holder.addOnClickListener(R.id.tv_end);
    }
}
