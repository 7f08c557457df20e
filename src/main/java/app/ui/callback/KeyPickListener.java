package app.ui.callback;

import android.widget.ImageView;

/**
 * Receives the key picked in the key dialogs: onButtonKeyPicked for a button key,
 * onDirectionTypePicked for the direction pad type.
 */
public interface KeyPickListener {
    void onButtonKeyPicked(String mapName, ImageView view);

    void onDirectionTypePicked(String mapName, ImageView view);
}
