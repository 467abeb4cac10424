/*
 * Screen callback invoked once the account is cancelled.
 */
package views;

import com.college.examination.phone.base.net.BaseView;

/**
 * The account cancellation screen.
 */
public interface CancelView extends BaseView {
    void onAccountCancelled();
}
