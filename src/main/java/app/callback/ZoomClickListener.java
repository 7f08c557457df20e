/*
 * A tap on the zoom layout of the local multiplayer screen is delegated to triggerBottomDialog,
 * which receives the bound screen.
 */
package app.callback;

import com.zallalio.fbagame.activity.LocalConfrontationUI;
import com.zallalio.fbagame.view.ZoomRelativeLayout;

public class ZoomClickListener implements ZoomRelativeLayout.ClickListener {
    public final LocalConfrontationUI ui;
    public ZoomClickListener(LocalConfrontationUI ui) { this.ui = ui; }

    @Override
    public void onClick() {
        LocalConfrontationUI.triggerBottomDialog(ui);
    }
}
