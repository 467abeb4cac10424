/*
 * Connects the image chooser's two buttons to the activity's permission checks. Camera taps go to
 * checkCameraPermission and album taps go to checkAlbumPermission. Both permission handling and
 * the capture itself are left to the activity.
 */
package app.listener;

import com.college.examination.phone.base.BaseActivity;

import app.dialog.ChooseImageDialog;

/**
 * Takes a photo with the camera or from the album, each behind its permission; the screen adds
 * the result (the avatar, a feedback image).
 */
public class PhotoPickerListener implements ChooseImageDialog.ImageChooseListener {
    public final BaseActivity activity;

    public PhotoPickerListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCameraClick() {
        activity.checkCameraPermission();
    }

    @Override
    public void onAlbumClick() {
        activity.checkAlbumPermission();
    }
}
