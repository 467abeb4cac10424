/*
 * Retrofit endpoint that uploads several images in one multipart request.
 */
package api;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import com.college.examination.phone.base.BaseModle;
import com.college.examination.phone.teacher.entity.UploadImageEntity;

import java.util.List;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;


public interface ImageUploadApi {

    // 批量上传图片
    @Multipart
    @POST("api/uploadManyImg")
    Observable<BaseModle<UploadImageEntity>> uploadImages(@Part List<MultipartBody.Part> files);

}
