/*
 * Carries a body through EventBus. The body's generic type is erased at runtime, so a receiver
 * checks getType before it casts the body.
 */
package com.college.examination.phone.student.event;

/**
 * An EventBus message: a body and a type number that tells the receiver what the body is
 * (33 an answer bundle, 35 a question position, 36 an essay text, 37 an overlay, 38 an answer layout).
 */
public class MessageEvent<T> {
    /**
     * Both fields are final, so every subscriber of one post sees the same body and type.
     */
    private final T messageBody;
    private final int type;

    public MessageEvent(T messageBody, int type) {
        this.messageBody = messageBody;
        this.type = type;
    }

    public T getMessageBody() {
        return messageBody;
    }

    public int getType() {
        return type;
    }
}
