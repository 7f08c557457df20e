/*
 * Single-method callback that hands one String value to its implementer.
 */
package app.ui.callback;

public interface StringCallback2 {
    void onValue(String value);
}
