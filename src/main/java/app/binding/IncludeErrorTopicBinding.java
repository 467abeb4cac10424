/*
 * Gives typed access to one of two header layouts through a single class. The five-argument
 * constructor fills the mistake-count fields and leaves the student fields null; the four-argument
 * constructor and bind() fill the photo, name and time fields and leave the count fields null.
 * Which fields are usable depends on how the instance was made, so a caller must read only the set
 * its constructor filled.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.college.examination.flat.R;

import app.util.ViewFinder;

/**
 * The mistake notebook's header (main_practice_error_topic_head): all and key mistakes with their
 * counts. Bound with bind(), the same class holds a student's header in the teacher's screens
 * (photo, name, time) and only those fields are set.
 */
public final class IncludeErrorTopicBinding implements ViewBinding {
    public final RelativeLayout root;
    public final RelativeLayout rlAllErrorTopic;
    public final RelativeLayout rlKeyErrorTopic;
    public final TextView tvAllErrorTopicNum;
    public final TextView tvImportantErrorTopicNum;
    /**
     * Null unless the instance came from bind() or the four-argument constructor.
     */
    public final ImageView ivAvatar;
    public final TextView tvName;
    public final TextView tvTime;

    public IncludeErrorTopicBinding(RelativeLayout root, RelativeLayout rlAllErrorTopic, RelativeLayout rlKeyErrorTopic,
                                    TextView tvAllErrorTopicNum, TextView tvImportantErrorTopicNum) {
        this.root = root;
        this.rlAllErrorTopic = rlAllErrorTopic;
        this.rlKeyErrorTopic = rlKeyErrorTopic;
        this.tvAllErrorTopicNum = tvAllErrorTopicNum;
        this.tvImportantErrorTopicNum = tvImportantErrorTopicNum;
        // The student fields stay null here, so touching them on a count header throws a
        // NullPointerException.
        this.ivAvatar = null;
        this.tvName = null;
        this.tvTime = null;
    }

    public IncludeErrorTopicBinding(RelativeLayout root, ImageView ivAvatar, TextView tvName, TextView tvTime) {
        this.root = root;
        this.rlAllErrorTopic = null;
        this.rlKeyErrorTopic = null;
        this.tvAllErrorTopicNum = null;
        this.tvImportantErrorTopicNum = null;
        this.ivAvatar = ivAvatar;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }

    /**
     * A student's header: iv_photo, tv_name and tv_time inside the given RelativeLayout.
     */
    public static IncludeErrorTopicBinding bind(View view) {
        // The view must be a RelativeLayout or the cast throws ClassCastException; the ViewFinder
        // results are stored without the null check SexDialog makes, so whatever comes back for a
        // missing id ends up in the field.
        return new IncludeErrorTopicBinding((RelativeLayout) view, ViewFinder.findChildViewById(view, R.id.iv_photo),
                ViewFinder.findChildViewById(view, R.id.tv_name), ViewFinder.findChildViewById(view, R.id.tv_time));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
