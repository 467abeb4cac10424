/*
 * Holds the personal info activity for the dialog callback. No methods are overridden here, so
 * only what DialogCallback itself declares applies.
 */
package app.listener;

import com.college.examination.phone.student.activity.PersonalInfoActivity;

import listener.DialogCallback;

/**
 * Makes the personal info screen the receiver of the sex dialog's pick.
 */
public class PersonalInfoListener implements DialogCallback {
    public final PersonalInfoActivity activity;

    public PersonalInfoListener(PersonalInfoActivity activity) {
        this.activity = activity;
    }
}
