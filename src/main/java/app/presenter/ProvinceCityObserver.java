/*
 * Network observer for the province-and-city request of a PostFilterPresenter. baseView is passed
 * up to BaseObserver. A successful response goes whole to showCities on the presenter's view, and
 * an error's code and message go to showErrorMsg.
 */
package app.presenter;

import com.college.examination.phone.base.net.BaseObserver;
import com.college.examination.phone.base.net.BaseView;
import com.college.examination.phone.student.entity.ProvinceAndCityEntity;

import q5.PostFilterPresenter;

/**
 * Hands the provinces and their cities to a post-choosing form.
 */
public class ProvinceCityObserver extends BaseObserver<ProvinceAndCityEntity> {
    public final PostFilterPresenter presenter;

    public ProvinceCityObserver(PostFilterPresenter presenter, BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ProvinceAndCityEntity bean) {
        presenter.baseView.showCities(bean);
    }

    @Override
    public void onError(String code, String message) {
        presenter.baseView.showErrorMsg(code, message);
    }
}
