/*
 * Single-method callback that passes an integer position to its implementer.
 */
package app.ui.callback;

public interface PositionCallback {
    void onPosition(int position);
}
