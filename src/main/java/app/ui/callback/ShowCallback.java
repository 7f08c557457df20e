/*
 * Single-method callback whose show method takes no arguments and returns nothing.
 */
package app.ui.callback;

public interface ShowCallback {
    void show();
}
