/*
 * Holds one configuration entry whose value is always a string. Callers check getType to pick the
 * entry before they use value.
 */
package com.college.examination.phone.student.entity;

/**
 * One configuration value of config/one (type 8: the QR code picture, type 6: the service phone).
 */
public class KefuEntity {
    private int type;
    private String value;

    public int getType() {
        return type;
    }

    public String getValue() {
        return value;
    }
}
