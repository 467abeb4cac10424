/*
 * Serves the post-choosing form through CommonApi with three requests: the saved record for a form
 * type, a dictionary looked up by name, and a paged search built from every filter field. Each
 * result goes to its own view method, and every error goes to showErrorMsg. All three methods
 * refill one shared params map, clearing it first so that no key from an earlier request leaks
 * into the next.
 */
package q5;

import com.college.examination.phone.base.net.BaseObserver;
import com.college.examination.phone.base.net.BasePresenter;
import com.college.examination.phone.base.net.RetrofitManager;
import com.college.examination.phone.student.entity.ChooseSonEntity;
import com.college.examination.phone.student.entity.DictEntity;
import com.college.examination.phone.student.entity.PostRecordEntity;

import java.util.HashMap;
import java.util.Map;

import api.CommonApi;
import app.contract.PostChooseView;

/**
 * A post-choosing form (type 1 provincial, 2 national): its saved record, a dictionary by name,
 * and the search for matching posts.
 */
public class PostFilterPresenter extends BasePresenter<PostChooseView> {
    public CommonApi apiService = RetrofitManager.getInstance().create(CommonApi.class);
    /**
     * Reused by all three requests. The clear at the start of each method means a dictionary
     * lookup made after a search sends only name, not the twenty search keys.
     */
    public Map<String, Object> params = new HashMap<>();

    public PostFilterPresenter(PostChooseView baseView) {
        super(baseView);
    }

    /**
     * type is the only key sent; the returned PostRecordEntity goes to showPostRecord.
     */
    public void getPostRecord(int type) {
        params.clear();
        params.put("type", type);
        addDisposable(apiService.queryPostRecords(params), new BaseObserver<PostRecordEntity>(baseView) {
            @Override
            public void onSuccess(PostRecordEntity bean) {
                PostFilterPresenter.this.baseView.showPostRecord(bean);
            }

            @Override
            public void onError(String code, String message) {
                PostFilterPresenter.this.baseView.showErrorMsg(code, message);
            }
        });
    }

    /**
     * name is the only key sent, and it is put in as given even when null; the returned DictEntity
     * goes to showDict.
     */
    public void getDictList(String name) {
        params.clear();
        params.put("name", name);
        addDisposable(apiService.getDictList(params), new BaseObserver<DictEntity>(baseView) {
            @Override
            public void onSuccess(DictEntity bean) {
                PostFilterPresenter.this.baseView.showDict(bean);
            }

            @Override
            public void onError(String code, String message) {
                PostFilterPresenter.this.baseView.showErrorMsg(code, message);
            }
        });
    }

    /**
     * Every argument is put under a key of the same name, twenty in all, so the map mirrors the
     * form. Ints such as gender, page and size go in boxed, and strings, including minAge and
     * year, go in unchanged, nulls included. The result is passed to openServiceScreening.
     */
    public void submitScreening(String birth, String education, String experience, int fitnessType, int gender,
                                String identity, int isFreshGraduate, String major, String minAge, String nationality,
                                int page, String politicalOutlook, String postAttribute, String provinceCode,
                                String residence, int size, String testType, int type, String workAddress, String year) {
        params.clear();
        params.put("birth", birth);
        params.put("education", education);
        params.put("experience", experience);
        params.put("fitnessType", fitnessType);
        params.put("gender", gender);
        params.put("identity", identity);
        params.put("isFreshGraduate", isFreshGraduate);
        params.put("major", major);
        params.put("minAge", minAge);
        params.put("nationality", nationality);
        params.put("page", page);
        params.put("politicalOutlook", politicalOutlook);
        params.put("postAttribute", postAttribute);
        params.put("provinceCode", provinceCode);
        params.put("residence", residence);
        params.put("size", size);
        params.put("testType", testType);
        params.put("type", type);
        params.put("workAddress", workAddress);
        params.put("year", year);
        addDisposable(apiService.getMobileList(params), new BaseObserver<ChooseSonEntity>(baseView) {
            @Override
            public void onSuccess(ChooseSonEntity bean) {
                PostFilterPresenter.this.baseView.openServiceScreening(bean);
            }

            @Override
            public void onError(String code, String message) {
                PostFilterPresenter.this.baseView.showErrorMsg(code, message);
            }
        });
    }
}
