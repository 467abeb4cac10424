/*
 * Offers a three-button sheet for picking an image source: album, camera or cancel. createBinding
 * binds the three text views or throws naming the first one it cannot find. initViews routes all
 * three taps to onClick. onClick forwards a camera or album choice to the registered
 * ImageChooseListener, when one is set, and closes the dialog in every case.
 */
package app.dialog;

import app.util.ViewFinder;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.college.examination.flat.R;

import binding.LayoutChooseImageBinding;

public class ChooseImageDialog extends BaseDialog<LayoutChooseImageBinding> implements View.OnClickListener {
    public ImageChooseListener listener;

    public ChooseImageDialog(Context context, int theme) {
        super(context,theme);
    }

    @Override
    public LayoutChooseImageBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.layout_choose_image, null, false);
        // id is advanced before each lookup, so the exception below reports the resource name of
        // whichever view was missing.
        int id = R.id.tv_album;
        TextView tvAlbum = ViewFinder.findChildViewById(view, R.id.tv_album);
        if (tvAlbum != null) {
            id = R.id.tv_camera;
            TextView tvCamera = ViewFinder.findChildViewById(view, R.id.tv_camera);
            if (tvCamera != null) {
                id = R.id.tv_cancle;
                TextView tvCancle = ViewFinder.findChildViewById(view, R.id.tv_cancle);
                if (tvCancle != null) {
                    return binding = new LayoutChooseImageBinding((LinearLayout) view, tvAlbum, tvCamera, tvCancle);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void initViews() {
        binding.tvCamera.setOnClickListener(this);
        binding.tvAlbum.setOnClickListener(this);
        binding.tvCancle.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The listener callback runs before dismiss(); with no listener set, a tap on camera or
        // album still closes the dialog.
        switch (v.getId()) {
            case R.id.tv_cancle:
                dismiss();
                break;
            case R.id.tv_camera:
                if (listener != null) {
                    listener.onCameraClick();
                }
                dismiss();
                break;
            case R.id.tv_album:
                if (listener != null) {
                    listener.onAlbumClick();
                }
                dismiss();
                break;
        }
    }

    public void setOnItemClickListener(ImageChooseListener listener) {
        this.listener = listener;
    }

    /**
     * Implemented by the host and registered through setOnItemClickListener; a tap calls at most
     * one of these methods.
     */
    public interface ImageChooseListener {
        void onCameraClick();

        void onAlbumClick();
    }
}
