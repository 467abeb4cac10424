/*
 * Shows two record pages behind a segmented tab bar, with only one child fragment visible at a
 * time in the frame layout. getViewBinding inflates the layout and builds the binding. lazyLoad
 * creates one PracticeRecordFragment per tab title, shows the first one and routes tab selection
 * to switchFragment. switchFragment adds each page once, then only hides and shows pages, and
 * keeps the visible one in currentFragment. lazyLoad reads binding, so getViewBinding must have
 * run first.
 */
package app.student.ui;

import app.util.ViewFinder;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.binding.FragmentAnswerRecordBinding;

import com.blankj.utilcode.util.ToastUtils;
import com.college.examination.flat.R;
import com.college.examination.phone.base.BaseFragment;
import com.college.examination.phone.base.net.BasePresenter;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 答题记录
 */
public class AnswerRecordFragment extends BaseFragment<BasePresenter, FragmentAnswerRecordBinding> {

    //fragment碎片
    public String[] tabTitles = new String[]{"练习", "考试"};
    /**
     * Indexed in step with tabTitles, because a tab position is used directly as an index here.
     */
    public List<Fragment> fragments = new ArrayList<>();
    //当前fragment
    public Fragment currentFragment;

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public FragmentAnswerRecordBinding getViewBinding() {
        // Inflated with no parent, and the root must be a LinearLayout for the cast when the
        // binding is built.
        View view = getLayoutInflater().inflate(R.layout.fragment_answer_record, null, false);
        // id always holds the view being looked up, so the exception names the first one missing;
        // a layout with the frame but no tab bar reports segmentTabLayout.
        int id = R.id.frameLayout;
        FrameLayout frameLayout = ViewFinder.findChildViewById(view, R.id.frameLayout);
        if (frameLayout != null) {
            id = R.id.segmentTabLayout;
            SegmentTabLayout segmentTabLayout = ViewFinder.findChildViewById(view, R.id.segmentTabLayout);
            if (segmentTabLayout != null) {
                return binding = new FragmentAnswerRecordBinding((LinearLayout) view, frameLayout, segmentTabLayout);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void initData() {
    }

    @Override
    public void lazyLoad() {
        // Clearing first keeps one entry per tab if lazyLoad runs more than once.
        fragments.clear();
        for (int i = 0; i < tabTitles.length; i++) {
            PracticeRecordFragment fragment = new PracticeRecordFragment();
            // subjectId is one-based: tab 0 (练习) gets 1 and tab 1 (考试) gets 2.
            fragment.subjectId = i + 1;
            fragments.add(fragment);
        }

        binding.segmentTabLayout.setTabData(tabTitles);
        // currentFragment is still null on the first call, so nothing is hidden and the first page
        // is simply added.
        switchFragment(fragments.get(0));
        //设置切换监听
        binding.segmentTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            /**
             * tab被选中
             */
            @Override
            public void onTabSelect(int position) {
                // Selecting tab 1 shows fragments.get(1), the page created with subjectId 2.
                switchFragment(fragments.get(position));
            }

            /**
             * tab被点击
             */
            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    /**
     * 切换fragment
     */
    public final void switchFragment(Fragment fragment) {
        //切换Fragment
        FragmentManager fragmentManager = getChildFragmentManager();
        //开启事物
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        //判断fragment是否被添加过
        if (!fragment.isAdded()) {
            //没有添加过
            if (currentFragment != null) {
                //隐藏当前fragment
                transaction.hide(currentFragment);
            }
            //添加fragment
            transaction.add(R.id.frameLayout, fragment, fragment.getClass().getName());
            transaction.commit();
        } else {
            //已添加过，隐藏当前并显示目标fragment
            transaction.hide(currentFragment);
            // This branch runs only when the page was added by an earlier call, and that call also
            // set currentFragment.
            transaction.show(fragment);
            transaction.commit();
        }
        //赋值当前的fragment
        currentFragment = fragment;
    }

    @Override
    public void showErrorMsg(String status, String throwable) {
        // Only the message text is shown as a short toast; status is ignored.
        ToastUtils.showShort(throwable);
    }
}
