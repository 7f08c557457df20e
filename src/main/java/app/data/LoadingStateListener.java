package app.data;

import android.text.TextUtils;
import android.view.View;

import com.zallalio.fbagame.common.XRecyclerViewListener;

import d.l.a.f_2;

public class LoadingStateListener implements f_2 {

    public final XRecyclerViewListener listener;
    public final String emptyText;

    public LoadingStateListener(XRecyclerViewListener listener, String emptyText) {
        this.listener = listener;
        this.emptyText = emptyText;
    }

    @Override
    public void a(View view) {
        listener.loading.setVisibility(View.VISIBLE);
        listener.noData.setVisibility(View.GONE);
        listener.progressbar.setVisibility(View.VISIBLE);
    }

    @Override
    public void b(View view) {
        listener.loading.setVisibility(View.GONE);
    }

    @Override
    public void a(View view, boolean isRetry) {
        listener.loading.setVisibility(View.VISIBLE);
        listener.noData.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(emptyText))
            listener.noData.setText(emptyText);
        listener.progressbar.setVisibility(View.GONE);
    }
}
