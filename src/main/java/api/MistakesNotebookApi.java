/*
 * Retrofit endpoint that fetches the mistakes notebook; it takes no arguments, so the request
 * carries no parameters.
 */
package api;

import io.reactivex.Observable;
import com.college.examination.phone.base.BaseModle;
import com.college.examination.phone.student.entity.ErrorTopicEntity;

import retrofit2.http.POST;

public interface MistakesNotebookApi {

    ///错题本列表
    @POST("exercises/mistakes_notebook")
    Observable<BaseModle<ErrorTopicEntity>> getMistakesNotebook();
}
