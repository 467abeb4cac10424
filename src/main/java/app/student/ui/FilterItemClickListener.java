/*
 * Routes taps on the filter list to the right chooser. It first records the tapped position and
 * that row's content TextView on the fragment. It then opens the year picker, the region picker or
 * a dictionary dialog through the fragment's showPicker. Rows backed by a server dictionary use
 * the fragment's cached list when it is non-empty. Otherwise they ask the presenter, and the
 * fragment's showDict opens the dialog later, reading the stored selectedType to match the reply
 * to the row.
 */
package app.student.ui;

import android.view.View;

import app.adapter2.BaseQuickAdapter;

import com.college.examination.flat.R;

/**
 * Maps a clicked row position to its picker. The position is kept in selectedType so showDict
 * and showPicker know which field a result belongs to.
 */
public class FilterItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    /**
     * The fragment whose public fields this listener reads (pickers, cached lists, presenter) and
     * writes (selectedType, valueView, cityPickerShown).
     */
    public final PostFilterFragment fragment;

    public FilterItemClickListener(PostFilterFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        fragment.selectedType = position;
        // valueView must be set before any picker opens, because showPicker's selection callback
        // writes the chosen name into it. A tap on another row replaces it.
        fragment.valueView = view.findViewById(R.id.tv_content);
        // Positions without a case, such as 2 and 9, only update selectedType and valueView and
        // open nothing.
        switch (position) {
            case 0:
                fragment.timePicker.show();
                break;
            case 1:
                fragment.cityPickerShown= true;
            /*地区数据配置*/
                fragment.cityPicker.setPicker(fragment.provinces,null,null);
                fragment.cityPicker.show();
                break;
            case 3: //职位属性
                // Uses the cached dictionary when present. Otherwise it requests one, and
                // showDict opens the picker when the response arrives.
                if (fragment.postAttributeItems.size() > 0) {
                    fragment.showPicker(fragment.getContext().getResources().getString(R.string.choose_post_attribute), fragment.postAttributeItems);
                } else {
                    fragment.mPresenter.getDictList(fragment.getContext().getResources().getString(R.string.post_attribute));
                }
                break;
            case 4: //职位类别
                if (fragment.postCategoryItems.size() > 0) {
                    fragment.showPicker(fragment.getContext().getResources().getString(R.string.choose_post_categories), fragment.postCategoryItems);
                } else {
                    fragment.mPresenter.getDictList(fragment.getContext().getResources().getString(R.string.post_categories));
                }
                break;
            case 5: //学历
                if (fragment.educationItems.size() > 0) {
                    fragment.showPicker(fragment.getContext().getResources().getString(R.string.choose_education), fragment.educationItems);
                } else {
                    fragment.mPresenter.getDictList(fragment.getContext().getResources().getString(R.string.education));
                }
                break;
            case 6: //性别
                // Gender here and fitness at position 10 always open directly, with lists parsed
                // from bundled JSON in lazyLoad. These rows have no presenter request.
                fragment.showPicker(fragment.getContext().getResources().getString(R.string.choose_sex), fragment.genderItems);
                break;
            case 7: //身份要求
                if (fragment.identityItems.size() > 0) {
                    fragment.showPicker(fragment.getContext().getResources().getString(R.string.choose_identity_requirements), fragment.identityItems);
                } else {
                    fragment.mPresenter.getDictList(fragment.getContext().getResources().getString(R.string.identity_requirements));
                }
                break;
            case 8: //政治面貌
                if (fragment.politicsItems.size() > 0) {
                    fragment.showPicker(fragment.getContext().getResources().getString(R.string.choose_politics_status), fragment.politicsItems);
                } else {
                    fragment.mPresenter.getDictList(fragment.getContext().getResources().getString(R.string.politics_status));
                }
                break;
            case 10: //适合人员类型
                fragment.showPicker(fragment.getContext().getResources().getString(R.string.fitness_type), fragment.fitnessItems);
                break;
        }
    }
}
