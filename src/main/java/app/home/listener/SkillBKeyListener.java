/*
 * Appends a "B" label to the key sequence row of the skill key setting popup on every press of the
 * B key button. The context is taken from the setting task's adapter.
 */
package app.home.listener;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.adapter.SkillJinengAdapter;

public class SkillBKeyListener implements View.OnClickListener {
    public final SkillKeySettingTask settingTask;
    public final LinearLayout addSkillLayout;

    public SkillBKeyListener(SkillKeySettingTask skillKeySettingTask, LinearLayout linearLayout) {
        this.settingTask = skillKeySettingTask;
        addSkillLayout = linearLayout;
    }

    @Override
    public void onClick(View view) {
        TextView tv = new TextView(SkillJinengAdapter.getActivity(this.settingTask.adapter));
        tv.setText("B");
        // The label carries the pressed button's tag. Labels are added at the end of the row, so
        // pressing B and then B again leaves two B labels.
        tv.setTag(view.getTag());
        tv.setTextColor(SkillJinengAdapter.getActivity(this.settingTask.adapter).getResources().getColor(R.color.black));
        addSkillLayout.addView(tv);
    }
}
