package app.home.listener;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zallalio.fbagame.adapter.SkillJinengAdapter;

import java.io.IOException;

public class SkillConfirmListener implements View.OnClickListener {
    private final SkillKeySettingTask parent;
    private final LinearLayout layout;
    private final PopupWindow window;

    public SkillConfirmListener(SkillKeySettingTask parent, LinearLayout layout, PopupWindow window) {
        this.parent = parent;
        this.layout = layout;
        this.window = window;
    }

    @Override
    public void onClick(View v) {
        // Walks the labels in order, joining tags into s1 and texts into s2. An empty layout
        // passes two empty strings. Every child must be a TextView with a non-null tag.
        String s1 = "";
        String s2 = "";
        if (layout.getChildCount() > 0) {
            for (int i = 0; i < layout.getChildCount(); i++) {
                TextView t = (TextView) layout.getChildAt(i);
                s1 += t.getTag().toString();
                s2 += t.getText().toString();
            }
        }
        // Text string first, tag string second.
        parent.helper.onTwoStrings(s2, s1);
        try {
            // A failed save is only logged. The popup closes either way.
            SkillJinengAdapter.callSaveSkillConfig(parent.adapter);
        } catch (IOException e) {
            e.printStackTrace();
        }
        window.dismiss();
    }
}
