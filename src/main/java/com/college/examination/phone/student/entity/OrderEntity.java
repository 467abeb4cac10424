/*
 * Holds the fields the server returns for a newly placed order. None of them can be changed here.
 */
package com.college.examination.phone.student.entity;

/**
 * The order order/add placed.
 */
public class OrderEntity {
    private long orderId;
    private long courseId;
    private int payType;
    /**
     * price is a double, so sums or equality checks of amounts can carry binary rounding error.
     */
    private double price;
    private int status;

    public long getOrderId() {
        return orderId;
    }

    public long getCourseId() {
        return courseId;
    }

    public int getPayType() {
        return payType;
    }

    public double getPrice() {
        return price;
    }

    public int getStatus() {
        return status;
    }
}
