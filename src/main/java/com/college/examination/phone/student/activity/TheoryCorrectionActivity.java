/*
 * Shows one essay correction. initData sets the title and back button, attaches an empty picture
 * adapter, and requests the correction for correctionId through the presenter's shared params map.
 * showTheory puts the returned content into a text view and replaces the adapter's pictures with
 * the entity's list. Errors are ignored, and the back arrow is the only click handled.
 */
package com.college.examination.phone.student.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.college.examination.flat.R;
import com.college.examination.phone.base.BaseActivity;
import com.college.examination.phone.student.entity.TheoryEntity;

import app.adapter.MineAdapter;
import app.binding.IncludeCourseTitleBinding;
import app.binding.RecyclerTitleBinding;

import app.util.ViewFinder;

import java.util.ArrayList;

import q5.TheoryObserver;
import q5.TheoryPresenter;

import contract.TheoryView;

/**
 * 申论批改
 */
@SuppressWarnings({"NonConstantResourceId", "ParitalViewOnClickListener"})
@Route(path = "/activity/service_theory")
public class TheoryCorrectionActivity extends BaseActivity<TheoryPresenter, RecyclerTitleBinding> implements View.OnClickListener, TheoryView {

    // Starts with an empty list and gets its pictures only from showTheory.
    public MineAdapter pictureAdapter;

    @Override
    public TheoryPresenter createPresenter() {
        return new TheoryPresenter(this);
    }

    // Checks the title include, the list and three text views in turn, and id names the one being
    // looked up so the exception reports the first missing view. The root must be a
    // ConstraintLayout for the cast to succeed.
    @Override
    public RecyclerTitleBinding getViewBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_theory_correction, null, false);
        // 逐个查找必需的子视图，缺失时抛出异常
        int id = R.id.il_title;
        View titleView = ViewFinder.findChildViewById(view, R.id.il_title);
        if (titleView != null) {
            IncludeCourseTitleBinding titleBar = IncludeCourseTitleBinding.bind(titleView);
            id = R.id.recycleView;
            RecyclerView recyclerView = ViewFinder.findChildViewById(view, R.id.recycleView);
            if (recyclerView != null) {
                id = R.id.tv_correction;
                AppCompatTextView tvCorrection = ViewFinder.findChildViewById(view, R.id.tv_correction);
                if (tvCorrection != null) {
                    id = R.id.tv_correction_content;
                    AppCompatTextView tvCorrectionContent = ViewFinder.findChildViewById(view, R.id.tv_correction_content);
                    if (tvCorrectionContent != null) {
                        id = R.id.tv_correction_icon;
                        AppCompatTextView tvCorrectionIcon = ViewFinder.findChildViewById(view, R.id.tv_correction_icon);
                        if (tvCorrectionIcon != null) {
                            binding = new RecyclerTitleBinding((ConstraintLayout) view, titleBar, recyclerView, tvCorrection,
                                    tvCorrectionContent, tvCorrectionIcon);
                            return binding;
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void initData() {
        binding.titleBar.tvTitle.setText("申论批改");
        binding.titleBar.ivBack.setOnClickListener(this);

        pictureAdapter = new MineAdapter(this, new ArrayList<>(), 4);
        binding.recyclerView.setAdapter(pictureAdapter);
        // correctionId is 0 when the intent has no "id" extra, and it is sent as is.
        // params lives on the presenter, so it is cleared first to drop keys left from any earlier
        // request.
        mPresenter.params.clear();
        mPresenter.params.put("id", correctionId);
        mPresenter.addDisposable(mPresenter.theoryApi.getCorrection(mPresenter.params), new TheoryObserver(mPresenter, mPresenter.baseView));
    }

    // Only the back arrow is wired to this listener in initData, so it is the only case.
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back: {
                finish();
                break;
            }
        }
    }

    // Set by the generated ARouter injector from the long "id" extra. It must not be private,
    // because the injector assigns it directly.
    @Autowired
    public long correctionId;

    // The adapter's data is swapped for the entity's picture list, and then the adapter is told to
    // redraw all its items.
    @Override
    public void showTheory(TheoryEntity entity) {
        binding.tvTitle.setText(entity.getContent());
        pictureAdapter.setNewData(entity.getPicture());
        pictureAdapter.notifyDataSetChanged();
    }

    // Failures are not shown and the screen stays as it was.
    @Override
    public void showErrorMsg(String code, String message) {

    }
}
