package app.adapter;

import android.content.Context;

import com.college.examination.flat.R;
import com.college.examination.phone.student.entity.NoticeDetailEntity;

import java.util.List;

import app.adapter2.BaseQuickAdapter;
import app.adapter2.ItemViewHolder;

public class FileDataAdapter extends BaseQuickAdapter {

	/**
	 * The context argument is not kept. Rows are built only from the notice's file list.
	 */
	public FileDataAdapter(Context context, List<NoticeDetailEntity.FileBean> list) {
		super(R.layout.adapter_file_data, list);
	}

	@Override
	public void convert(ItemViewHolder baseViewHolder, Object o) {
		NoticeDetailEntity.FileBean fileBean = (NoticeDetailEntity.FileBean) o;
		baseViewHolder.setText(R.id.tv_title,fileBean.getName());
		// iv_download is passed to the holder's a() for every row.
		baseViewHolder.addOnClickListener(R.id.iv_download);
	}
}
