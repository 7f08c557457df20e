package app.ui.callback;

public interface SkillNameClickCallback {
    void onSkillNameClick(int position);
}
