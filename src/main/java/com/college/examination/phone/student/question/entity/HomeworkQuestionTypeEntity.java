/*
 * Names the three question kinds; ordinal() is 0, 1 and 2 where questionType is 1, 2 and 3.
 */
package com.college.examination.phone.student.question.entity;

/**
 * The kind of a homework question: single choice, multiple choice or essay (questionType 1, 2, 3).
 */
public enum HomeworkQuestionTypeEntity {
    SINGLE_CHOICE, CHOICE, ESSAY
}
