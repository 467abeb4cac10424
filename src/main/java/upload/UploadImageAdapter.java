package upload;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.college.examination.flat.R;
import com.college.examination.phone.teacher.entity.UploadImageEntity;

import java.util.List;

import app.adapter2.BaseQuickAdapter;
import app.adapter2.ItemViewHolder;

/**
 * The picked images of a form, each with its delete button, followed by one cell that adds an
 * image (iv_upload). Taps on both reach the item-child listener.
 */
public class UploadImageAdapter extends BaseQuickAdapter<UploadImageEntity, ItemViewHolder> {

    public UploadImageAdapter(List<UploadImageEntity> data) {
        super(R.layout.item_upload_image, data);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount() + 1;
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        holder.addOnClickListener(R.id.iv_upload);
        holder.addOnClickListener(R.id.iv_delete);
        if (position < mData.size()) {
            convert(holder, mData.get(position));
        } else {
            ((ImageView) holder.findView(R.id.iv_upload)).setImageResource(R.mipmap.icon_add_bg);
            holder.findView(R.id.iv_delete).setVisibility(View.GONE);
        }
    }

    @Override
    public void convert(ItemViewHolder helper, UploadImageEntity item) {
        ((ImageView) helper.findView(R.id.iv_upload)).setImageBitmap(item.getBitmap());
        helper.findView(R.id.iv_delete).setVisibility(View.VISIBLE);
    }
}
