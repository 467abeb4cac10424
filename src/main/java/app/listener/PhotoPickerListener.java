package app.listener;

import com.college.examination.phone.student.activity.PersonalInfoActivity;

import app.dialog.ChooseImageDialog;

/**
 * Takes the avatar with the camera or from the album, each behind its permission.
 */
public class PhotoPickerListener implements ChooseImageDialog.ImageChooseListener {
    public final PersonalInfoActivity activity;

    public PhotoPickerListener(PersonalInfoActivity activity) {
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
