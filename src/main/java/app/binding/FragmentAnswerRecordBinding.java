/*
 * Keeps only the switch for the answer records screen. The frame that hosts the chosen page is
 * passed to the constructor but not stored, so page swaps must find that container elsewhere.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.flyco.tablayout.SegmentTabLayout;

/**
 * The answer records (fragment_answer_record): the 练习/考试 switch above the page it shows.
 */
public final class FragmentAnswerRecordBinding implements ViewBinding {
    public final LinearLayout root;
    public final SegmentTabLayout segmentTabLayout;

    /**
     * The first argument is root. frameLayout is taken but dropped, and segmentTabLayout is
     * stored.
     */
    public FragmentAnswerRecordBinding(LinearLayout root, FrameLayout frameLayout, SegmentTabLayout segmentTabLayout) {
        this.root = root;
        this.segmentTabLayout = segmentTabLayout;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
