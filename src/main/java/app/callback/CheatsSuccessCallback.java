/*
 * Runs when cheat selection completes. It marks the end dialog as pending and starts the play
 * timer. It then collects the ticked cheats, renders them as key/value config text, writes that
 * text through the settings UI and starts the game. The UI's pending counter is reset to zero and
 * bumped once per selected cheat, so the trailing count line matches the number of entries
 * written.
 */
package app.callback;

import com.zallalio.fbagame.activity.MatchGameSettingsUI;
import app.ui.callback.CompletionCallback;

/**
 * 金手指设置完成回调
 * 重置计数，将勾选的金手指转换为配置文本写入文件并启动游戏
 */
public class CheatsSuccessCallback implements CompletionCallback {
    public final MatchGameSettingsUI ui;

    /**
     * 构造函数
     */
    public CheatsSuccessCallback(MatchGameSettingsUI ui) {
        this.ui = ui;
    }

    /**
     * 构建金手指配置并启动游戏
     */
    @Override
    public void onSuccess() {
        MatchGameSettingsUI.setPendingEndDialog(ui, true);
        ui.startPlayTimer();
        MatchGameSettingsUI.setPendingCount(ui, 0);
        // The list is cleared before refilling so that a repeated run does not keep cheats from an
        // earlier selection. Checkbox i is paired with fetched cheat i by position.
        MatchGameSettingsUI.getSelectedCheats(ui).clear();
        for (int i = 0; i < MatchGameSettingsUI.getCheckBoxes(ui).size(); i++) {
            if (MatchGameSettingsUI.getCheckBoxes(ui).get(i).isChecked()) {
                MatchGameSettingsUI.getSelectedCheats(ui).add(MatchGameSettingsUI.getFetchedCheats(ui).get(i));
            }
        }
        String cheats = "";
        for (int i = 0; i < MatchGameSettingsUI.getSelectedCheats(ui).size(); i++) {
            // Entries are keyed by their index in the selected list, not by checkbox index. For
            // example, with boxes 0 and 2 ticked the entries are cheat0 and cheat1. The memory
            // value fills both the bit-position key and the value key.
            cheats += "cheat" + i + "_address = \"" + MatchGameSettingsUI.getSelectedCheats(ui).get(i).getMemaddress() + "\"\n" +
                    "cheat" + i + "_address_bit_position = \"" + MatchGameSettingsUI.getSelectedCheats(ui).get(i).getMemvalue() + "\"\n" +
                    "cheat" + i + "_cheat_type = \"1\"\n" +
                    "cheat" + i + "_enable = \"true\"\n" +
                    "cheat" + i + "_handler = \"1\"\n" +
                    "cheat" + i + "_value = \"" + MatchGameSettingsUI.getSelectedCheats(ui).get(i).getMemvalue() + "\"\n\n";
            MatchGameSettingsUI.nextPendingCount(ui);
        }
        // With two selected cheats this appends "cheats =2"; with none, the whole text is just
        // "cheats =0".
        cheats += "cheats =" + MatchGameSettingsUI.getPendingCount(ui);
        ui.writeCheatFile(cheats);
        MatchGameSettingsUI.startGame(ui);
    }
}
