/*
 * One-method contract; a false result means the payload was not delivered.
 */
package app.logging;

/**
 * Sends one log report; returns whether it was delivered.
 */
public interface LogReporter {
    boolean report(String payload);
}
