/*
 * Click handler that dismisses the PopupWindow passed in at construction. It changes nothing else
 * on click.
 */
package app.home.listener;

import android.view.View;
import android.widget.PopupWindow;

public class PopupDismissListener implements View.OnClickListener {
    private final SkillKeySettingTask parent;
    private final PopupWindow window;

    public PopupDismissListener(SkillKeySettingTask parent, PopupWindow window) {
        this.parent = parent;
        this.window = window;
    }

    @Override
    public void onClick(View v) {
        window.dismiss();
    }
}
