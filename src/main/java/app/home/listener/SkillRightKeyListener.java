package app.home.listener;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.adapter.SkillJinengAdapter;

public class SkillRightKeyListener implements View.OnClickListener {
    private final SkillKeySettingTask parent;
    private final LinearLayout layout;

    public SkillRightKeyListener(SkillKeySettingTask parent, LinearLayout layout) {
        this.parent = parent;
        this.layout = layout;
    }

    /**
     * Appends a black "→" label. Its tag comes from the clicked button, and the confirm step joins
     * these tags into the stored key string.
     */
    @Override
    public void onClick(View v) {
        TextView t = new TextView(SkillJinengAdapter.getActivity(parent.adapter));
        t.setText("→");
        t.setTag(v.getTag());
        t.setTextColor(SkillJinengAdapter.getActivity(parent.adapter).getResources().getColor(R.color.black));
        layout.addView(t);
    }
}
