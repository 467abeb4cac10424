/*
 * Holds a BannerApi client for a PracticeTypeView. It defines no requests itself, and
 * BannerObserver and PracticeTypeObserver deliver their results to its view.
 */
package q5;

import com.college.examination.phone.base.net.BasePresenter;
import com.college.examination.phone.base.net.RetrofitManager;

import api.BannerApi;
import app.contract.PracticeTypeView;

public class PracticeTypePresenter extends BasePresenter<PracticeTypeView> {

    public BannerApi practiceTypeApi = RetrofitManager.getInstance().create(BannerApi.class);

    public PracticeTypePresenter(PracticeTypeView baseView) {
        super(baseView);
    }
}
