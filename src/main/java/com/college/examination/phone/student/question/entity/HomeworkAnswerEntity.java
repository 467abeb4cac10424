package com.college.examination.phone.student.question.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Answer payload; data is an untyped list, so readers must know its element type.
 */
public class HomeworkAnswerEntity implements Serializable {
    public ArrayList data;//答案
    public boolean isAnswer;
}
