/*
 * Forwards a tap on a skill name row to the adapter's click listener, passing the row position
 * fixed at construction. A click listener must be set on the adapter before any tap.
 */
package app.home.listener;

import android.view.View;

import com.zallalio.fbagame.adapter.SkillNameAdapter;

public class SkillNameClickListener implements View.OnClickListener {

    public final SkillNameAdapter adapter;
    public final int position;

    public SkillNameClickListener(SkillNameAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        SkillNameAdapter.getClickListener(adapter).onSkillNameClick(position);
    }
}
