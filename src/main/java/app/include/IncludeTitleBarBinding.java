/*
 * ViewBinding over a bar layout that may be either the title bar or the filter bar. bind() looks
 * up every id under the given view and keeps whatever it finds, so one class serves both layouts.
 */
package app.include;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.college.examination.flat.R;

import app.util.ViewFinder;

/**
 * Views of a list page's bars: the title bar (title text tv_title, action icon iv_post) or the
 * filter bar below it (tv_option_oen, tv_option_two), whose title is its first option label (where
 * a picked filter's name shows). A view the bound bar lacks is null.
 */
public final class IncludeTitleBarBinding implements ViewBinding {
    public final View root;
    public final View titleView;
    public final View actionView;
    public final View firstView;
    public final View secondView;

    public IncludeTitleBarBinding(View root, View titleView, View actionView, View firstView, View secondView) {
        this.root = root;
        this.titleView = titleView;
        this.actionView = actionView;
        this.firstView = firstView;
        this.secondView = secondView;
    }

    public static IncludeTitleBarBinding bind(View view) {
        View title = ViewFinder.findChildViewById(view, R.id.tv_title);
        // When tv_title is absent, titleView falls back to tv_option_oen. On the filter bar,
        // titleView and firstView are therefore the same view. Example: binding the filter bar
        // gives titleView == firstView, with actionView null. Binding the title bar gives
        // firstView and secondView null.
        return new IncludeTitleBarBinding(view, title != null ? title : ViewFinder.findChildViewById(view, R.id.tv_option_oen),
                ViewFinder.findChildViewById(view, R.id.iv_post), ViewFinder.findChildViewById(view, R.id.tv_option_oen),
                ViewFinder.findChildViewById(view, R.id.tv_option_two));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
