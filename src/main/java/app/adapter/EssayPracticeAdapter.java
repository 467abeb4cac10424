/*
 * Binds a mixed list of essay practice categories into one row layout. Top-level rows come from
 * EssayLevelEntity.ListDTO and get a blue background. Second-level rows come from
 * EssaySecondLevelEntity and get an orange background and the sub_item icon. Both branches fill
 * the same progress bar, the "answered/total" text and the start, continue or again button label.
 * Items of any other class leave the recycled row as it was.
 */
package app.adapter;

import app.adapter2.MultiItemEntity;
import android.widget.ImageView;
import android.widget.TextView;

import com.college.examination.flat.R;
import com.college.examination.phone.student.defined.HorizontalProgressBarView;
import com.college.examination.phone.student.entity.EssayLevelEntity;
import com.college.examination.phone.student.entity.EssaySecondLevelEntity;

import java.util.List;

import app.adapter2.MultiItemAdapter;
import app.adapter2.ItemViewHolder;

public class EssayPracticeAdapter extends MultiItemAdapter<MultiItemEntity, ItemViewHolder> {

	public EssayPracticeAdapter(List<MultiItemEntity> data) {
		super(data);
		// Both type ids share one layout, so convert tells rows apart with instanceof, not by the
		// registered type.
		addItemType(1, R.layout.item_essay_layout);
		addItemType(2, R.layout.item_essay_layout);
	}

	@Override
	public void convert(ItemViewHolder holder, MultiItemEntity item) {
		if (item instanceof EssayLevelEntity.ListDTO) {
			holder.itemView.setBackground(mContext.getDrawable(R.drawable.shape_blue_radius_4));
			HorizontalProgressBarView pb = holder.findView(R.id.view_progress);
			EssayLevelEntity.ListDTO listDTO = (EssayLevelEntity.ListDTO) item;
			// A total of 0 falls back to a max of 1, so the bar keeps a positive max.
			pb.setMax(listDTO.getTotalNum() != 0 ? listDTO.getTotalNum() : 1);
			// Progress is capped at the total. For example, 12 answered of 10 fills the bar, while
			// the text still reads "12/10".
			pb.setProgress(listDTO.getAnswerNum() > listDTO.getTotalNum() ?
				listDTO.getTotalNum() :
				listDTO.getAnswerNum());
			holder.setText(R.id.tv_practice_type,listDTO.getQuestionCateName());
			holder.setText(R.id.tv_progress, listDTO.getAnswerNum() + "/" +
				listDTO.getTotalNum());
			TextView tvContinuePractice = holder.findView(R.id.tv_continue_practice);
			// A total of 0 with 0 answered reaches the second branch (0 >= 0) and shows the again
			// label. Only a positive total with none answered shows start.
			if (listDTO.getAnswerNum() > 0 && listDTO.getAnswerNum() < listDTO.getTotalNum()) {
				tvContinuePractice.setText(R.string.continue_pratice);
			} else if (listDTO.getAnswerNum() >= listDTO.getTotalNum()) {
				tvContinuePractice.setText(R.string.agaom_pratice);
			} else {
				tvContinuePractice.setText(R.string.start_pratice);
			}
		} else if (item instanceof EssaySecondLevelEntity) {
			// Mirrors the top-level branch but also sets the sub_item icon.
			holder.itemView.setBackground(mContext.getDrawable(R.drawable.shape_orange_radius_4));
			HorizontalProgressBarView pb = holder.findView(R.id.view_progress);
			EssaySecondLevelEntity secondLevel = (EssaySecondLevelEntity) item;
			holder.setText(R.id.tv_practice_type,secondLevel.getQuestionCateName());
			pb.setMax(secondLevel.getTotalNum() != 0 ? secondLevel.getTotalNum() : 1);
			pb.setProgress(secondLevel.getAnswerNum() > secondLevel.getTotalNum() ?
				secondLevel.getTotalNum() :
				secondLevel.getAnswerNum());
			holder.setText(R.id.tv_progress, secondLevel.getAnswerNum() + "/" +
				secondLevel.getTotalNum());
			((ImageView)holder.findView(R.id.iv)).setImageResource(R.mipmap.sub_item);
			TextView tvContinuePractice = holder.findView(R.id.tv_continue_practice);
			if (secondLevel.getAnswerNum() > 0 && secondLevel.getAnswerNum() < secondLevel.getTotalNum()) {
				tvContinuePractice.setText(R.string.continue_pratice);
			} else if (secondLevel.getAnswerNum() >= secondLevel.getTotalNum()) {
				tvContinuePractice.setText(R.string.agaom_pratice);
			} else {
				tvContinuePractice.setText(R.string.start_pratice);
			}
		}
	}
}
