/*
 * Holds the signed-in teacher's profile as returned and cached. All fields are read-only here, so
 * a changed profile needs a new object.
 */
package com.college.examination.phone.teacher.entity;

/**
 * The signed-in teacher (teacher/get), cached under "teacherInfo".
 */
public class TeacherInfoEntity {
    private long id;
    private String account;
    private String userName;
    private String userImg;
    private String phone;
    /**
     * gender is an int code and position a string, both stored as the server sent them.
     */
    private int gender;
    private String introduce;
    private String position;

    public long getId() {
        return id;
    }

    public String getAccount() {
        return account;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserImg() {
        return userImg;
    }

    public String getPhone() {
        return phone;
    }

    public int getGender() {
        return gender;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getPosition() {
        return position;
    }
}
