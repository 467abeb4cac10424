/*
 * Handles a tap in one of WriteAnswerDialog's selection popups. It writes the chosen item's id
 * into the dialog, shows the item's name in the matching selector and dismisses the dialog's
 * current popup. Type 0 fills the question-type selector; any other type fills the classification
 * selector.
 */
package app.dialog;

import app.adapter2.BaseQuickAdapter;
import android.view.View;

import com.college.examination.phone.student.entity.ProvinceEntity;

import java.util.List;
import java.util.Objects;

public final class CategoryItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final int type;
    public final WriteAnswerDialog owner;
    public final List<ProvinceEntity.ListBean> list;

    public CategoryItemClickListener(WriteAnswerDialog owner, List<ProvinceEntity.ListBean> list, int type) {
        this.type = type;
        this.owner = owner;
        this.list = list;
    }

    /**
     * position indexes list, so list must be the same list the popup's adapter shows.
     */
    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        switch (this.type) {
            case 0:
                Objects.requireNonNull(owner);
                // Type 0 copies getId() into doubtType, while the default branch copies
                // getClassifyId() into doubtSortId. These are the fields that WriteAnswerDialog's
                // save validation checks against 0.
                owner.doubtType = list.get(position).getId();
                owner.binding.tvSelectOne.setText(list.get(position).getName());
                owner.popup.dismiss();
                break;
            default:
                Objects.requireNonNull(owner);
                owner.doubtSortId = list.get(position).getClassifyId();
                owner.binding.tvSelectTwo.setText(list.get(position).getName());
                owner.popup.dismiss();
                break;
        }
    }
}
