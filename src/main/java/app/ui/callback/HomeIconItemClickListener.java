package app.ui.callback;

public interface HomeIconItemClickListener {
    void onIconClick(String type, String id, String name, int pos);
}
