/*
 * Holds a NoticeRecordApi client and a public, reusable parameter map for a TheoryView. It defines
 * no requests itself, and TheoryObserver delivers TheoryEntity results to its view.
 */
package q5;

import com.college.examination.phone.base.net.BasePresenter;
import com.college.examination.phone.base.net.RetrofitManager;

import java.util.HashMap;
import java.util.Map;

import api.NoticeRecordApi;
import contract.TheoryView;

public class TheoryPresenter extends BasePresenter<TheoryView> {

    public NoticeRecordApi theoryApi = RetrofitManager.getInstance().create(NoticeRecordApi.class);
    public Map<String, Object> params = new HashMap<>();

    public TheoryPresenter(TheoryView baseView) {
        super(baseView);
    }
}
