/*
 * Runs when the ad before a cheat game succeeds. It resets the ad flag and the counter, starts the
 * play timer, collects the cheats whose checkboxes are ticked, writes them as a cheat file and
 * starts the game. On failure it only shows the failure text in a toast.
 */
package app.callback;

import ad.listeners.AdCallback;

import app.download.CustomToast;

import com.zallalio.fbagame.activity.MatchGameSettingsUI;

public class CheatSaveCallback implements AdCallback {
    public final MatchGameSettingsUI activity;

    public CheatSaveCallback(MatchGameSettingsUI activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data) {
        MatchGameSettingsUI.setHasShownAd(activity, false);
        MatchGameSettingsUI.setPendingEndDialog(activity, true);
        activity.startPlayTimer();
        MatchGameSettingsUI.setPendingCount(activity, 0);
        MatchGameSettingsUI.getSelectedCheats(activity).clear();
        String allcheats = "";
        // Checkbox i is paired with fetched cheat i, so the checkbox list and the fetched cheat
        // list must line up by index.
        for (int i = 0; i < MatchGameSettingsUI.getCheckBoxes(activity).size(); i++) {
            if (MatchGameSettingsUI.getCheckBoxes(activity).get(i).isChecked()) {
                MatchGameSettingsUI.getSelectedCheats(activity).add(MatchGameSettingsUI.getFetchedCheats(activity).get(i));
            }
        }
        for (int i = 0; i < MatchGameSettingsUI.getSelectedCheats(activity).size(); i++) {
            // Each selected cheat becomes a block of six quoted key lines numbered from 0, with
            // its mem value used for both the bit position and the value. For example, two
            // selected cheats give a cheat0_ block and a cheat1_ block.
            allcheats += "cheat" + i + "_address = " + "\"" + MatchGameSettingsUI.getSelectedCheats(activity).get(i).getMemaddress() + "\"" + "\n";
            allcheats += "cheat" + i + "_address_bit_position = " + "\"" + MatchGameSettingsUI.getSelectedCheats(activity).get(i).getMemvalue() + "\"" + "\n";
            allcheats += "cheat" + i + "_cheat_type = " + "\"" + 1 + "\"" + "\n";
            allcheats += "cheat" + i + "_enable = " + "\"" + "true" + "\"" + "\n";
            allcheats += "cheat" + i + "_handler = " + "\"" + "1" + "\"" + "\n";
            allcheats += "cheat" + i + "_value = " + "\"" + MatchGameSettingsUI.getSelectedCheats(activity).get(i).getMemvalue() + "\"" + "\n\n";
            MatchGameSettingsUI.nextPendingCount(activity);
        }
        // nextPendingCount was called once per block after the count was reset to 0, and its final
        // value closes the text as the cheats = line.
        allcheats += "cheats =" + MatchGameSettingsUI.getPendingCount(activity);
        activity.writeCheatFile(allcheats);
        MatchGameSettingsUI.startGame(activity);
    }

    @Override
    public void onFailure(String failInfo) {
        CustomToast.showShort(activity, failInfo);
    }
}
