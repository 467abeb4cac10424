/*
 * One listener class serves five fixed rows, chosen by kind; each shared instance opens a screen
 * through an ARouterManager route path. The two mistake kinds pass a bundle to the question
 * screen, and the others start their screen with no extras.
 */
package app.click;

import android.os.Bundle;
import android.view.View;

import com.college.examination.phone.base.ARouterManager;

/**
 * Click listeners of fixed rows: the mistake notebook's "all" and "key" mistakes (the question
 * screen in mistake mode, mistakesType 1 all, 2 key), and the rows of the my-info page.
 */
public final class ErrorTopicClickListeners implements View.OnClickListener {
    public static final ErrorTopicClickListeners ALL_TOPIC_LISTENER = new ErrorTopicClickListeners(0);
    public static final ErrorTopicClickListeners KEY_TOPIC_LISTENER = new ErrorTopicClickListeners(1);
    public static final ErrorTopicClickListeners UPDATE_PHOTO = new ErrorTopicClickListeners(2);
    public static final ErrorTopicClickListeners UPDATE_NICKNAME = new ErrorTopicClickListeners(3);
    public static final ErrorTopicClickListeners UPDATE_PHONE = new ErrorTopicClickListeners(4);

    public final int kind;

    public ErrorTopicClickListeners(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
            case 1:
                Bundle bundle = new Bundle();
                bundle.putBoolean("isError", true);
                // Kind is shifted by one: ALL_TOPIC_LISTENER (0) sends 1 and KEY_TOPIC_LISTENER
                // (1) sends 2.
                bundle.putInt("mistakesType", kind + 1);
                ARouterManager.startActivity("/activity/question", bundle);
                break;
            case 2:
                ARouterManager.startActivity("/activity/mine_personal");
                break;
            case 3:
                ARouterManager.startActivity("/activity/update_nickname");
                break;
            // Covers UPDATE_PHONE (4) and any kind outside 0 to 3, so a new kind added without its
            // own case opens the phone screen.
            default:
                ARouterManager.startActivity("/activity/update_phone");
                break;
        }
    }
}
