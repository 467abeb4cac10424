package q5;

import com.college.examination.phone.base.net.BaseObserver;
import com.college.examination.phone.student.entity.ProvinceEntity;

/**
 * Shows a ProvinceEntity through the CourseTabPresenter's view. No view is passed to BaseObserver,
 * and other data types fail the cast.
 */
public class ProvinceObserver extends BaseObserver {
    public final CourseTabPresenter presenter;

    public ProvinceObserver(CourseTabPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        ProvinceEntity entity = (ProvinceEntity) data;
        presenter.baseView.showProvinces(entity);
    }

    @Override
    public void onError(String errorCode, String errorMsg) {
        presenter.baseView.showErrorMsg(errorCode, errorMsg);
    }
}
