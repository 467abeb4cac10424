/*
 * Fetches the mistake notebook for an ErrorTopicView: loadErrorTopics calls
 * MistakesNotebookApi.getMistakesNotebook with no parameters and gives the ErrorTopicEntity to
 * showErrorTopics, or the error code and message to showErrorMsg.
 */
package q5;

import com.college.examination.phone.base.net.BaseObserver;
import com.college.examination.phone.base.net.BasePresenter;
import com.college.examination.phone.base.net.RetrofitManager;
import com.college.examination.phone.student.entity.ErrorTopicEntity;

import api.MistakesNotebookApi;
import app.view.ErrorTopicView;

public class ErrorTopicPresenter extends BasePresenter<ErrorTopicView> {

    public MistakesNotebookApi errorTopicApi = RetrofitManager.getInstance().create(MistakesNotebookApi.class);

    public ErrorTopicPresenter(ErrorTopicView baseView) {
        super(baseView);
    }

    public void loadErrorTopics() {
        // No request map is built, so repeated calls send identical requests; the view is passed
        // to the observer.
        addDisposable(errorTopicApi.getMistakesNotebook(), new BaseObserver<ErrorTopicEntity>(baseView) {
            @Override
            public void onSuccess(ErrorTopicEntity entity) {
                ErrorTopicPresenter.this.baseView.showErrorTopics(entity);
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                ErrorTopicPresenter.this.baseView.showErrorMsg(errorCode, errorMsg);
            }
        });
    }
}
