/*
 * Serves a DoubtDetailView with four requests. submitDoubt and updateDoubt post through
 * DoubtManageApi, loadDoubt fetches one entry through DoubtApi, and uploadImages sends files as a
 * multipart form through ImageUploadApi. Each success calls its own view callback, and every
 * failure goes to showErrorMsg. updateDoubt and loadDoubt clear and refill the shared params
 * field, while submitDoubt fills a local map of its own.
 */
package q5;

import com.college.examination.phone.base.net.BaseObserver;
import com.college.examination.phone.base.net.BasePresenter;
import com.college.examination.phone.base.net.RetrofitManager;
import com.college.examination.phone.student.entity.ServiceQuestionEntity;
import com.college.examination.phone.teacher.entity.UploadImageEntity;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.DoubtApi;
import api.DoubtManageApi;
import api.ImageUploadApi;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import app.contract.DoubtDetailView;

public class DoubtDetailPresenter extends BasePresenter<DoubtDetailView> {

    public DoubtApi doubtApi = RetrofitManager.getInstance().create(DoubtApi.class);
    public DoubtManageApi doubtManageApi = RetrofitManager.getInstance().create(DoubtManageApi.class);
    public ImageUploadApi uploadApi = RetrofitManager.getInstance().create(ImageUploadApi.class);
    public Map<String, Object> params = new HashMap<>();

    public DoubtDetailPresenter(DoubtDetailView baseView) {
        super(baseView);
    }

    /**
     * Posts eight fields to addOrUpdateDoubt under keys matching the parameter names. The local
     * params hides the field of the same name, so this call leaves the shared map untouched.
     * Success calls onChaseSuccess with no response data.
     */
    public void submitDoubt(String content, long doubtSortId, int doubtType, long id, long mainId, String picture, long teacherId, String title) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("content", content);
        params.put("doubtSortId", doubtSortId);
        params.put("doubtType", doubtType);
        params.put("id", id);
        params.put("mainId", mainId);
        params.put("picture", picture);
        params.put("teacherId", teacherId);
        params.put("title", title);

        addDisposable(doubtManageApi.addOrUpdateDoubt(params), new BaseObserver<Object>(baseView) {
            @Override
            public void onSuccess(Object data) {
                DoubtDetailPresenter.this.baseView.onChaseSuccess();
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                DoubtDetailPresenter.this.baseView.showErrorMsg(errorCode, errorMsg);
            }
        });
    }

    /**
     * Sends content, doubtId, id and picture to modifyDoubtAnswer. Clearing first means no key
     * from an earlier loadDoubt or updateDoubt call is sent along, and success calls
     * onAnswerSuccess.
     */
    public void updateDoubt(String content, long doubtId, long id, String picture) {
        params.clear();
        params.put("content", content);
        params.put("doubtId", doubtId);
        params.put("id", id);
        params.put("picture", picture);

        addDisposable(doubtManageApi.modifyDoubtAnswer(params), new BaseObserver<Object>(baseView) {
            @Override
            public void onSuccess(Object data) {
                DoubtDetailPresenter.this.baseView.onAnswerSuccess();
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                DoubtDetailPresenter.this.baseView.showErrorMsg(errorCode, errorMsg);
            }
        });
    }

    /**
     * Sends only id; the clear removes the four keys an earlier updateDoubt left. The reply is
     * parsed as a single ServiceQuestionEntity.ListDTO and given to showQuestionDetail.
     */
    public void loadDoubt(long id) {
        params.clear();
        params.put("id", id);

        addDisposable(doubtApi.getDoubt(params), new BaseObserver<ServiceQuestionEntity.ListDTO>(baseView) {
            @Override
            public void onSuccess(ServiceQuestionEntity.ListDTO entity) {
                DoubtDetailPresenter.this.baseView.showQuestionDetail(entity);
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                DoubtDetailPresenter.this.baseView.showErrorMsg(errorCode, errorMsg);
            }
        });
    }

    /**
     * Builds one multipart form from the files and sends its parts. An empty list makes OkHttp's
     * build() throw IllegalStateException, since a multipart body needs at least one part.
     */
    public void uploadImages(List<File> files) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        // 每个文件作为一个 files 表单部分加入请求体
        for (int i = 0; i < files.size(); i++) {
            File file = files.get(i);
            // Every part is labelled multipart/form-data rather than an image type, and the file's
            // contents are read only when the request body is written.
            RequestBody imageBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            builder.addFormDataPart("files", file.getName(), imageBody);
        }
        List<MultipartBody.Part> parts = builder.build().parts();

        // Built without a view; success hands the UploadImageEntity to onImagesUploaded.
        addDisposable(uploadApi.uploadImages(parts), new BaseObserver<UploadImageEntity>() {
            @Override
            public void onSuccess(UploadImageEntity entity) {
                DoubtDetailPresenter.this.baseView.onImagesUploaded(entity);
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                DoubtDetailPresenter.this.baseView.showErrorMsg(errorCode, errorMsg);
            }
        });
    }
}
