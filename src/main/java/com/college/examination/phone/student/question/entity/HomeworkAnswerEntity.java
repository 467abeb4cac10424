package com.college.examination.phone.student.question.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Answer payload; data holds the picked option positions as strings.
 */
public class HomeworkAnswerEntity implements Serializable {
    public ArrayList<String> data;//答案
    public boolean isAnswer;
}
