/*
 * Reports a selection change for the item at a given position.
 */
package app.ui.callback;

public interface ItemStateListener {
    void onStateChanged(int position, boolean isSelected);
}
