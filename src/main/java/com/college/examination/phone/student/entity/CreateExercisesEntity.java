/*
 * Holds one exercise id, read back as a long. The setter accepts an int, which Java widens to long
 * when storing it.
 */
package com.college.examination.phone.student.entity;

/**
 * @function 创建试卷的实体类
 */

public class CreateExercisesEntity {
    private long exercisesId;

    public long getExercisesId() {
        return exercisesId;
    }

    public void setExercisesId(int exercisesId) {
        this.exercisesId = exercisesId;
    }
}
