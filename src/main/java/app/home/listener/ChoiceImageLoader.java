/*
 * Loads the cover image for a type-8 section away from the UI thread. ChoiceSectionCallback
 * submits this task to a fixed thread pool.
 */
package app.home.listener;

import com.zallalio.fbagame.adapter.ChoiceContentAdapter;
import com.zallalio.fbagame.dao.AppInfo;
import com.zallalio.fbagame.model.DataListBean;

import app.download.GlideImageLoader;

// 请求封面图
public class ChoiceImageLoader implements Runnable {
    public final ChoiceSectionCallback parent;
    public final DataListBean bean;

    public ChoiceImageLoader(ChoiceSectionCallback choiceSectionCallback, DataListBean dataListBean) {
        parent = choiceSectionCallback;
        bean = dataListBean;
    }

    @Override
    public void run() {
        ChoiceContentAdapter adapter = parent.adapter;
        // The thumb of the first data item is used. The result is written to the shared adapter
        // field rather than returned.
        adapter.bitmap = GlideImageLoader.loadBitmap(ChoiceContentAdapter.getActivity(adapter), ((AppInfo) bean.getData().get(0)).getThumb());
        // The empty message tells the adapter's backgroundHandler that adapter.bitmap is ready.
        // ChoiceBitmapHandler applies the bitmap when it gets such a message.
        parent.adapter.backgroundHandler.sendEmptyMessage(0);
    }
}
