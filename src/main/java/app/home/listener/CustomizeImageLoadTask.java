/*
 * Loads the thumbnail of the bean's first data entry into the adapter's background field. It then
 * posts an empty message 0 to the adapter's backgroundHandler so the bitmap is applied there.
 */
package app.home.listener;

import app.download.GlideImageLoader;
import com.zallalio.fbagame.adapter.CustomizeContentAdapter;
import com.zallalio.fbagame.model.DataListBean;

public class CustomizeImageLoadTask implements Runnable {

    public final CustomizeContentAdapter adapter;
    public final DataListBean bean;

    public CustomizeImageLoadTask(CustomizeContentAdapter adapter, DataListBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void run() {
        // The field must be assigned before the message is sent, because the handler reads it when
        // it runs. getData needs at least one entry.
        adapter.background = GlideImageLoader.loadBitmap(CustomizeContentAdapter.getActivity(adapter), bean.getData().get(0).getThumb());
        adapter.backgroundHandler.sendEmptyMessage(0);
    }
}
