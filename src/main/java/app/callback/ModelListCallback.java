/*
 * Builds the model list page's ad header from the list response, then signals the caller's
 * CompletionCallback. The first entry becomes the activity's app info and a header view is
 * inflated and bound through a ViewHolder. The ad image is then loaded and given a
 * ModelAdClickListener, and the header is added to the XRecyclerView.
 */
package app.callback;

import android.os.Build;
import android.support.annotation.RequiresApi;
import android.widget.LinearLayout;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zallalio.fbagame.R;
import com.zallalio.fbagame.activity.BaseActivity;
import com.zallalio.fbagame.activity.ModelListActivity;
import com.zallalio.fbagame.model.DataListBean;

import app.download.GlideImageLoader;
import app.net.api.HttpCallback;
import app.ui.callback.CompletionCallback;

/**
 * 列表内容返回
 * <p>
 */
public class ModelListCallback extends HttpCallback<DataListBean> {
    public final ModelListActivity activity;
    public final XRecyclerView recyclerView;
    public final CompletionCallback callback;

    public ModelListCallback(ModelListActivity activity, XRecyclerView recyclerView, CompletionCallback callback) {
        this.activity = activity;
        this.recyclerView = recyclerView;
        this.callback = callback;
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    public void onSuccess(DataListBean jsonBean) {

        // An empty list adds no header, and only the first entry is used for it.
        if (jsonBean.getData().size() > 0) {
            activity.setAppInfo(jsonBean.getData().get(0));
            activity.setView(activity.getLayoutInflater().inflate(R.layout.activity_model_list, null));
            // The header spans the list's full width and wraps its content height.
            activity.getView().setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

            activity.setViewHolder(new ModelListActivity.ViewHolder(activity.getView()));

            // The image is loaded only while the activity is not destroyed. isDestroyed needs API
            // 17, hence the RequiresApi annotation; the click listener and the header are set
            // either way.
            if (!((BaseActivity) activity).activity.isDestroyed())
                GlideImageLoader.load(((BaseActivity) activity).activity, activity.getAppInfo().getAdlogo(),
                        R.drawable.icon_default, R.drawable.icon_default, activity.getViewHolder().mIvModelAdvert, false);
            activity.getViewHolder().mIvModelAdvert.setOnClickListener(new ModelAdClickListener(this));
            recyclerView.addHeaderView(activity.getView());
        }
        // callback.onSuccess runs after both success and failure, so the caller's next step always
        // follows.
        callback.onSuccess();
    }

    @Override
    public void onFailure(String msg) {
        callback.onSuccess();
    }
}
