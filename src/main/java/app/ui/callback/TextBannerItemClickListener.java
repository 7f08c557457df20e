package app.ui.callback;

public interface TextBannerItemClickListener {
    void onItemClick(String name, int act);
}
