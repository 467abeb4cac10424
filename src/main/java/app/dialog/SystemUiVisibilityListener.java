/*
 * Re-applies full-screen immersive flags to one window each time its system UI visibility changes,
 * so bars the system shows are hidden again.
 */
package app.dialog;

import android.view.View;
import android.view.Window;

public class SystemUiVisibilityListener implements View.OnSystemUiVisibilityChangeListener {

    public final Window window;

    public SystemUiVisibilityListener(ServiceCallDialog dialog, Window window) {
        this.window = window;
    }

    @Override
    public void onSystemUiVisibilityChange(int visibility) {
        // Sets more flags than ServiceCallDialog's first call, which hid only the navigation bar.
        // After the first change, the window also goes full screen with a stable layout.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_FULLSCREEN |
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

    }

}
