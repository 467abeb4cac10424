/*
 * Single-method callback that receives both the picked row's index and its text.
 */
package app.listener;

/**
 * Told the index and value picked from a dictionary wheel.
 */
public interface OnPickListener {
    void onPick(int position, String value);
}
