/*
 * Holds a pay type code and a pay amount kept as a string, both set by the constructor and
 * changeable through setters; nothing here reads or checks either value.
 */
package com.college.examination.phone.student.event;

public class PayEvent {
    private String payMoney;
    private int payType;

    public PayEvent(int payType, String payMoney){
        this.payType = payType;
        this.payMoney = payMoney;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }
}
