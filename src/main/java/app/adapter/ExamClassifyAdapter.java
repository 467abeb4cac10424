/*
 * Lists per-category exam results, one row per category, with a title and a one-line summary.
 */
package app.adapter;

import com.college.examination.flat.R;
import com.college.examination.phone.student.entity.ResultEntity;

import java.util.List;

import app.adapter2.BaseQuickAdapter;
import app.adapter2.ItemViewHolder;

public class ExamClassifyAdapter extends BaseQuickAdapter<ResultEntity.QuestionCateListDTO, ItemViewHolder> {
	public ExamClassifyAdapter(List<ResultEntity.QuestionCateListDTO> list) {
		super(R.layout.item_exam_classify, list);
	}

	@Override
	public void convert(ItemViewHolder baseViewHolder, ResultEntity.QuestionCateListDTO cateListDTO) {
		baseViewHolder.setText(R.id.tv_title,cateListDTO.getTitle());
		// Joins total count, correct count, success percent and time used as the getters return
		// them, for example "共10道题,答对8题,…".
		baseViewHolder.setText(R.id.tv_content,"共" + cateListDTO.getTotalNum() + "道题," +
			"答对" + cateListDTO.getSuccessNum() + "题,正确率" + cateListDTO.getSuccessPercent() + ",用时" +
			cateListDTO.getUseTime());
	}
}
