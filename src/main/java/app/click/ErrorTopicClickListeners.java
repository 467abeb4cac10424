package app.click;

import android.os.Bundle;
import android.view.View;

import com.college.examination.phone.base.ARouterManager;

/**
 * The mistake notebook's header rows: all mistakes (mistakesType 1) or the key ones, those answered
 * wrong more than once (mistakesType 2), opened for answering again.
 */
public final class ErrorTopicClickListeners {
    public static final View.OnClickListener ALL_TOPIC_LISTENER = v -> openMistakes(1);
    public static final View.OnClickListener KEY_TOPIC_LISTENER = v -> openMistakes(2);

    private ErrorTopicClickListeners() {
    }

    private static void openMistakes(int mistakesType) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isError", true);
        bundle.putInt("mistakesType", mistakesType);
        ARouterManager.startActivity("/activity/question", bundle);
    }
}
