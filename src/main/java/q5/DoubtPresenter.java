/*
 * Serves a QuestionView with four requests. submitDoubt and updateDoubt post through
 * DoubtManageApi, loadDoubts pages through the doubt list, and uploadImages sends files as a
 * multipart form through ImageUploadApi. The three form-style calls clear and refill the one
 * shared params map before sending it, and every failure goes to showErrorMsg.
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

import api.DoubtManageApi;
import api.ImageUploadApi;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import app.view.QuestionView;

public class DoubtPresenter extends BasePresenter<QuestionView> {

    public DoubtManageApi doubtManageApi = RetrofitManager.getInstance().create(DoubtManageApi.class);
    public ImageUploadApi uploadApi = RetrofitManager.getInstance().create(ImageUploadApi.class);
    /**
     * One map serves every form call; since each clears it first, it holds only the keys of the
     * most recent call.
     */
    public Map<String, Object> params = new HashMap<>();

    public DoubtPresenter(QuestionView baseView) {
        super(baseView);
    }

    /**
     * Clears the map, then stores eight fields under keys named after the parameters. Success
     * calls onSubmitSuccess and ignores the response body.
     */
    public void submitDoubt(String content, long doubtSortId, int doubtType, long id, long mainId, String picture, long teacherId, String title) {
        params.clear();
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
                DoubtPresenter.this.baseView.onSubmitSuccess();
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                DoubtPresenter.this.baseView.showErrorMsg(errorCode, errorMsg);
            }
        });
    }

    /**
     * Sends content, doubtId, id and picture to modifyDoubtAnswer. The clear keeps keys from an
     * earlier submitDoubt or loadDoubts, such as title, out of this request, and success calls
     * onLoadFinished.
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
                DoubtPresenter.this.baseView.onLoadFinished();
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                DoubtPresenter.this.baseView.showErrorMsg(errorCode, errorMsg);
            }
        });
    }

    /**
     * Sends paging, a status and a title filter to getDoubtList and gives the resulting
     * ServiceQuestionEntity to showQuestions.
     */
    public void loadDoubts(int page, int size, int status, String title, String userName) {
        params.clear();
        params.put("page", page);
        params.put("size", size);
        params.put("status", status);
        params.put("title", title);
        // 用户名称始终传 null
        params.put("userName", null);

        addDisposable(doubtManageApi.getDoubtList(params), new BaseObserver<ServiceQuestionEntity>(baseView) {
            @Override
            public void onSuccess(ServiceQuestionEntity entity) {
                DoubtPresenter.this.baseView.showQuestions(entity);
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                DoubtPresenter.this.baseView.showErrorMsg(errorCode, errorMsg);
            }
        });
    }

    public void uploadImages(List<File> files) {
        // An empty file list makes OkHttp's build() throw IllegalStateException, since a multipart
        // body needs at least one part, so the request is never sent.
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        // 每个文件作为一个 files 表单部分加入请求体
        for (int i = 0; i < files.size(); i++) {
            File file = files.get(i);
            // Each part is labelled multipart/form-data rather than an image type; file.getName()
            // becomes the part's filename, and the file is read when the body is written.
            RequestBody imageBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            builder.addFormDataPart("files", file.getName(), imageBody);
        }
        List<MultipartBody.Part> parts = builder.build().parts();

        // Built without a view; success hands the UploadImageEntity to onImagesUploaded.
        addDisposable(uploadApi.uploadImages(parts), new BaseObserver<UploadImageEntity>() {
            @Override
            public void onSuccess(UploadImageEntity entity) {
                DoubtPresenter.this.baseView.onImagesUploaded(entity);
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                DoubtPresenter.this.baseView.showErrorMsg(errorCode, errorMsg);
            }
        });
    }
}
