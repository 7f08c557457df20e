package app.ui.callback;

public interface SkillKeyPickCallback {
    void onSkillKeyPicked(String skillset, String skillkey);
}
