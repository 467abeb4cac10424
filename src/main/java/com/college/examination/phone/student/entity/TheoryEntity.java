/*
 * Holds a grading as the server returns it: its id, the teacher's comment text and the pictures,
 * each as a string.
 */
package com.college.examination.phone.student.entity;

import java.util.List;

/**
 * A teacher's grading of an essay (argument/get_correction): the comment and its pictures.
 */
public class TheoryEntity {
    private long id;
    private String content;
    private List<String> picture;

    public long getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public List<String> getPicture() {
        return picture;
    }
}
