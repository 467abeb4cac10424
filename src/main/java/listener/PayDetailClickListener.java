/*
 * One listener class serves both buttons of the pay result screen, and type picks the behaviour.
 * Every click closes the order screen and finishes this one. Only type 2 first opens course detail
 * with the cached courseId.
 */
package listener;

import android.os.Bundle;
import android.view.View;

import com.college.examination.phone.base.ARouterManager;
import com.college.examination.phone.base.ActivityManager;
import com.college.examination.phone.student.activity.OrderActivity;
import com.college.examination.phone.student.activity.PayDetailActivity;

import app.download.AppCacheUtils;

/**
 * The pay result's buttons: 1 回首页 closes the order screens back to the home, 2 去学习 also opens
 * the bought course (its id was cached when buying started).
 */
public class PayDetailClickListener implements View.OnClickListener {
    public final PayDetailActivity activity;
    public final int type;

    public PayDetailClickListener(PayDetailActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        // This runs on every click, before anything is opened, so the order screen leaves the back
        // stack whichever button was pressed.
        ActivityManager.getInstance().finishActivity(OrderActivity.class);
        if (type == 2) {
            Bundle bundle = new Bundle();
            bundle.putLong("courseId", AppCacheUtils.getLong("courseId"));
            ARouterManager.startActivity("/activity/detail", bundle);
        }
        activity.finish();
    }
}
