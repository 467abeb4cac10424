/*
 * Binds the "mine" menu rows in three styles chosen by MineEntity.getType(). Type 1 is a plain
 * title with no icon and a hidden line. Type 2 adds the icon and divider. Type 3 also builds a
 * two-colour text: a "服务电话: " label in color_333333 followed by the entity's content in
 * color_999999. A null entity or any other type leaves the recycled row unchanged.
 */
package app.adapter;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.college.examination.flat.R;
import com.college.examination.phone.student.entity.MineEntity;

import java.util.List;

import app.adapter2.BaseQuickAdapter;
import app.adapter2.ItemViewHolder;

public class MineMenuAdapter extends BaseQuickAdapter {
	/**
	 * Used for the icon drawables and span colours.
	 */
	public Context context;

	public MineMenuAdapter(Context context, List<MineEntity> list) {
		super(R.layout.adapter_mine_layout, list);
		this.context = context;
	}

	@Override
	public void convert(ItemViewHolder baseViewHolder, Object o) {
		// The raw adapter type means a non-MineEntity item throws ClassCastException here.
		MineEntity entity = (MineEntity)o;
		if (entity != null) {
			AppCompatImageView appCompatImageView = baseViewHolder.findView(R.id.iv_icon);
			View view = baseViewHolder.findView(R.id.view_line);
			AppCompatTextView textTitle = baseViewHolder.findView(R.id.tv_title);
			int type = entity.getType();
			switch (type) {
				case 1:
					appCompatImageView.setVisibility(View.GONE);
					// INVISIBLE keeps the line's space in the layout, unlike GONE.
					view.setVisibility(View.INVISIBLE);
					textTitle.setText(entity.getTitle());
					break;
				case 2:
					appCompatImageView.setVisibility(View.VISIBLE);
					view.setVisibility(View.VISIBLE);
					// getIcon() is used as a drawable resource id and set as the view background,
					// not as its image.
					appCompatImageView.setBackground(context.getResources().getDrawable(entity.getIcon()));
					textTitle.setText(entity.getTitle());
					break;
				case 3:
					appCompatImageView.setVisibility(View.VISIBLE);
					view.setVisibility(View.VISIBLE);
					appCompatImageView.setBackground(context.getResources().getDrawable(entity.getIcon()));
					SpannableStringBuilder spannableString = new SpannableStringBuilder();//带有格式的字符串的建造者
					spannableString.clear();
					spannableString.append("服务电话: ");
					int spanStart = 0;
					// The range covers just the label: "服务电话: " is 6 chars, so 0 to 6.
					int spanEnd = spannableString.length();
					//ssb.setSpan(Object what, int start, int end, int flags):
					//主要是给spannablestringbuilder 添加格式
					//第一个参数：表示添加的格式; 第二个参数：起始位置; 第三个参数：截止位置; 第四个参数：标记,如：Spannable.SPAN_INCLUSIVE_EXCLUSIVE
					//setSpan为字体添加颜色
					ForegroundColorSpan span = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_333333));
					spannableString.setSpan(span, spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					spannableString.setSpan(span, spanStart, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					String hotLine = entity.getContent();        //获取客服电话
					// The grey span starts after the label, so a null hotLine leaves the label dark.
					spanStart = spannableString.length();
					if (hotLine != null) {
						spannableString.append(hotLine);
					}
					// A new span object is needed. Reusing the first one would move it off the
					// label, leaving the label uncoloured.
					span = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_999999));
					spannableString.setSpan(span, spanStart, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					spannableString.setSpan(span, spanStart, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					textTitle.setText(spannableString);
					break;
			}
		}
	}
}
