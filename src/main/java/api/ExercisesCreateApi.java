/*
 * Retrofit endpoints for setting up practice: listing question categories with difficulty levels,
 * setting the question count, and creating the exercise entry.
 */
package api;

import io.reactivex.Observable;
import com.college.examination.phone.base.BaseModle;
import com.college.examination.phone.student.entity.CreateExercisesEntity;
import com.college.examination.phone.student.entity.EssayLevelEntity;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * getQuestionCategories takes a Map<String, Integer>, so each body value must be an integer.
 * createExercises returns the same type as PaperApi.createPaper.
 */
public interface ExercisesCreateApi {


    // 题型难度列表查询
    @POST("exercises/question_cate_list")
    Observable<BaseModle<EssayLevelEntity>> getQuestionCategories(@Body Map<String, Integer> map);

    // 设置题目数量
    @POST("exercises/set_question_num")
    Observable<BaseModle<Object>> setQuestionNum(@Body Map<String, Object> map);

    // 答题列表创建刷题入口
    @POST("exercises/create")
    Observable<BaseModle<CreateExercisesEntity>> createExercises(@Body Map<String, Object> map);

}
