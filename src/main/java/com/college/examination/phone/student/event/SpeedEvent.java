/*
 * Carries one playback speed, set once at construction, to whoever listens for speed changes.
 */
package com.college.examination.phone.student.event;

/**
 * The playback speed the player's speed button moved to.
 */
public class SpeedEvent {
    private float speed;

    public SpeedEvent(float speed) {
        this.speed = speed;
    }

    public float getSpeed() {
        return speed;
    }
}
