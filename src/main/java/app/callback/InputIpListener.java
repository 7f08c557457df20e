/*
 * Applies an IP address entered by hand on the local multiplayer screen.
 */
package app.callback;

import com.zallalio.fbagame.activity.LocalConfrontationUI;
import com.zallalio.fbagame.view.InputIPDialog;

public class InputIpListener implements InputIPDialog.OnInputIpListener {
    public final LocalConfrontationUI ui;
    public InputIpListener(LocalConfrontationUI ui) { this.ui = ui; }

    @Override
    public void onConfirm(String ip) {
        // 先关闭已有连接
        ui.closeSocket();

        // The new address is stored before discovery restarts, so discovery runs with it already
        // in place; showNetErrorDialog is called in between.
        LocalConfrontationUI.setIpAddress(ui, ip);
        LocalConfrontationUI.showNetErrorDialog(ui);

        // 重新发现
        LocalConfrontationUI.triggerDiscovery(ui);
    }
}
