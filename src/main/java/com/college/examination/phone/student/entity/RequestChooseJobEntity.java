/*
 * Holds job-filter request fields with getters and setters. It shares the time range, gender,
 * sign-up status and post of QueryNoticeRecordEntity, but keeps regionJson as one string, has no
 * names or id, and adds an int reset. Unset ints read 0 and unset strings read null.
 */
package com.college.examination.phone.student.entity;

/**
 * 查询筛选信息
 */
public class RequestChooseJobEntity {

    private String startTime;
    private String endTime;
    private int gender;
    private int signUpStatus;
    private String post;
    private String regionJson;
    /**
     * Stored and returned as given; no method in this class reads or acts on reset.
     */
    private int reset;

    public String getEndTime() {
        return endTime;
    }

    public int getGender() {
        return gender;
    }

    public String getPost() {
        return post;
    }

    public String getRegionJson() {
        return regionJson;
    }

    public int getReset() {
        return reset;
    }

    public int getSignUpStatus() {
        return signUpStatus;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setPost(String post) {
        this.post = post;
    }

    public void setRegionJson(String regionJson) {
        this.regionJson = regionJson;
    }

    public void setReset(int reset) {
        this.reset = reset;
    }

    public void setSignUpStatus(int signUpStatus) {
        this.signUpStatus = signUpStatus;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
