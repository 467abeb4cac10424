package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * The mistake notebook's header (main_practice_error_topic_head): all and key mistakes with their
 * counts.
 */
public final class IncludeErrorTopicBinding implements ViewBinding {
    public final RelativeLayout root;
    public final RelativeLayout rlAllErrorTopic;
    public final RelativeLayout rlKeyErrorTopic;
    public final TextView tvAllErrorTopicNum;
    public final TextView tvImportantErrorTopicNum;

    public IncludeErrorTopicBinding(RelativeLayout root, RelativeLayout rlAllErrorTopic, RelativeLayout rlKeyErrorTopic,
                                    TextView tvAllErrorTopicNum, TextView tvImportantErrorTopicNum) {
        this.root = root;
        this.rlAllErrorTopic = rlAllErrorTopic;
        this.rlKeyErrorTopic = rlKeyErrorTopic;
        this.tvAllErrorTopicNum = tvAllErrorTopicNum;
        this.tvImportantErrorTopicNum = tvImportantErrorTopicNum;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
