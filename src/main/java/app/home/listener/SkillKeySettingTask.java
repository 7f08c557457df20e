/*
 * Builds and shows the skill key setting popup over the adapter's activity. It inflates the layout
 * and sizes a PopupWindow from the measured screen. It wires the close button, the direction
 * buttons and the A to D buttons to listeners that share the ll_add_skill row, and wires the save
 * button to a listener given both that row and the window. The row gains one label per key press,
 * so its children hold the sequence the user entered.
 */
package app.home.listener;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import app.ui.callback.SkillKeyPickCallback;
import com.zallalio.fbagame.R;
import com.zallalio.fbagame.adapter.SkillJinengAdapter;

public class SkillKeySettingTask implements Runnable {
    public final SkillJinengAdapter adapter;
    public final SkillKeyPickCallback helper;

    public SkillKeySettingTask(SkillJinengAdapter skillJinengAdapter, SkillKeyPickCallback cdSlot_helper) {
        this.adapter = skillJinengAdapter;
        this.helper = cdSlot_helper;
    }

    @Override
    public void run() {
        View setting_layout = LayoutInflater.from(SkillJinengAdapter.getActivity(this.adapter)).inflate(R.layout.translate_to_setting, null);
        // measureScreen runs before the size getters so the width and height read below are
        // current.
        this.adapter.measureScreen();
        int screenHeight = SkillJinengAdapter.getScreenHeight(this.adapter);
        int screenWidth = SkillJinengAdapter.getScreenWidth(this.adapter);
        // The popup takes 60% of the screen width and 70% of its height. A 1080 by 1920 screen
        // gives 648 by 1344 pixels, with the int cast dropping any fraction.
        final PopupWindow show_skill_key = new PopupWindow(setting_layout, (int) (screenWidth * 0.6d), (int) (screenHeight * 0.7d));
        final LinearLayout addSkill = (LinearLayout) setting_layout.findViewById(R.id.ll_add_skill);
        setting_layout.findViewById(R.id.iv_key_setting_close).setOnClickListener(new SettingCloseListener(this, show_skill_key));
        ((Button) setting_layout.findViewById(R.id.btn_key_up)).setOnClickListener(new SkillKeyUpListener(this, addSkill));

        ((Button) setting_layout.findViewById(R.id.btn_key_down)).setOnClickListener(new SkillDownKeyListener(this, addSkill));

        ((Button) setting_layout.findViewById(R.id.btn_key_left)).setOnClickListener(new SkillLeftKeyListener(this, addSkill));

        ((Button) setting_layout.findViewById(R.id.btn_key_right)).setOnClickListener(new SkillRightKeyListener(this, addSkill));

        ((Button) setting_layout.findViewById(R.id.btn_key_left_down)).setOnClickListener(new SkillLeftDownKeyListener(this, addSkill));

        ((Button) setting_layout.findViewById(R.id.btn_key_right_dowun)).setOnClickListener(new SkillRightDownKeyListener(this, addSkill));

        ((Button) setting_layout.findViewById(R.id.btn_key_a)).setOnClickListener(new SkillAKeyListener(this, addSkill));

        ((Button) setting_layout.findViewById(R.id.btn_key_b)).setOnClickListener(new SkillBKeyListener(this, addSkill));

        ((Button) setting_layout.findViewById(R.id.btn_key_c)).setOnClickListener(new SkillKeyCListener(this, addSkill));

        ((Button) setting_layout.findViewById(R.id.btn_key_d)).setOnClickListener(new SkillKeyDListener(this, addSkill));

        ((Button) setting_layout.findViewById(R.id.btn_key_save)).setOnClickListener(new SkillConfirmListener(this, addSkill, show_skill_key));
        // With outside touches turned off, tapping outside the popup does not dismiss it.
        show_skill_key.setOutsideTouchable(false);
        // Gravity 17 is Gravity.CENTER, so the popup is centred over the activity's decor view
        // with no offset.
        show_skill_key.showAtLocation(SkillJinengAdapter.getActivity(this.adapter).getWindow().getDecorView(), 17, 0, 0);
    }
}
