/*
 * Lists notice attachment files by name, each with a download icon.
 */
package app.adapter;

import android.content.Context;

import com.college.examination.flat.R;
import com.college.examination.phone.student.entity.NoticeDetailEntity;

import java.util.List;

import app.adapter2.BaseQuickAdapter;
import app.adapter2.ItemViewHolder;

public class FileDataAdapter extends BaseQuickAdapter<NoticeDetailEntity.FileBean, ItemViewHolder> {

	public FileDataAdapter(Context context, List<NoticeDetailEntity.FileBean> list) {
		// The Context argument is not used.
		super(R.layout.adapter_file_data, list);
	}

	@Override
	public void convert(ItemViewHolder baseViewHolder, NoticeDetailEntity.FileBean fileBean) {
		baseViewHolder.setText(R.id.tv_title,fileBean.getName());
		// Every row's iv_download reports its taps to the item-child listener.
		baseViewHolder.addOnClickListener(R.id.iv_download);
	}
}
