/*
 * Background task that HomeSectionCallback queues for section type 8. It fetches the thumbnail of
 * the first data item, stores it in the adapter's shared cachedBitmap, and then signals
 * backgroundHandler.
 */
package app.home.listener;

import app.download.GlideImageLoader;

import com.zallalio.fbagame.adapter.HomeContentAdapter;
import com.zallalio.fbagame.model.DataListBean;

public class HomeBitmapLoader implements Runnable {
    public final HomeSectionCallback parent;
    public final DataListBean bean;

    public HomeBitmapLoader(HomeSectionCallback parent, DataListBean bean) {
        this.parent = parent;
        this.bean = bean;
    }

    /**
     * Precondition: bean.getData() must hold at least one item, or get(0) throws on the pool
     * thread.
     */
    @Override
    public void run() {
        // 后台加载首个条目的缩略图，完成后通知刷新背景
        parent.adapter.cachedBitmap = GlideImageLoader.loadBitmap(HomeContentAdapter.getActivity(parent.adapter), bean.getData().get(0).getThumb());
        // The handler applies the bitmap to linearLayout on its own thread.
        parent.adapter.backgroundHandler.sendEmptyMessage(0);
    }
}
