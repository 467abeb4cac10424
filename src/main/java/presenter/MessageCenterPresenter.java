/*
 * Loads one page of messages. getMessageList puts page, size and status into the shared map, sends
 * it through apiService, and passes the reply to showMessages or the error to showErrorMsg.
 */
package presenter;

import com.college.examination.phone.base.net.BaseObserver;
import com.college.examination.phone.base.net.BasePresenter;
import com.college.examination.phone.base.net.RetrofitManager;
import com.college.examination.phone.teacher.entity.MessageCenterEntity;

import java.util.HashMap;
import java.util.Map;

import api.DoubtApi;
import app.teacher.ui.MessageCenterView;

/**
 * The teacher's messages a page at a time (message/list); the screen marks one read through
 * apiService.updateMessageStatus.
 */
public class MessageCenterPresenter extends BasePresenter<MessageCenterView> {
    /**
     * The same client also serves the mark-read request, whose reply UpdateStatusObserver handles.
     */
    public DoubtApi apiService = RetrofitManager.getInstance().create(DoubtApi.class);
    public Map<String, Object> params = new HashMap<>();

    public MessageCenterPresenter(MessageCenterView baseView) {
        super(baseView);
    }

    public void getMessageList(int page, int size, int status) {
        // Clearing first keeps keys left by any earlier user of this public map out of the list
        // query.
        params.clear();
        params.put("page", page);
        params.put("size", size);
        params.put("status", status);
        // The observer only forwards; paging, such as appending the next page or replacing the
        // list, is left to the view.
        addDisposable(apiService.getMessageList(params), new BaseObserver<MessageCenterEntity>(baseView) {
            @Override
            public void onSuccess(MessageCenterEntity bean) {
                MessageCenterPresenter.this.baseView.showMessages(bean);
            }

            @Override
            public void onError(String code, String message) {
                MessageCenterPresenter.this.baseView.showErrorMsg(code, message);
            }
        });
    }
}
