/*
 * Share sheet with two targets and a close icon. Each target click notifies ShareListener first
 * and then dismisses, while the close icon only dismisses. createBinding looks up every required
 * child and must run before initViews wires the three clicks.
 */
package app.dialog;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.binding.LayoutShareBinding;

import com.college.examination.flat.R;

import app.util.ViewFinder;

public class ShareDialog extends BaseDialog<LayoutShareBinding> implements View.OnClickListener {

    public ShareListener listener;

    public ShareDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    public LayoutShareBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.layout_share, null, false);
        // id follows the view being checked, so the exception names the first missing child. For
        // example, if iv_close exists and ll_wx_session does not, ll_wx_session is reported.
        int id = R.id.iv_close;
        AppCompatImageView ivClose = ViewFinder.findChildViewById(view, R.id.iv_close);
        if (ivClose != null) {
            id = R.id.ll_wx_session;
            LinearLayout llWxSession = ViewFinder.findChildViewById(view, R.id.ll_wx_session);
            if (llWxSession != null) {
                id = R.id.ll_wx_timeline;
                LinearLayout llWxTimeline = ViewFinder.findChildViewById(view, R.id.ll_wx_timeline);
                if (llWxTimeline != null) {
                    id = R.id.tv_title;
                    TextView tvTitle = ViewFinder.findChildViewById(view, R.id.tv_title);
                    if (tvTitle != null) {
                        // The root must be a RelativeLayout for this cast.
                        return binding = new LayoutShareBinding((RelativeLayout) view, ivClose, llWxSession, llWxTimeline, tvTitle);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void initViews() {
        binding.llWxSession.setOnClickListener(this);
        binding.llWxTimeline.setOnClickListener(this);
        binding.ivClose.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_wx_session:
                // The dismiss runs whether or not a listener is set, so without one a target tap
                // just closes the sheet.
                if (listener != null) {
                    listener.onSessionClick();
                }
                dismiss();
                break;
            case R.id.ll_wx_timeline:
                if (listener != null) {
                    listener.onTimelineClick();
                }
                dismiss();
                break;
            case R.id.iv_close:
                dismiss();
                break;

        }
    }

    /**
     * Replaces any earlier listener; a null one leaves the targets only dismissing.
     */
    public void setOnItemClickListener(ShareListener listener) {
        this.listener = listener;
    }

    /**
     * ll_wx_session clicks call onSessionClick, and ll_wx_timeline clicks call onTimelineClick.
     */
    public interface ShareListener {

        void onTimelineClick();

        void onSessionClick();
    }

}
