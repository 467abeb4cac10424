/*
 * Displays a list of posts handed over by the caller and opens a post's detail on tap.
 * getViewBinding binds the title include, the recycler and the refresh layout, and throws naming
 * the first one that is missing. initData sets the title and back handler, reads the list from the
 * extras and hands it to the adapter. The item click handler indexes that same list. Errors
 * reported to this view are ignored.
 */
package com.college.examination.phone.student.activity;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.college.examination.flat.R;
import com.college.examination.phone.base.ARouterManager;
import com.college.examination.phone.base.BaseActivity;
import com.college.examination.phone.student.entity.ChooseSonEntity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import adapter.ScreeningAdapter;
import contract.SimpleView;
import databinding.ActivityScreeningBinding;
import app.binding.IncludeCourseTitleBinding;
import q5.SimplePresenter;
import app.util.ViewFinder;

import java.util.List;

/**
 * Lists the entries passed in the "list" extra. Tapping a child view of an item opens that post's
 * detail, "/activity/post_detail" with its id.
 */
@Route(path = "/activity/service_screening")
public class ScreeningActivity extends BaseActivity<SimplePresenter, ActivityScreeningBinding> implements View.OnClickListener, SimpleView {
    public ScreeningAdapter screeningAdapter;

    @Override
    public ActivityScreeningBinding getViewBinding() {
        View rootView = getLayoutInflater().inflate(R.layout.activity_screening, null, false);
        // id starts at the title include so a missing title is reported by its id; the nested
        // branches below move id to whichever later view is missing.
        int id = R.id.il_title;
        View ilTitle = ViewFinder.findChildViewById(rootView, R.id.il_title);
        if (ilTitle != null) {
            IncludeCourseTitleBinding ilTitleBinding = IncludeCourseTitleBinding.bind(ilTitle);
            RecyclerView recycleView = ViewFinder.findChildViewById(rootView, R.id.recycleView);
            if (recycleView != null) {
                SmartRefreshLayout smartRefreshLayout = ViewFinder.findChildViewById(rootView, R.id.smartRefreshLayout);
                if (smartRefreshLayout != null) {
                    return binding = new ActivityScreeningBinding((ConstraintLayout) rootView, ilTitleBinding, recycleView, smartRefreshLayout);
                }
                // Reached only when the title and recycler exist but the refresh layout does not.
                id = R.id.smartRefreshLayout;
            } else {
                id = R.id.recycleView;
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public SimplePresenter createPresenter() {
        return new SimplePresenter(this);
    }

    @Override
    public void initData() {
        binding.ilTitle.tvTitle.setText(R.string.post_choose);
        binding.ilTitle.ivBack.setOnClickListener(this);

        // The intent must carry extras, since getExtras returns null otherwise. The cast to a list
        // is unchecked, so a wrong element type fails only when an element is read. A missing
        // "list" key hands null to the adapter.
        Bundle bundle = getIntent().getExtras();
        List<ChooseSonEntity.ListBean> list = (List<ChooseSonEntity.ListBean>) bundle.getSerializable("list");
        initRefreshLayout(binding.smartRefreshLayout);
        screeningAdapter = new ScreeningAdapter(list);
        binding.recycleView.setAdapter(screeningAdapter);

        screeningAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            Bundle postBundle = new Bundle();
            postBundle.clear();
            // position indexes the list captured at setup, the same one the adapter shows, and the
            // post's id is passed under "id".
            postBundle.putLong("id", list.get(position).getId());
            ARouterManager.startActivity("/activity/post_detail", postBundle);
        });
    }

    /**
     * Errors are dropped here: no message is shown and the screen stays open.
     */
    @Override
    public void showErrorMsg(String code, String msg) {

    }

    @Override
    public void onClick(View v) {
        // Only the back icon is registered with this listener, in initData.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
