package app.dialog.listener;

import android.view.View;

import com.zallalio.fbagame.adapter.HorizontalImgAdapter;
import com.zallalio.fbagame.view.AppDetailHorizontalScrollView;

import app.download.GameUtils;

/**
 * A tap on a screenshot of the detail page opens the image browser at that picture.
 */
public class DetailScreenshotClickListener implements HorizontalImgAdapter.OnItemClickListener {
    public final AppDetailHorizontalScrollView view;

    public DetailScreenshotClickListener(AppDetailHorizontalScrollView view) {
        this.view = view;
    }

    @Override
    public void onItemClick(View clicked, int position) {
        GameUtils.openImageBrowser(view.getContext(), AppDetailHorizontalScrollView.getImageList(view), "", position);
    }
}
