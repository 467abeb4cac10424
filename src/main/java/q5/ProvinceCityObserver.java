/*
 * Forwards a province-and-city request's outcome to an AreaPresenter's view: a
 * ProvinceAndCityEntity goes to showProvinceCity and an error's code and message go to
 * showErrorMsg. The view given to the constructor goes to BaseObserver, while both callbacks use
 * the presenter's view.
 */
package q5;

import com.college.examination.phone.base.net.BaseObserver;
import com.college.examination.phone.base.net.BaseView;
import com.college.examination.phone.student.entity.ProvinceAndCityEntity;

public class ProvinceCityObserver extends BaseObserver<ProvinceAndCityEntity> {

    public final AreaPresenter presenter;
    public ProvinceCityObserver(AreaPresenter presenter, BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }


    @Override
    public void onSuccess(ProvinceAndCityEntity entity) {
        presenter.baseView.showProvinceCity(entity);
    }

    @Override
    public void onError(String errorCode, String errorMsg) {
        presenter.baseView.showErrorMsg(errorCode, errorMsg);
    }
}
