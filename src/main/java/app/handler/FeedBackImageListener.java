package app.handler;

import com.college.examination.phone.student.activity.FeedBackActivity;

import app.dialog.ChooseImageDialog;

/**
 * The feedback screen's choice of camera or album: each checks its permission and opens the
 * picker, whose result the activity adds to its images.
 */
public class FeedBackImageListener implements ChooseImageDialog.ImageChooseListener {
    public final FeedBackActivity activity;

    public FeedBackImageListener(FeedBackActivity activity) {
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
