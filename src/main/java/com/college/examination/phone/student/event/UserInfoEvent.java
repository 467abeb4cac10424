/*
 * Wraps a single public integer, userRefresh, as an event payload.
 */
package com.college.examination.phone.student.event;

public class UserInfoEvent {

    public int userRefresh;

    public UserInfoEvent(int userRefresh) {
        this.userRefresh = userRefresh;
    }
}
