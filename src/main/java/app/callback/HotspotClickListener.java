/*
 * Handles a tap on the create-room control of the local multiplayer screen. In WiFi mode it needs
 * an active WiFi connection, and in hotspot mode it needs the device hotspot to be enabled. When
 * that requirement is met, it opens CreateARoomUI with type "create" plus the library, game, pad,
 * game name and logo extras; otherwise it sends the user to the matching system settings page.
 */
package app.callback;

import android.content.ComponentName;
import android.content.Intent;

import app.download.AppConfigUtil;
import app.download.CustomToast;

import com.zallalio.fbagame.activity.CreateARoomUI;
import com.zallalio.fbagame.activity.LocalConfrontationUI;
import com.zallalio.fbagame.view.ZoomRelativeLayout;

public class HotspotClickListener implements ZoomRelativeLayout.ClickListener {
    public final LocalConfrontationUI ui;
    public HotspotClickListener(LocalConfrontationUI ui) { this.ui = ui; }

    @Override
    public void onClick() {
        if (LocalConfrontationUI.isWifiSelected(ui)) {
            // The network type string must be exactly "WIFI"; any other value, including mobile
            // data, opens the WiFi settings instead of creating a room.
            if (AppConfigUtil.getNetworkType().equals("WIFI")) {
                Intent service = new Intent(ui, CreateARoomUI.class);
                service.putExtra("libpath", LocalConfrontationUI.getLibPath(ui));
                service.putExtra("gamepath", LocalConfrontationUI.getGamePath(ui));
                service.putExtra("pad", LocalConfrontationUI.getPadName(ui));
                service.putExtra("type", "create");
                service.putExtra("game", LocalConfrontationUI.getGameName(ui));
                service.putExtra("logo_url", LocalConfrontationUI.getLogoUrl(ui));
                ui.startActivity(service);
            } else {
                Intent intent = new Intent();
                intent.setAction("android.settings.WIFI_SETTINGS");
                ui.startActivity(intent);
            }
        } else {
            if (!AppConfigUtil.isHotspotOn()) {
                CustomToast.showLong(ui, "请配置热点");
                Intent intent = new Intent();
                intent.addCategory("android.intent.category.DEFAULT");
                intent.setAction("android.intent.action.MAIN");
                // The tethering settings screen is addressed by an explicit component name, so
                // this depends on the system settings app exposing that class.
                intent.setComponent(new ComponentName("com.android.settings", "com.android.settings.Settings$TetherSettingsActivity"));
                ui.startActivity(intent);
            } else {
                // The extras match the WiFi branch, so CreateARoomUI receives the same data
                // whichever mode created the room.
                Intent service = new Intent(ui, CreateARoomUI.class);

                service.putExtra("type", "create");
                service.putExtra("libpath", LocalConfrontationUI.getLibPath(ui));
                service.putExtra("gamepath", LocalConfrontationUI.getGamePath(ui));
                service.putExtra("pad", LocalConfrontationUI.getPadName(ui));
                service.putExtra("game", LocalConfrontationUI.getGameName(ui));
                service.putExtra("logo_url", LocalConfrontationUI.getLogoUrl(ui));
                ui.startActivity(service);
            }
        }
    }
}
