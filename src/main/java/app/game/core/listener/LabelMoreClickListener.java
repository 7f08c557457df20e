package app.game.core.listener;

import android.view.View;

import com.zallalio.fbagame.adapter.CustomizeContentAdapter;

/**
 * "Change" on a label module of a module page: shows the next page of labels.
 */
public class LabelMoreClickListener implements View.OnClickListener {
    public final CustomizeContentAdapter adapter;

    public LabelMoreClickListener(CustomizeContentAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        adapter.carouselHandler.sendEmptyMessage(0);
    }
}
