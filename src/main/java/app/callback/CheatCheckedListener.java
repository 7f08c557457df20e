/*
 * Reacts to a cheat checkbox changing state, reading the cheat shown from the view's tag and the
 * video flag from the cheat given at construction. On checking, it reports the start, records the
 * new title on MatchGameSettingsUI and gives the box the checked drawable with no text. It then
 * copies the new state onto every checkbox in the settings list whose cheat has the same title.
 */
package app.callback;

import android.widget.CompoundButton;

import app.data.CheatsPrefs;
import app.download.DownloadStatReporter;
import app.download.GameUtils;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.activity.MatchGameSettingsUI;
import com.zallalio.fbagame.app.App;
import com.zallalio.fbagame.model.CheatsBean;

/**
 * 金手指勾选状态监听
 */
public class CheatCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final MatchGameSettingsUI settingsUI;
    public final CheatsBean cheat;

    public CheatCheckedListener(MatchGameSettingsUI settingsUI, CheatsBean cheat) {
        this.settingsUI = settingsUI;
        this.cheat = cheat;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // This runs before setCheatTitle, so the report carries the title stored from earlier,
            // not this box's title.
            DownloadStatReporter.reportStartCheats(MatchGameSettingsUI.getGameId(settingsUI), MatchGameSettingsUI.getCheatTitle(settingsUI));
            MatchGameSettingsUI.setCheatTitle(settingsUI, ((CheatsBean) buttonView.getTag()).getTitle());
            buttonView.setButtonDrawable(R.drawable.cheate_checkbox);
            buttonView.setText("");
        }
        if (App.getInstance().getAppType().equals("1")) {
            // When the app type is "1" and this cheat's video flag is "1", checking stores today's
            // compact date under the key game id plus title. This happens only if isSet does not
            // already report that key.
            if (!CheatsPrefs.isSet(settingsUI, MatchGameSettingsUI.getGameId(settingsUI) + ((CheatsBean) buttonView.getTag()).getTitle())) {
                if (cheat.getIsvideo().equals("1")) {
                    if (isChecked) {
                        CheatsPrefs.put(settingsUI, MatchGameSettingsUI.getGameId(settingsUI) + ((CheatsBean) buttonView.getTag()).getTitle(), GameUtils.getTodayCompact());
                    }
                }
            }
        }

        for (int i = 0; i < MatchGameSettingsUI.getCheckBoxes(settingsUI).size(); i++) {
            CheatsBean bean = (CheatsBean) MatchGameSettingsUI.getCheckBoxes(settingsUI).get(i).getTag();
            if (((CheatsBean) buttonView.getTag()).getTitle().equals(bean.getTitle())) {
                MatchGameSettingsUI.getCheckBoxes(settingsUI).get(i).setChecked(isChecked);
            }
        }
    }
}
