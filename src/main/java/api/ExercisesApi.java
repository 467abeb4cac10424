/*
 * Retrofit endpoints for an exercise session. They load its questions, send single answers, and
 * submit the whole set or paper, with mistakes-notebook and detailed-explanation variants of
 * loading and answering. Ids are put into the URL by @Path, while answer data travels in a body
 * map.
 */
package api;

import io.reactivex.Observable;
import com.college.examination.phone.base.BaseModle;
import com.college.examination.phone.student.entity.AnswerAddEntity;
import com.college.examination.phone.student.entity.QuestionListEntity;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * The four calls keyed only by a path id (an exercise id, or a question category id for
 * getExpoundingQuestions) carry no request body. Answers go through the map-based add methods
 * instead.
 */
public interface ExercisesApi {


    // 获取题目列表
    @POST("exercises/question_list/{exercises_id}")
    Observable<BaseModle<QuestionListEntity>> getQuestionList(@Path("exercises_id") long exercisesId);

    // 答题提交
    @POST("exercises/submit_add/{exercises_id}")
    Observable<BaseModle<Object>> submitExercises(@Path("exercises_id") long exercisesId);

    // 答题和交卷
    @POST("exercises/paper_submit_add/{exercises_id}")
    Observable<BaseModle<Object>> submitPaper(@Path("exercises_id") long exercisesId);

    // submit提交答案
    @POST("exercises/answer_add")
    Observable<BaseModle<AnswerAddEntity>> addAnswer(@Body Map<String, Object> map);

    // 获取错题本答题列表
    @POST("exercises/mistakes_answer_list")
    Observable<BaseModle<QuestionListEntity>> getMistakesAnswers(@Body Map<String, Object> map);

    //submit提交答案
    @POST("exercises/mistakes_answer_add")
    Observable<BaseModle<Object>> addMistakesAnswer(@Body Map<String, Object> map);

    //详解列表
    @POST("exercises/question_expounding_list/{question_cate_id}")
    Observable<BaseModle<QuestionListEntity>> getExpoundingQuestions(@Path("question_cate_id") long questionCateId);

    //详解提交
    @POST("exercises/answer_expounding_add")
    Observable<BaseModle<Object>> addExpoundingAnswer(@Body Map<String, Object> map);
}
