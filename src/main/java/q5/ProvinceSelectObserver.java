package q5;

import com.college.examination.phone.base.net.BaseObserver;
import com.college.examination.phone.student.entity.ProvinceEntity;

/**
 * Shows a ProvinceEntity on the KefuPresenter's view via showProvinces. No view reaches
 * BaseObserver, and other data types fail the cast.
 */
public class ProvinceSelectObserver extends BaseObserver<ProvinceEntity> {
    public final KefuPresenter presenter;

    public ProvinceSelectObserver(KefuPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ProvinceEntity entity) {
        presenter.baseView.showProvinces(entity);
    }

    @Override
    public void onError(String errorCode, String errorMsg) {
        presenter.baseView.showErrorMsg(errorCode, errorMsg);
    }
}
