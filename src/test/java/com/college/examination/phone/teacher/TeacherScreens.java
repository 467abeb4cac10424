/*
 * Adds the teacher-side steps on top of AppTest. The home is reached the way the app itself routes
 * there. closeWithAPhoto drives the grading dialog through a photo upload and then closes it
 * either way, and grantAlbum must run before any album pick for the picker to open at once.
 */
package com.college.examination.phone.teacher;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;


import com.college.examination.flat.R;
import com.college.examination.phone.AppTest;
import com.college.examination.phone.teacher.activity.TeacherMainActivity;


import org.robolectric.shadows.ShadowDialog;

import app.binding.DialogCorrectionBinding;
import app.dialog.CorrectionDialog;

/**
 * What the teacher's screen tests share: the home as the app opens it, taps inside rows, the
 * album permission; the screens a test opened are closed after it, so that none of them still
 * listens for the app's events in a later test.
 */
public abstract class TeacherScreens extends AppTest {
    /** Signs in as the seeded teacher and opens the home the splash screen routes to. */
    protected TeacherMainActivity openTeacherHome() throws Exception {
        return startApp(2);
    }

    /** Taps the child with that id inside a row. */
    protected static void tap(View row, int id) {
        click(row.findViewById(id));
    }

    /**
     * Opens an answer or grading dialog, picks a photo in it and closes the dialog (by its close
     * icon, or by the back key).
     */
    protected void closeWithAPhoto(Activity screen, View opener, boolean backKey) throws Exception {
        click(opener);
        // The opener must have just shown a CorrectionDialog: the latest dialog is taken as that
        // one, and any other kind makes the cast fail.
        CorrectionDialog dialog = (CorrectionDialog) ShadowDialog.getLatestDialog();
        DialogCorrectionBinding closed = (DialogCorrectionBinding) dialog.binding;
        // The upload icon sits in the first row of the dialog's list.
        chooseAlbum(row(closed.recycleView, 0).findViewById(R.id.iv_upload));
        returnPhoto(screen, "closed");
        // The back path calls onBackPressed on the dialog directly, not through click, and then
        // calls idle() before the test goes on.
        if (backKey) {
            dialog.onBackPressed();
            idle();
        } else {
            click(closed.ivCloseDialog);
        }
    }

    /** Grants the album permissions, so the picker opens at once. */
    protected void grantAlbum() {
        // The permissions are granted on the application's shadow, so every activity that checks
        // them sees them granted.
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }
}
