/*
 * Forwards a province list to a CourseTabPresenter's view through showProvinces, or an error's
 * code and message through showErrorMsg; no view is passed to BaseObserver.
 */
package q5;

import com.college.examination.phone.base.net.BaseObserver;
import com.college.examination.phone.student.entity.ProvinceEntity;

public class ProvinceObserver extends BaseObserver<ProvinceEntity> {
    public final CourseTabPresenter presenter;

    public ProvinceObserver(CourseTabPresenter presenter) {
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
