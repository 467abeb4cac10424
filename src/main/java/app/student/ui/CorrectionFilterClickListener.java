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
                CorrectionFragment correctionFragment = fragment;
                List<ProvinceEntity.ListBean> list = items;
                // Resetting to page 1 restarts the list. The request then carries both the current
                // sort and the current category before the popup closes.
                correctionFragment.pageNo = 1;
                correctionFragment.sortId = list.get(position).getId();
                ((AppCompatTextView) correctionFragment.binding.secondTitleBar.secondView).setText(list.get(position).getName());
                correctionFragment.mPresenter.getCorrectionList(correctionFragment.pageNo, correctionFragment.pageSize, correctionFragment.categoryId, correctionFragment.searchKeyword, null, correctionFragment.sortId);
                correctionFragment.orderPopup.dismiss();
                break;
            default:
                correctionFragment = fragment;
                list = items;
                // Same flow as the sort case, but it updates the category and closes the status
                // popup.
                correctionFragment.pageNo = 1;
                correctionFragment.categoryId = list.get(position).getId();
                ((AppCompatTextView) correctionFragment.binding.secondTitleBar.firstView).setText(list.get(position).getName());
                correctionFragment.mPresenter.getCorrectionList(correctionFragment.pageNo, correctionFragment.pageSize, correctionFragment.categoryId, correctionFragment.searchKeyword, null, correctionFragment.sortId);
                correctionFragment.statusPopup.dismiss();

                break;
        }

    }
}
