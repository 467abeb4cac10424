/*
 * Carries filter criteria for a query as plain fields with getters and setters: a time range as
 * strings, an integer gender and sign-up status, a post string, lists of names and region strings,
 * and an integer id. Nothing is validated or defaulted, so unset ints read 0 and unset strings and
 * lists read null.
 */
package com.college.examination.phone.student.entity;

import java.util.List;

/**
 * 查询筛选信息
 */
public class QueryNoticeRecordEntity {

    private String startTime;
    private String endTime;
    private int gender;
    private int signUpStatus;
    private String post;
    private List<String> name;
    /**
     * Holds a list of strings here, whereas RequestChooseJobEntity keeps regionJson as one string,
     * so values cannot be copied between the two without conversion.
     */
    private List<String> regionJson;
    private int id;

    public String getEndTime() {
        return endTime;
    }

    public int getGender() {
        return gender;
    }

    public int getId() {
        return id;
    }

    public List<String> getName() {
        return name;
    }

    public String getPost() {
        return post;
    }

    public List<String> getRegionJson() {
        return regionJson;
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

    public void setId(int id) {
        this.id = id;
    }

    public void setName(List<String> name) {
        this.name = name;
    }

    public void setPost(String post) {
        this.post = post;
    }

    public void setRegionJson(List<String> regionJson) {
        this.regionJson = regionJson;
    }

    public void setSignUpStatus(int signUpStatus) {
        this.signUpStatus = signUpStatus;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
