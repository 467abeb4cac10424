/*
 * Binds each of the user's courses: its title, "viewed/total章节" text and progress bar, a
 * continue-learning click target, and a nested horizontal list of course labels spaced by
 * CourseLabelSpaceDecoration.
 */
package app.adapter;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.college.examination.flat.R;
import com.college.examination.phone.student.defined.HorizontalProgressBarView;
import com.college.examination.phone.student.entity.MineCourseEntity;

import java.util.List;

import app.adapter2.BaseQuickAdapter;
import app.adapter2.ItemViewHolder;

public class MineCourseAdapter extends BaseQuickAdapter<MineCourseEntity.UserCourseDTO, ItemViewHolder> {
	public MineCourseAdapter(Context context, List<MineCourseEntity.UserCourseDTO> list) {
		super(R.layout.adapter_mine_course, list);
	}

	@Override
	public void convert(ItemViewHolder baseViewHolder, MineCourseEntity.UserCourseDTO userCourseDTO) {
		baseViewHolder.setText(R.id.tv_title, userCourseDTO.getCourseName());
		// A total of 0 is shown as 1, for example "0/1章节", matching the bar's max.
		baseViewHolder.setText(R.id.tv_user_progress, userCourseDTO.getViewedNum() + "/" +
			(userCourseDTO.getTotalNum() == 0 ? 1 : userCourseDTO.getTotalNum()) + ("章节"));
		baseViewHolder.addOnClickListener(R.id.tv_user_continue_learning);
		HorizontalProgressBarView seekBar = baseViewHolder.findView(R.id.view_progress_bar);
		seekBar.setMax(userCourseDTO.getTotalNum() != 0 ? userCourseDTO.getTotalNum() : 1);
		// The viewed count is passed without a cap.
		seekBar.setProgress(userCourseDTO.getViewedNum());
		RecyclerView labelRecyclerView = baseViewHolder.findView(R.id.rv_mine_course_label);
		// Relies on the layout giving the nested list a LinearLayoutManager. Otherwise the cast
		// throws ClassCastException, or the next line throws NullPointerException when there is
		// none.
		LinearLayoutManager labelLinearLayoutManager = (LinearLayoutManager) labelRecyclerView.getLayoutManager();
		labelLinearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
		// Each bind replaces the nested adapter with a new one for this course's labels.
		MineCourseLabelAdapter labelAdapter = new MineCourseLabelAdapter(mContext, userCourseDTO.getCourseLabelList());
		labelRecyclerView.setAdapter(labelAdapter);
		// RecyclerView adds up the offsets of every decoration, so without this check each rebind
		// of a recycled row would add another 8dp gap.
		if (labelRecyclerView.getItemDecorationCount() == 0)
			labelRecyclerView.addItemDecoration(new CourseLabelSpaceDecoration(this));
	}
}
