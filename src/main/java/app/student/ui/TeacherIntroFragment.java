/*
 * Lists a course's teachers in a RecyclerView that is itself the layout's root view.
 * getViewBinding hands that view to the pager under position 2 when a pager is set. initData fills
 * the list from teacherList and adds spacing between items. Both fields are set from outside
 * before those calls.
 */
package app.student.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.college.examination.flat.R;
import com.college.examination.phone.base.BaseFragment;
import com.college.examination.phone.base.net.BasePresenter;
import com.college.examination.phone.student.defined.AutoHeightViewPager;
import com.college.examination.phone.student.entity.CourseTypeEntity;

import app.adapter.TeacherIntroduceAdapter;
import databinding.TeacherIntroduceBinding;

import java.util.List;
import java.util.Objects;

public class TeacherIntroFragment extends BaseFragment<BasePresenter, TeacherIntroduceBinding> {

    public AutoHeightViewPager pager;
    public List<CourseTypeEntity.ListBean.TeachersBean> teacherList;

    @Override
    public TeacherIntroduceBinding getViewBinding() {
        View view = getLayoutInflater().inflate(R.layout.fragment_teacher_introduce, null, false);
        // A null inflate result fails here with the message rootView.
        Objects.requireNonNull(view, "rootView");
        RecyclerView recyclerView = (RecyclerView) view;
        binding = new TeacherIntroduceBinding(recyclerView, recyclerView);
        if (pager != null) {
            pager.putViewAt(recyclerView, 2);
        }
        return binding;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initData() {
        // teacherList is passed as it stands, so it must be set before initData runs.
        TeacherIntroduceAdapter adapter = new TeacherIntroduceAdapter(getContext(), teacherList);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
                // Positions 0 and 1 get no top gap and every later item gets 11 dp; even positions
                // 0, 2, 4 and so on also get an 11 dp right gap.
                if (itemPosition != 0 && itemPosition !=1)
                outRect.top = SizeUtils.dp2px(11.0F);
                if (itemPosition % 2 == 0)
                outRect.right = SizeUtils.dp2px(11.0F);
            }
        });
    }

    @Override
    public void lazyLoad() {

    }

    @Override
    public void showErrorMsg(String code, String msg) {
        ToastUtils.showShort(msg);
    }
}
