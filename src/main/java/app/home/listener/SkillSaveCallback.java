package app.home.listener;

import app.ui.callback.TwoStringCallback;

public class SkillSaveCallback implements TwoStringCallback {
    private final SkillItemClickListener parent;

    public SkillSaveCallback(SkillItemClickListener parent) {
        this.parent = parent;
    }

    /**
     * Stores both strings on the clicked item, then redraws only that row at its saved position.
     */
    @Override
    public void onTwoStrings(String skillset, String skillkey) {
        parent.item.setSkillset(skillset);
        parent.item.setSkillkey(skillkey);
        parent.adapter.notifyItemChanged(parent.position);
    }
}
