/*
 * Appends a "↙" label to the key sequence row of the skill key setting popup each time the
 * down-left key button is pressed. The context comes from the owning setting task's adapter.
 */
package app.home.listener;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.adapter.SkillJinengAdapter;

public class SkillLeftDownKeyListener implements View.OnClickListener {
    public final SkillKeySettingTask settingTask;
    public final LinearLayout addSkillLayout;

    public SkillLeftDownKeyListener(SkillKeySettingTask skillKeySettingTask, LinearLayout linearLayout) {
        this.settingTask = skillKeySettingTask;
        addSkillLayout = linearLayout;
    }

    @Override
    public void onClick(View view) {
        TextView tv = new TextView(SkillJinengAdapter.getActivity(this.settingTask.adapter));
        tv.setText("↙");
        // The label takes the pressed button's tag. It goes at the end of the row, so pressing ↙
        // then A shows "↙" before "A".
        tv.setTag(view.getTag());
        tv.setTextColor(SkillJinengAdapter.getActivity(this.settingTask.adapter).getResources().getColor(R.color.black));
        addSkillLayout.addView(tv);
    }
}
