/*
 * Item click handler for the correction list's two filter popups. A pick writes its id into the
 * fragment's filter state and shows its name on the second title bar. It then reloads the first
 * page of corrections with both filters and the search keyword, and closes the popup that was
 * used.
 */
package app.student.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.adapter2.BaseQuickAdapter;

import com.college.examination.phone.student.entity.ProvinceEntity;

import java.util.List;

/**
 * One listener serves two popups. type 0 sets sortId, and any other type sets categoryId. items
 * must be the list shown in that popup, because position indexes it.
 */
public final class CorrectionFilterClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final int type;

    /**
     * The list is kept by reference, so a click reads whatever the list holds at that moment.
     */
    public CorrectionFilterClickListener(CorrectionFragment correctionFragment, List<ProvinceEntity.ListBean> list, int type) {
        this.type = type;

        this.fragment = correctionFragment;
        this.items = list;
    }

    public final CorrectionFragment fragment;
    public final List<ProvinceEntity.ListBean> items;

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        switch(type){
            case 0:
                // Resetting to page 1 restarts the list. The request then carries both the current
                // sort and the current category before the popup closes.
                fragment.pageNo = 1;
                // Example: picking position 2 sets sortId to items.get(2).getId() and requests
                // page 1 with the same pageSize.
                fragment.sortId = items.get(position).getId();
                ((AppCompatTextView) fragment.binding.secondTitleBar.secondView).setText(items.get(position).getName());
                // sortId is read after the update above, so the request already uses the new sort;
                // the fifth argument is always null.
                fragment.mPresenter.getCorrectionList(fragment.pageNo, fragment.pageSize, fragment.categoryId, fragment.searchKeyword, null, fragment.sortId);
                fragment.orderPopup.dismiss();
                break;
            default:
                // Same flow as the sort case, but it updates the category and closes the status
                // popup.
                fragment.pageNo = 1;
                fragment.categoryId = items.get(position).getId();
                ((AppCompatTextView) fragment.binding.secondTitleBar.firstView).setText(items.get(position).getName());
                fragment.mPresenter.getCorrectionList(fragment.pageNo, fragment.pageSize, fragment.categoryId, fragment.searchKeyword, null, fragment.sortId);
                fragment.statusPopup.dismiss();

                break;
        }

    }
}
