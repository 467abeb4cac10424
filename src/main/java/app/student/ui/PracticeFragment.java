/*
 * Drives the practice tab: a header with a search field, a banner carousel, and a tab strip over a
 * NoScrollViewPager. lazyLoad hands the presenter two requests, one for banners and one for
 * chapters, each paired with its own observer. showBanner keeps only banners with status 1 and
 * binds them to the carousel with rounded Glide images. showPracticeTypes turns up to six chapters
 * into tab titles and pages. The carousel is started in onStart, stopped in onStop and destroyed
 * in onDestoryView, and after that the binding is cleared.
 */
package app.student.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.college.examination.flat.R;
import com.college.examination.phone.base.BaseFragment;
import com.college.examination.phone.student.defined.NoScrollViewPager;
import com.college.examination.phone.student.entity.BannerEntity;
import com.college.examination.phone.student.entity.PracticeTypeEntity;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import app.binding.FragmentPracticeBinding;
import app.binding.IncludeCourseTitleBinding;
import app.adapter.FragmentListPagerAdapter;
import q5.BannerObserver;
import q5.PracticeTypeObserver;
import q5.PracticeTypePresenter;
import app.contract.PracticeTypeView;
import app.util.ViewFinder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class PracticeFragment extends BaseFragment<PracticeTypePresenter, FragmentPracticeBinding> implements PracticeTypeView, View.OnClickListener {

    /**
     * Holds the last non-empty chapter list; onResume marks its first entry with setStatus(true).
     */
    public List<PracticeTypeEntity.ListDTO> chapters;
    /**
     * Cleared and refilled on each non-empty chapter load; the pager adapter is given this same
     * list.
     */
    public List<Fragment> fragments =new ArrayList<>();
    public ArrayList<String> titles =new ArrayList<>();
    /**
     * Starts empty and is replaced by a fresh array whenever the tabs are rebuilt.
     */
    public String[] titleArray = {};

    @Override
    public PracticeTypePresenter createPresenter() {
        return new PracticeTypePresenter(this);
    }

    @Override
    public FragmentPracticeBinding getViewBinding() {
        View view = getLayoutInflater().inflate(R.layout.fragment_practice, null, false);
        // Look up each child view in turn; the id of the first missing one is reported
        int id = R.id.appBarLayout;
        AppBarLayout appBarLayout = ViewFinder.findChildView(view, R.id.appBarLayout);
        if (appBarLayout != null) {
            id = R.id.banner;
            Banner banner = ViewFinder.findChildView(view, R.id.banner);
            if (banner != null) {
                id = R.id.include_practice_title;
                View titleView = ViewFinder.findChildView(view, R.id.include_practice_title);
                if (titleView != null) {
                    // The included title layout gets its own binding, and rootLayout is passed
                    // twice: once as the binding's root and once as a second field.
                    IncludeCourseTitleBinding titleBinding = IncludeCourseTitleBinding.bind(titleView);
                    LinearLayout rootLayout = (LinearLayout) view;
                    id = R.id.tabLayout;
                    SlidingTabLayout tabLayout = ViewFinder.findChildView(view, R.id.tabLayout);
                    if (tabLayout != null) {
                        id = R.id.viewPager;
                        NoScrollViewPager viewPager = ViewFinder.findChildView(view, R.id.viewPager);
                        if (viewPager != null) {
                            return binding = new FragmentPracticeBinding(rootLayout, appBarLayout, banner, titleBinding,
                                    rootLayout, tabLayout, viewPager);
                        }
                    }
                }
            }
        }
        // id names the first view whose lookup returned null, because it is set just before each
        // lookup.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void initData() {
        // INVISIBLE hides the user info but keeps its space, while GONE removes the back arrow and
        // title, so the search field takes their place.
        binding.cltPracticeTitle.clUserInfo.setVisibility(View.INVISIBLE);
        binding.cltPracticeTitle.ivBack.setVisibility(View.GONE);
        binding.cltPracticeTitle.tvTitle.setVisibility(View.GONE);
        binding.cltPracticeTitle.etSearch.setVisibility(View.VISIBLE);
        binding.cltPracticeTitle.ivShare.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void lazyLoad() {
        // The banner request parameters are sent exactly as listed: bannerType 1, page 1, size 5,
        // status 0.
        HashMap<String, Integer> map = new HashMap<>();
        map.put("bannerType", 1);
        map.put("page", 1);
        map.put("size", 5);
        map.put("status", 0);
        // Both requests are handed to the presenter one after the other, each with an observer
        // built on the presenter.
        mPresenter.addDisposable(mPresenter.practiceTypeApi.getBannerList(map), new BannerObserver(mPresenter));
        mPresenter.addDisposable(mPresenter.practiceTypeApi.getChapterList(), new PracticeTypeObserver(mPresenter, mPresenter.baseView));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Autoplay follows the fragment's visible span: it starts here and stops in onStop.
        binding.banner.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        binding.banner.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // chapters is null before the first non-empty chapter load, so the guard skips the update
        // until then.
        if (chapters != null && chapters.size() > 0) {
            chapters.get(0).setStatus(true);
        }
    }

    @Override
    public void onDestoryView() {
        // The carousel is destroyed while binding still points to it.
        binding.banner.destroy();
        // Cleared after the banner is destroyed; any later use of binding in this class will
        // throw NullPointerException.
        binding = null;
    }

    @Override
    public void showBanner(BannerEntity data) {
        // A null or empty list leaves the carousel unconfigured, with no indicator or adapter.
        if (data.getList() != null && data.getList().size() > 0) {
            binding.banner.setIndicator(new CircleIndicator(getContext()));
            binding.banner.setBannerRound(14.0f);
            List<BannerEntity.ListDTO> banners = data.getList();
            // Removing through the iterator shrinks the response's own list in place; for example,
            // statuses [1, 0, 1] leave two banners, at positions 0 and 1.
            Iterator<BannerEntity.ListDTO> iterator = banners.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().getStatus() != 1) {
                    iterator.remove();
                }
            }
            // dp2px converts the 68 dp and 13 dp gallery values to pixels for the current screen
            // density; 0.9f is passed as the third gallery argument.
            binding.banner
                    .setBannerGalleryEffect(SizeUtils.dp2px(68.0f), SizeUtils.dp2px(13.0f), 0.9f)
                    .setAdapter(new BannerImageAdapter<BannerEntity.ListDTO>(banners) {
                        @Override
                        public void onBindView(BannerImageHolder holder, BannerEntity.ListDTO item, int position, int size) {
                            Context context = PracticeFragment.this.getContext();
                            // The logo is read from the filtered list at the given position, which
                            // lines up with the adapter's data because the same list was passed
                            // in.
                            String logo = banners.get(position).getLogo();
                            ImageView imageView = holder.imageView;
                            // Center-crop is applied first and then 4 dp rounded corners; the
                            // launcher icon stands in while loading and on error.
                            RequestOptions options = RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(),
                                    new RoundedCorners(SizeUtils.dp2px(4.0f))))
                                    .placeholder(R.mipmap.ic_launcher_round)
                                    .error(R.mipmap.ic_launcher_round);
                            Glide.with(context).asBitmap().load(logo).apply(options).into(imageView);
                        }
                    });
        }
    }

    @Override
    public void showPracticeTypes(PracticeTypeEntity data) {
        // chapters is only replaced by a non-empty list; otherwise the earlier value and the tabs
        // stay.
        if (data.getList() != null && data.getList().size() > 0) {
            chapters = data.getList();
        } else {
            return;
        }
        // Both lists are emptied first so a second load replaces the tabs instead of appending to
        // them.
        titles.clear();
        fragments.clear();
        // Each of the first six entries titles one page; entries beyond the sixth have none.
        int size = Math.min(data.getList().size(), 6);
        for (int i = 0; i < size; i++) {
            titles.add(data.getList().get(i).getTitle());
        }
        // Sizing the array to titles gives the String[] that setViewPager needs; for example, 3
        // chapters give 3 titles and 3 pages: two EssayFragments and one ExamListFragment.
        String[] strArray = new String[titles.size()];
        titleArray = titles.toArray(strArray);
        // Entries 0 and 1 become EssayFragment with modes 2 and 1, entries 2 and 3 become
        // ExamListFragment with exam types 3 and 4, and entries 4 and 5 the two fixed pages.
        EssayFragment firstFragment = new EssayFragment();
        // Entry 0 needs no guard, because an empty list has already returned.
        firstFragment.chapterId = data.getList().get(0).getChapterId();
        firstFragment.mode = 2;
        fragments.add(firstFragment);
        if (size > 1) {
            EssayFragment secondFragment = new EssayFragment();
            secondFragment.chapterId = data.getList().get(1).getChapterId();
            secondFragment.mode = 1;
            fragments.add(secondFragment);
        }
        if (size > 2) {
            ExamListFragment thirdFragment = new ExamListFragment();
            // The chapter's id is used as the exam category.
            thirdFragment.examCategory = data.getList().get(2).getChapterId();
            thirdFragment.examType = 3;
            fragments.add(thirdFragment);
        }
        if (size > 3) {
            ExamListFragment fourthFragment = new ExamListFragment();
            fourthFragment.examCategory = data.getList().get(3).getChapterId();
            fourthFragment.examType = 4;
            fragments.add(fourthFragment);
        }
        if (size > 4) {
            fragments.add(new ErrorTopicFragment());
        }
        if (size > 5) {
            fragments.add(new AnswerRecordFragment());
        }
        // The child fragment manager is used because the pages live inside this fragment; a new
        // adapter is made on each rebuild.
        FragmentListPagerAdapter adapter = new FragmentListPagerAdapter(getChildFragmentManager());
        adapter.fragments = fragments;
        binding.viewPager.setAdapter(adapter);
        // Titles and pages match by index, because both counts come from the same size.
        binding.tabLayout.setViewPager(binding.viewPager, titleArray);
    }

    @Override
    public void showErrorMsg(String code, String msg) {
        // Only msg is shown; code is not used.
        ToastUtils.showShort(msg);
    }
}
