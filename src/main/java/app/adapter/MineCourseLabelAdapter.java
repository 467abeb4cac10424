/*
 * Shows each course label as a text chip, taking its text and background colours from the label's
 * own colour strings while BaseQuickAdapter binds the list.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.college.examination.flat.R;
import com.college.examination.phone.student.entity.MineCourseEntity;

import java.util.List;

import app.adapter2.BaseQuickAdapter;
import app.adapter2.ItemViewHolder;

public class MineCourseLabelAdapter extends BaseQuickAdapter<MineCourseEntity.UserCourseDTO.CourseLabelListDTO, ItemViewHolder> {
	public MineCourseLabelAdapter(Context context, List<MineCourseEntity.UserCourseDTO.CourseLabelListDTO> list) {
		super(R.layout.item_course_label, list);
	}

	@Override
	public void convert(ItemViewHolder baseViewHolder, MineCourseEntity.UserCourseDTO.CourseLabelListDTO listDTO) {
		baseViewHolder.setText(R.id.tv_label, listDTO.getLabelName());
		// Color.parseColor takes forms such as #RRGGBB or #AARRGGBB and throws
		// IllegalArgumentException on an unknown string. The empty checks keep null and blank
		// colours away from it, and such a colour leaves the view's current colour as it was.
		TextView textLabel = baseViewHolder.findView(R.id.tv_label);
		//设置字体颜色
		if (!TextUtils.isEmpty(listDTO.getColor()))
			textLabel.setTextColor(Color.parseColor(listDTO.getColor()));
		//设置背景颜色
		if (!TextUtils.isEmpty(listDTO.getBackgroundColor())) {
			textLabel.setBackgroundColor(Color.parseColor(listDTO.getBackgroundColor()));
		}
	}
}
