/*
 * Carries a type string and a goHome flag as an event payload. The no-argument constructor leaves
 * type null and goHome false, and the one-argument constructor also leaves goHome false.
 */
package com.college.examination.phone.student.event;

public class DestoryEvent {
    private String type;
    private boolean goHome;


    public String getType() {
        return type;
    }

    public boolean isGoHome() {
        return goHome;
    }

    public void setGoHome(boolean goHome) {
        this.goHome = goHome;
    }

    public void setType(String type) {
        this.type = type;
    }

    public DestoryEvent() {
    }

    public DestoryEvent(String type) {
        this.type = type;
    }

    public DestoryEvent(String type, boolean goHome) {
        this.type = type;
        this.goHome = goHome;
    }
}
