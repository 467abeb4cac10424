/*
 * The kind chosen at construction fixes both the single row layout and how convert reads each
 * item. The data list must therefore hold what that kind expects: image strings for 0 and 4,
 * ServicesSelectEntity for 3, and items MineMenuAdapter handles for 2.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.college.examination.flat.R;
import com.college.examination.phone.student.entity.ServicesSelectEntity;

import java.util.ArrayList;
import java.util.List;

import app.adapter2.BaseQuickAdapter;
import app.adapter2.ItemViewHolder;
import app.download.AppCacheUtils;

/**
 * One adapter for several small lists, told apart by kind: 0 the pictures of a question or an
 * answer, 2 the rows of a 我的 menu (as MineMenuAdapter draws them), 3 the 国考/省考 tabs, 4 the
 * pictures of a grade.
 */
public class MineAdapter extends BaseQuickAdapter {
    public final int kind;
    public final MineMenuAdapter menuRows;

    public MineAdapter(Context context, List data, int kind) {
        // Any kind other than 2, 3 or 4, 0 included, takes item_show_image.
        super(kind == 2 ? R.layout.adapter_mine_layout : kind == 3 ? R.layout.layout_tab_recycle
                : kind == 4 ? R.layout.adapter_theory_correction : R.layout.item_show_image, data);
        this.mContext = context;
        this.kind = kind;
        // Never given to a list itself; it is kept so that kind 2 rows are drawn by its convert on
        // this adapter's holders.
        this.menuRows = new MineMenuAdapter(context, new ArrayList<>());
    }

    @Override
    public void convert(ItemViewHolder helper, Object item) {
        switch (kind) {
            case 2:
                menuRows.convert(helper, item);
                break;
            case 3:
                ServicesSelectEntity tab = (ServicesSelectEntity) item;
                TextView title = helper.findView(R.id.tv_tab);
                title.setText(tab.getName());
                // The selected tab is blue and shows its underline. Other tabs are grey, and
                // INVISIBLE keeps the line's space so every tab has the same height.
                title.setTextColor(ContextCompat.getColor(mContext, tab.isSelect() ? R.color.color_5196ff : R.color.color_333333));
                helper.findView(R.id.view_line).setVisibility(tab.isSelect() ? View.VISIBLE : View.INVISIBLE);
                break;
            default:
                // Kinds 0 and 4 both land here, so adapter_theory_correction must have an
                // iv_show_image view too. The item becomes the image address through
                // String.valueOf.
                AppCacheUtils.loadImage(mContext, String.valueOf(item), helper.findView(R.id.iv_show_image));
                break;
        }
    }
}
