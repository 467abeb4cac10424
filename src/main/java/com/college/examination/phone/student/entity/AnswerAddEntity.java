/*
 * Holds a single correctType value, which reads 0 when it was never set.
 */
package com.college.examination.phone.student.entity;

public class AnswerAddEntity {

    private int correctType;

    public int getCorrectType() {
        return correctType;
    }

    public void setCorrectType(int correctType) {
        this.correctType = correctType;
    }

}
