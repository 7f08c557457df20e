package app.ui.callback;

public interface CategorySelectCallback {
    void onCategorySelected(String id, String name);
}
