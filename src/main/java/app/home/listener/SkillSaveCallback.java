/*
 * Stores the picked skill text and key on the clicked SkillItem, then redraws only that row
 * through notifyItemChanged at the position captured by the listener. The setters run before the
 * notify so that the rebind sees the new values.
 */
package app.home.listener;

import app.ui.callback.SkillKeyPickCallback;

public class SkillSaveCallback implements SkillKeyPickCallback {
    private final SkillItemClickListener parent;

    public SkillSaveCallback(SkillItemClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onSkillKeyPicked(String skillset, String skillkey) {
        parent.item.setSkillset(skillset);
        parent.item.setSkillkey(skillkey);
        parent.adapter.notifyItemChanged(parent.position);
    }
}
