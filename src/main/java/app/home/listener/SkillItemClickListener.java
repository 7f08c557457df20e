/*
 * Click handler for a skill row. It hands the adapter's runOnUi a SkillSaveCallback bound to this
 * listener. When that callback fires, it writes the picked skillset and key into this item and
 * refreshes the row at the stored position.
 */
package app.home.listener;

import android.view.View;

import com.zallalio.fbagame.adapter.SkillJinengAdapter;
import com.zallalio.fbagame.model.SkillItem;

public class SkillItemClickListener implements View.OnClickListener {
    /**
     * These fields are package-private so that SkillSaveCallback can read the item, position and
     * adapter when the pick completes.
     */
    final SkillItem item;
    final int position;
    final SkillJinengAdapter adapter;

    public SkillItemClickListener(SkillJinengAdapter adapter, SkillItem item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.runOnUi(new SkillSaveCallback(this));
    }
}
