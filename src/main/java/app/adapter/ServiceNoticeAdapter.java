/*
 * Binds job notices into rows showing the title, headcount, publish time and post, plus a sign-up
 * label chosen from the notice's sign-up status.
 */
package app.adapter;

import app.adapter2.ItemViewHolder;
import app.adapter2.BaseQuickAdapter;
import com.college.examination.flat.R;
import com.college.examination.phone.student.entity.ServiceNoticeEntity;

import java.util.List;

//服务公告
public class ServiceNoticeAdapter extends BaseQuickAdapter<ServiceNoticeEntity.ListDTO, ItemViewHolder> {
    public ServiceNoticeAdapter(List<ServiceNoticeEntity.ListDTO> dataList) {
        super(R.layout.adapter_service_notice, dataList);
    }

    @Override
    public void convert(ItemViewHolder holder, ServiceNoticeEntity.ListDTO item) {
        holder.setText(R.id.tv_horn, item.getTitle());
        // Headcount and time are prefixed with fixed labels, e.g. an amount of 5 shows the
        // recruit-count label followed by 5.
        holder.setText(R.id.tv_people, "招聘人数：" + item.getAmount());
        holder.setText(R.id.tv_time, "发布时间：" + item.getCreatedAt());
        holder.setText(R.id.tv_address, item.getPost());
        // Status 1, 2 and 3 map to the three sign-up strings in order; any other value leaves
        // tv_end unchanged.
        switch (item.getSignUpStatus()) {
            case 1:
                holder.setTextRes(R.id.tv_end, R.string.sign_up_one);
                break;
            case 2:
                holder.setTextRes(R.id.tv_end, R.string.sign_up_two);
                break;
            case 3:
                holder.setTextRes(R.id.tv_end, R.string.sign_up_three);
                break;
        }
    }
}
