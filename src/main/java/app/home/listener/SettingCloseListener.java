package app.home.listener;

import android.view.View;
import android.widget.PopupWindow;

/**
 * Closes the skill key editor without saving.
 */
public class SettingCloseListener implements View.OnClickListener {
    private final SkillKeySettingTask parent;
    private final PopupWindow window;

    public SettingCloseListener(SkillKeySettingTask parent, PopupWindow window) {
        this.parent = parent;
        this.window = window;
    }

    @Override
    public void onClick(View v) {
        window.dismiss();
    }
}
