/*
 * Serializable record of one homework item's result: answer strings, linking ids, question type,
 * status and teacher remark, plus nested item results.
 */
package com.college.examination.phone.student.question.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HomeworkItemResultEntity implements Serializable {
    public int id;
    /**
     * 答案
     */
    public ArrayList<String> answer;
    /**
     * 作业ID
     */
    public int homeworkId;
    public int itemId;
    public int questionId;
    public int questionParentId;
    public String questionType;
    /**
     * 老师评语
     */
    public String teacherSay;
    /**
     * 作业结果ID
     */
    public int homeworkResultId;
    public String status;
    /**
     * Holds results of the same type, so results can nest to any depth.
     */
    public List<HomeworkItemResultEntity> items;
}
