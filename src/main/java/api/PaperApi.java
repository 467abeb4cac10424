/*
 * Retrofit endpoints to list papers or exams and to create an exercise session from a paper.
 */
package api;

import io.reactivex.Observable;
import com.college.examination.phone.base.BaseModle;
import com.college.examination.phone.student.entity.CreateExercisesEntity;
import com.college.examination.phone.student.entity.ExamEntity;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PaperApi {

    // 试卷列表查询 考试列表查询
    @POST("/paper/list")
    Observable<BaseModle<ExamEntity>> getPaperList(@Body Map<String, Object> map);

    /**
     * Both paths start with a slash, so Retrofit resolves them from the host root. The result type
     * matches ExercisesCreateApi.createExercises.
     */
    @POST("/exercises/paper_create")
    Observable<BaseModle<CreateExercisesEntity>> createPaper(@Body Map<String, Object> map);
}
