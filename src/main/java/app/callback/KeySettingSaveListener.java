/*
 * Save handler for the key setting screen. If a reset is in progress, it only finishes the screen.
 * Otherwise it stores the direction type and the key array for the game. It then turns each key
 * entry into a pair of overlay descriptor lines and writes them together with the total descriptor
 * count before finishing. Any exception while building or writing is caught without action, which
 * leaves the screen open.
 */
package app.callback;

import app.data.AppPrefs;
import com.alibaba.fastjson.JSONArray;
import com.zallalio.fbagame.activity.KeySettingActivity;

public class KeySettingSaveListener implements android.view.View.OnClickListener {

    public final KeySettingActivity activity;

    public KeySettingSaveListener(KeySettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(android.view.View v) {
        // In reset mode nothing is saved and the screen just closes.
        if (KeySettingActivity.isResetting(activity)) {
            activity.finish();
            return;
        }
        JSONArray keyArr = KeySettingActivity.getKeyArray(activity);
        // Preferences are saved before the overlay text is built, so they persist even if building
        // fails below.
        AppPrefs.setDirectionType(activity, activity.gameId, KeySettingActivity.getDirectionButton(activity).getTag().toString());
        AppPrefs.setKeyLayout(activity, activity.gameId, keyArr.toString());
        try {
            // Overlay descriptor entries for the configured keys, numbered from 14
            int descIndex = 14;
            String overlayIni = "";
            for (int i = 0; i < keyArr.size(); i++) {
                // Each entry has the form "name-position", for example "ab-3": info[0] is the key
                // name, and info[1] is a 1-based index into the key positions.
                String[] info = keyArr.getString(i).split("-");
                String keyName = info[0];
                String keyLabel = "";
                // split("") may yield a leading empty string; empties are skipped and the first
                // letter takes no "|".
                String[] chars = keyName.split("");
                for (int j = 0; j < chars.length; j++) {
                    if (chars[j].length() > 0) {
                        // For the name "ab", the label becomes the config for "a", then "|", then
                        // the config for "b".
                        keyLabel = keyLabel.isEmpty() ? KeySettingActivity.getKeyConfig(activity, chars[j]) : (keyLabel + "|" + KeySettingActivity.getKeyConfig(activity, chars[j]));
                    }
                }
                int posIndex = Integer.parseInt(info[1]);
                // The first entry gets index 14. An entry with position 3 writes overlay0_desc14
                // with its label, the third key position, a radial shape and a fixed size, plus
                // overlay0_desc14_overlay naming the mapped key's png.
                overlayIni = overlayIni + "overlay0_desc" + descIndex + " = \"" + keyLabel + "," + KeySettingActivity.getKeyPositions(activity)[posIndex - 1] + ",radial,0.04896,0.08704\"\noverlay0_desc" + descIndex + "_overlay = " + KeySettingActivity.getMappedKeyName(activity, keyName) + ".png\n";
                descIndex++;
            }
            // For gba, two fixed rect descriptors for l and r are added after the configured keys.
            if (activity.emuType != null && activity.emuType.equals("gba")) {
                overlayIni = overlayIni + "overlay0_desc" + descIndex + " = \"l,0.14479,0.12593,rect,0.08021,0.06574\"\noverlay0_desc" + descIndex + "_overlay = l.png\n";
                overlayIni = overlayIni + "overlay0_desc" + (descIndex + 1) + " = \"r,0.87865,0.12593,rect,0.08021,0.06574\"\noverlay0_desc" + (descIndex + 1) + "_overlay = r.png\n";
            }
            // The count equals the next unused index: with 4 keys on gba, indices 14 to 19 are
            // written and the count is 20.
            int overlayCount = keyArr.size() + 14;
            if (activity.emuType != null && activity.emuType.equals("gba")) overlayCount += 2;
            KeySettingActivity.writeOverlayConfig(activity, overlayIni, overlayCount + "");
            activity.finish();
        } catch (Exception ignored) {
        }
    }
}
