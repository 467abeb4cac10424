/*
 * Binds a SimpleView to BasePresenter and adds no requests or state of its own.
 */
package q5;

import com.college.examination.phone.base.net.BasePresenter;

import contract.SimpleView;

public class SimplePresenter extends BasePresenter<SimpleView> {
    public SimplePresenter(SimpleView baseView) {
        super(baseView);
    }
}
