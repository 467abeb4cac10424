package app.adapter;

import com.college.examination.flat.R;
import com.college.examination.phone.student.entity.ResultEntity;

import java.util.List;

import app.adapter2.b_2;
import app.adapter2.c_2;

public class ExamClassifyAdapter extends b_2 {
	public ExamClassifyAdapter(List<ResultEntity.QuestionCateListDTO> list) {
		super(R.layout.item_exam_classify, list);
	}

	@Override
	public void convert(c_2 baseViewHolder, Object o) {
		ResultEntity.QuestionCateListDTO cateListDTO = (ResultEntity.QuestionCateListDTO)o;
		baseViewHolder.d(R.id.tv_title,cateListDTO.getTitle());
		// Values are inserted exactly as returned, so a null field appears as "null". The
		// percentage is used as-is, with no symbol or rounding added here.
		baseViewHolder.d(R.id.tv_content,"共" + cateListDTO.getTotalNum() + "道题," +
			"答对" + cateListDTO.getSuccessNum() + "题,正确率" + cateListDTO.getSuccessPercent() + ",用时" +
			cateListDTO.getUseTime());
	}
}
