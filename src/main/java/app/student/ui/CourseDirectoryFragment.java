/*
 * Shows a course catalogue as one vertical list with dividers, in one of two modes picked by
 * isUserCourse: the user's own catalogue rows with one row highlighted, or the general catalogue
 * with a shared SwitchCallback click handler. All data comes from the public fields, so the caller
 * must set them before the view is built. No presenter is made, and the load and error hooks do
 * nothing.
 */
package app.student.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.college.examination.flat.R;
import com.college.examination.phone.base.BaseFragment;
import com.college.examination.phone.base.net.BasePresenter;
import com.college.examination.phone.student.defined.AutoHeightViewPager;
import com.college.examination.phone.student.entity.CourseTypeEntity;

import app.adapter.CourseCatalogueAdapter;
import app.adapter.CourseDirectoryAdapter;
import app.binding.TwoRecyclerViewsBinding;
import app.callback.SwitchCallback;
import app.callback.TaggedCallback;
import androidx.recyclerview.widget.DividerItemDecoration;

import java.util.List;
import java.util.Objects;

/**
 * 课程目录
 */
public class CourseDirectoryFragment extends BaseFragment<BasePresenter, TwoRecyclerViewsBinding> {
    public static final int DEFAULT_INDEX = 0;
    public List<CourseTypeEntity.ListBean.CourseCatalogueBean> catalogueList;
    /**
     * Used only when isUserCourse is true. initData writes each row's select flag in place, so the
     * caller's list changes.
     */
    public List<CourseTypeEntity.ListBean.UserCourseBean.UserCourseCatalogueListDTO> userCatalogueList;
    /**
     * Optional; when it is set, the inflated list is put into it at slot 1.
     */
    public AutoHeightViewPager viewPager;
    public CourseDirectoryAdapter catalogueAdapter;
    public CourseCatalogueAdapter userCatalogueAdapter;
    public boolean isUserCourse;
    /**
     * Catalogue id of the row to highlight in the user list; 0 means the first row.
     */
    public long catalogueId;

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public TwoRecyclerViewsBinding getViewBinding() {
        // The layout root is cast straight to RecyclerView, so the root itself must be one.
        RecyclerView rootView = (RecyclerView) getLayoutInflater().inflate(R.layout.fragment_course_directory, null, false);
        // The same RecyclerView is both the binding's root and its list, and initData reads it
        // from binding.
        binding = new TwoRecyclerViewsBinding(Objects.requireNonNull(rootView, "rootView"), rootView);
        if (viewPager != null) {
            viewPager.putViewAt(rootView, 1);
        }
        return binding;
    }

    @Override
    public void initData() {
        if (isUserCourse) {
            // A null or empty user list leaves the RecyclerView without an adapter and also skips
            // the divider below.
            if (userCatalogueList == null || userCatalogueList.size() <= 0) {
                return;
            }
            userCatalogueAdapter =
                    new CourseCatalogueAdapter(getContext(), userCatalogueList);
            binding.recyclerView.setAdapter(userCatalogueAdapter);
            // 点击事件
            userCatalogueAdapter.setOnItemChildClickListener(new TaggedCallback(this, 9));
            // Only the first row is marked; the other rows keep whatever select flag they had.
            if (catalogueId == 0) {
                userCatalogueList.get(0).setSelect(true);
            } else {
                // Each row is set to whether its id matches, e.g. catalogueId 42 against ids [10,
                // 42, 7] gives false, true, false; with no match, no row is selected.
                for (int i = 0; i < userCatalogueList.size(); i++) {
                    if (catalogueId == userCatalogueList.get(i).getCatalogueId()) {
                        userCatalogueList.get(i).setSelect(true);
                    } else {
                        userCatalogueList.get(i).setSelect(false);
                    }
                }

            }
            // The flags changed after the adapter was attached, so a full redraw is needed.
            userCatalogueAdapter.notifyDataSetChanged();
        } else {
            catalogueAdapter = new CourseDirectoryAdapter(getContext(), catalogueList);
            binding.recyclerView.setAdapter(catalogueAdapter);

            // 点击事件
            catalogueAdapter.setOnItemChildClickListener(SwitchCallback.NOT_PURCHASED_CLICK);
        }
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));

    }

    @Override
    public void lazyLoad() {

    }


    @Override
    public void showErrorMsg(String code, String msg) {
    }
}
