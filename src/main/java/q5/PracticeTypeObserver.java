/*
 * Forwards a practice-type request's outcome to a PracticeTypePresenter's view: a
 * PracticeTypeEntity goes to showPracticeTypes and an error to showErrorMsg. It passes a view to
 * BaseObserver, unlike BannerObserver, which reports to the same view.
 */
package q5;

import com.college.examination.phone.base.net.BaseObserver;
import com.college.examination.phone.base.net.BaseView;
import com.college.examination.phone.student.entity.PracticeTypeEntity;

public class PracticeTypeObserver extends BaseObserver<PracticeTypeEntity> {
    public final PracticeTypePresenter presenter;

    public PracticeTypeObserver(PracticeTypePresenter presenter, BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(PracticeTypeEntity entity) {
        presenter.baseView.showPracticeTypes(entity);
    }

    @Override
    public void onError(String errorCode, String errorMsg) {
        presenter.baseView.showErrorMsg(errorCode, errorMsg);
    }
}
