/*
 * Binds each upload entry to a grid cell, showing either the add placeholder or the picked image
 * depending on whether the entry holds a bitmap.
 */
package upload;

import android.view.View;
import android.widget.ImageView;

import com.college.examination.flat.R;
import com.college.examination.phone.teacher.entity.UploadImageEntity;

import java.util.List;

import app.adapter2.BaseQuickAdapter;
import app.adapter2.ItemViewHolder;

/**
 * The image grid of a form: an entry without a picture (the form puts one first) is the cell that
 * adds an image; every picked image shows with its delete button. Taps on iv_upload and iv_delete
 * reach the item-child listener.
 */
public class UploadImageAdapter extends BaseQuickAdapter<UploadImageEntity, ItemViewHolder> {

    public UploadImageAdapter(List<UploadImageEntity> data) {
        super(R.layout.item_upload_image, data);
    }

    @Override
    public void convert(ItemViewHolder helper, UploadImageEntity item) {
        // Both listeners are registered on every bind, for both kinds of cell, so a tap on the
        // placeholder's iv_upload reaches the same listener as a tap on an image.
        helper.addOnClickListener(R.id.iv_upload);
        helper.addOnClickListener(R.id.iv_delete);
        ImageView image = helper.findView(R.id.iv_upload);
        // Both branches set iv_delete's visibility, because a reused cell may still show the other
        // state.
        if (item.getBitmap() == null) {
            image.setImageResource(R.mipmap.icon_add_bg);
            helper.findView(R.id.iv_delete).setVisibility(View.GONE);
        } else {
            image.setImageBitmap(item.getBitmap());
            helper.findView(R.id.iv_delete).setVisibility(View.VISIBLE);
        }
    }
}
