/*
 * Holds the two values a successful login returns, a string token and a long userId. Neither can
 * be changed here.
 */
package com.college.examination.phone.student.entity;

/**
 * A successful login: the token the app sends with every request and the user's id.
 */
public class LoginEntity {
    private String token;
    private long userId;

    public String getToken() {
        return token;
    }

    public long getUserId() {
        return userId;
    }
}
