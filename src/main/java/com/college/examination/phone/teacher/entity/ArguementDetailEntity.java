/*
 * Holds one submitted essay as the server returns it: the text, the pictures, the grading status
 * and the author's userName, userImage and createdAt, all as sent.
 */
package com.college.examination.phone.teacher.entity;

import java.util.List;

/**
 * One essay sent for grading (argument/get): status 1 waits for a grade, 2 is graded.
 */
public class ArguementDetailEntity {
    private long id;
    private String title;
    private String content;
    /**
     * picture is a list of strings, the shape ArguementDetailImageAdapter takes, with one cell per
     * string.
     */
    private List<String> picture;
    private int status;
    private String userName;
    private String userImage;
    private String createdAt;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public List<String> getPicture() {
        return picture;
    }

    public int getStatus() {
        return status;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserImage() {
        return userImage;
    }

    public String getCreatedAt() {
        return createdAt;
    }
}
