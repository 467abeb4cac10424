package app.student.ui;

import app.dialog.ServiceCallDialog;

/**
 * The service tab's listener on its call dialog: the dialog places the call from this fragment.
 */
public class ServiceCallHandler implements ServiceCallDialog.CallPhoneListener {
    public final SearchFragment fragment;

    public ServiceCallHandler(SearchFragment fragment) {
        this.fragment = fragment;
    }
}
