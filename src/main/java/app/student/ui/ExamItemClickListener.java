package app.student.ui;

import app.adapter2.BaseQuickAdapter;
import android.view.View;

import q5.ExamPresenter;
import app.presenter.PaperObserver;

import java.util.HashMap;

/**
 * type 为 0 时处理试卷列表点击，否则处理地区选择
 */
public final class ExamItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final int type;
    public final ExamListFragment fragment;

    public ExamItemClickListener(ExamListFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Type 0 reads position as an index into the exam adapter's data. Any other type reads it
        // as an index into provinceList, so the caller must pick the type that matches the list being
        // shown.
        switch (type) {
            case 0: {
                ExamPresenter presenter = fragment.mPresenter;
                long paperId = fragment.examAdapter.getData().get(position).getPaperId();
                HashMap<String, Object> map = new HashMap<>();
                map.put("paperId", paperId);
                presenter.addDisposable(presenter.examApi.createPaper(map), new PaperObserver(presenter, presenter.baseView));
                return;
            }
            default: {
                // A new area restarts the search at page 1, the same way a new keyword search
                // does.
                fragment.pageIndex = 1;
                fragment.binding.tvChooseAddress.setText(fragment.provinceList.get(position).getName());
                // The area code is kept on the fragment so later keyword and clear-text searches
                // reuse it.
                String area = fragment.area = fragment.provinceList.get(position).getCode();
                fragment.mPresenter.searchExams(fragment.examCategory, fragment.keyword, fragment.pageIndex, area, fragment.pageSize);
                fragment.areaPopup.dismiss();
                return;
            }
        }
    }
}
