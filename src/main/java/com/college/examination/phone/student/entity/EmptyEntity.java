/*
 * Carries one event code between screens through EventBus, and receivers branch on getType.
 */
package com.college.examination.phone.student.entity;

/**
 * An EventBus event that carries only a code: 3 a question changed, 5 an essay was graded, 6 a
 * detail screen was shown, 7 the message centre closed (others are the student screens' own).
 */
public class EmptyEntity {
    /**
     * Final, so an event posted to several subscribers shows each of them the same code.
     */
    private final int type;

    public EmptyEntity(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
