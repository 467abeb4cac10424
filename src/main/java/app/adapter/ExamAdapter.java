/*
 * Shows each exam paper as one row with only its paper name; no click target is registered.
 */
package app.adapter;

import com.college.examination.flat.R;
import com.college.examination.phone.student.entity.ExamEntity;

import java.util.List;

import app.adapter2.BaseQuickAdapter;
import app.adapter2.ItemViewHolder;

public class ExamAdapter extends BaseQuickAdapter<ExamEntity.ListDTO, ItemViewHolder> {
	public ExamAdapter(List<ExamEntity.ListDTO> data) {
		super(R.layout.item_exam_layout,data);
	}

	@Override
	public void convert(ItemViewHolder baseViewHolder, ExamEntity.ListDTO listDTO) {
		baseViewHolder.setText(R.id.tv_exam_name,listDTO.getPaperName());
	}
}
