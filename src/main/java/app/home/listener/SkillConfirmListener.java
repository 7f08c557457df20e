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
        // Walks the labels in order, joining their tags and their texts. An empty layout
        // passes two empty strings. Every child must be a TextView with a non-null tag.
        String tags = "";
        String texts = "";
        if (layout.getChildCount() > 0) {
            for (int i = 0; i < layout.getChildCount(); i++) {
                TextView t = (TextView) layout.getChildAt(i);
                tags += t.getTag().toString();
                texts += t.getText().toString();
            }
        }
        // Text string first, tag string second.
        parent.helper.onSkillKeyPicked(texts, tags);
        try {
            // A failed save is only logged. The popup closes either way.
            SkillJinengAdapter.callSaveSkillConfig(parent.adapter);
        } catch (IOException e) {
            e.printStackTrace();
        }
        window.dismiss();
    }
}
