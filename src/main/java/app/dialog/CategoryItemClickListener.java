package app.dialog;

import app.adapter2.BaseQuickAdapter;
import android.view.View;

import com.college.examination.phone.student.entity.ProvinceEntity;

import java.util.List;
import java.util.Objects;

/**
 * Item click handler for the two category popups of WriteAnswerDialog; type 0 fills the first
 * selector, any other value fills the second.
 */
public final class CategoryItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final int type;
    public final WriteAnswerDialog owner;
    public final List list;

    public CategoryItemClickListener(WriteAnswerDialog adapter2, List list, int i) {
        this.type = i;
        this.owner = adapter2;
        this.list = list;
    }

    /**
     * i indexes list, so list must be the same list the popup's adapter shows.
     */
    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        switch (this.type) {
            case 0:
                WriteAnswerDialog owner = this.owner;
                List list = this.list;
                Objects.requireNonNull(owner);
                // A 0 id here leaves doubtType at 0, which WriteAnswerDialog's save check treats
                // as nothing chosen.
                owner.doubtType = ((ProvinceEntity.ListBean) list.get(i)).getId();
                owner.binding.tvSelectOne.setText(((ProvinceEntity.ListBean) list.get(i)).getName());
                // Closes whichever popup the owner opened last.
                owner.popup.dismiss();
                break;
            default:
                WriteAnswerDialog owner2 = this.owner;
                List list2 = this.list;
                Objects.requireNonNull(owner2);
                // The second selector stores classifyId, not id; the list built for it only sets
                // name and classifyId.
                owner2.doubtSortId = ((ProvinceEntity.ListBean) list2.get(i)).getClassifyId();
                owner2.binding.tvSelectTwo.setText(((ProvinceEntity.ListBean) list2.get(i)).getName());
                owner2.popup.dismiss();
                break;
        }
    }
}
