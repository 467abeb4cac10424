/*
 * Forwards a TheoryEntity to a TheoryPresenter's view through showTheory, or an error's code and
 * message through showErrorMsg; the constructor's view goes to BaseObserver.
 */
package q5;

import com.college.examination.phone.base.net.BaseObserver;
import com.college.examination.phone.base.net.BaseView;
import com.college.examination.phone.student.entity.TheoryEntity;

public class TheoryObserver extends BaseObserver<TheoryEntity> {
    public final TheoryPresenter presenter;

    public TheoryObserver(TheoryPresenter presenter, BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(TheoryEntity entity) {
        presenter.baseView.showTheory(entity);
    }

    @Override
    public void onError(String errorCode, String errorMsg) {
        presenter.baseView.showErrorMsg(errorCode, errorMsg);
    }
}
