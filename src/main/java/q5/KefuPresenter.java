/*
 * Fetches the Kefu configuration for one type string for a KefuView through
 * ConfigApi.getKefuConfig, and hands the KefuEntity to showKefu or the error to showErrorMsg.
 */
package q5;

import com.college.examination.phone.base.net.BaseObserver;
import com.college.examination.phone.base.net.BasePresenter;
import com.college.examination.phone.base.net.RetrofitManager;
import com.college.examination.phone.student.entity.KefuEntity;

import java.util.HashMap;

import api.ConfigApi;
import t5.KefuView;

public class KefuPresenter extends BasePresenter<KefuView> {
    public ConfigApi configApi = RetrofitManager.getInstance().create(ConfigApi.class);

    public KefuPresenter(KefuView baseView) {
        super(baseView);
    }

    public void loadKefu(String type) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", type);
        addDisposable(configApi.getKefuConfig(params), new BaseObserver<KefuEntity>() {
            @Override
            public void onSuccess(KefuEntity entity) {
                // The type the call was made with is captured and passed back beside the entity,
                // so a view that requests several types can tell the replies apart.
                KefuPresenter.this.baseView.showKefu(entity, type);
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                KefuPresenter.this.baseView.showErrorMsg(errorCode, errorMsg);
            }
        });
    }
}
