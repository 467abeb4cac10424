/*
 * Holds the album, camera and cancel text views of the image-source chooser along with its
 * LinearLayout root. The final fields are set once, and getRoot returns that root.
 */
package binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class LayoutChooseImageBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView tvAlbum;
    public final TextView tvCamera;
    public final TextView tvCancle;

    public LayoutChooseImageBinding(LinearLayout root, TextView tvAlbum, TextView tvCamera, TextView tvCancle) {
        this.root = root;
        this.tvAlbum = tvAlbum;
        this.tvCamera = tvCamera;
        this.tvCancle = tvCancle;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
