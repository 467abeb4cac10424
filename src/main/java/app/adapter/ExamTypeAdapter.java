/*
 * Lists exam types, with the row whose id equals selectedTypeId shown in the selected state.
 */
package app.adapter;

import android.text.TextUtils;

import com.college.examination.flat.R;
import com.college.examination.phone.student.entity.CourseTypeEntity;

import java.util.List;

import app.adapter2.BaseQuickAdapter;
import app.adapter2.ItemViewHolder;

public class ExamTypeAdapter extends BaseQuickAdapter<CourseTypeEntity.ListBean.ExamTypeListBean, ItemViewHolder> {
	/**
	 * Decimal string id of the chosen type, set from outside. convert reads it at bind time, so
	 * rows already on screen change only when rebound.
	 */
	public String selectedTypeId;

	public ExamTypeAdapter(List<CourseTypeEntity.ListBean.ExamTypeListBean> data) {
		super(R.layout.item_exam_type,data);
	}

	@Override
	public void convert(ItemViewHolder baseViewHolder, CourseTypeEntity.ListBean.ExamTypeListBean examTypeListBean) {
		// A null or empty selectedTypeId marks nothing. A non-numeric id throws
		// NumberFormatException on every bind. A recycled row starts unselected.
		baseViewHolder.findView(R.id.tv_exam_type).setSelected(false);
		if (!TextUtils.isEmpty(selectedTypeId)) {
			// For example, "12" selects the row whose getExamTypeId() is 12.
			if (examTypeListBean.getExamTypeId() == Long.parseLong(selectedTypeId) ) {
				baseViewHolder.findView(R.id.tv_exam_type).setSelected(true);
			}
		}
		baseViewHolder.setText(R.id.tv_exam_type,examTypeListBean.getExamName());
	}
}
