/*
 * Handles a tap on a filter row by position: it first stores the position in currentType and the
 * row's tv_content view in selectedText, which showDict and the dialog pick later read, then opens
 * the year picker for row 0, the city picker for row 8, or a dictionary dialog for rows 2, 4, 5, 6
 * and 7. Rows 1 and 3 only update that shared state.
 */
package app.student.ui;

import android.view.View;

import app.adapter2.BaseQuickAdapter;
import com.college.examination.flat.R;

public class PostItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final PostChooseFragment fragment;


    public PostItemClickListener(PostChooseFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        fragment.currentType = position;
        fragment.selectedText = view.findViewById(R.id.tv_content);
        switch (position) {
            case 0:
                fragment.timePicker.show();
                break;

            case 2:
                // A non-empty cache opens the dialog at once; an empty one asks the presenter for
                // the dictionary, and showDict caches it and opens the dialog.
                if (fragment.examTypeList.size() > 0) {
                    fragment.showDictDialog(fragment.getContext().getResources().getString(R.string.choose_exam_type), fragment.examTypeList);
                } else {
                    fragment.mPresenter.getDictList(fragment.getContext().getResources().getString(R.string.exam_type_two));
                }
                break;
            case 4:
                if (fragment.educationList.size() > 0) {
                    fragment.showDictDialog(fragment.getContext().getResources().getString(R.string.choose_education), fragment.educationList);
                } else {
                    fragment.mPresenter.getDictList(fragment.getContext().getResources().getString(R.string.education));
                }
                break;
            case 5:
                if (fragment.politicsList.size() > 0) {
                    fragment.showDictDialog(fragment.getContext().getResources().getString(R.string.choose_politics_status), fragment.politicsList);
                } else {
                    fragment.mPresenter.getDictList(fragment.getContext().getResources().getString(R.string.politics_status));
                }
                break;

            case 6:
                if (fragment.workYearList.size() > 0) {
                    fragment.showDictDialog(fragment.getContext().getResources().getString(R.string.grassroots_work_min_year), fragment.workYearList);
                } else {
                    // For rows 6 and 7 the dictionary key is the same string as the dialog title;
                    // rows 2, 4 and 5 use separate key strings.
                    fragment.mPresenter.getDictList(fragment.getContext().getResources().getString(R.string.grassroots_work_min_year));
                }
                break;
            case 7:
                if (fragment.servingList.size() > 0) {
                    fragment.showDictDialog(fragment.getContext().getResources().getString(R.string.serving_grassroots), fragment.servingList);
                } else {
                    fragment.mPresenter.getDictList(fragment.getContext().getResources().getString(R.string.serving_grassroots));
                }
                break;
            case 8:
                fragment.cityPicker.show();
                break;

        }
    }
}
