package app.home.listener;

import android.view.View;

import com.zallalio.fbagame.adapter.ChoiceContentAdapter;

public class ChoiceClickListener implements View.OnClickListener {
    private final ChoiceContentAdapter adapter;

    public ChoiceClickListener(ChoiceContentAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // Queued as message 0, so the next label page is shown on the handler's looper rather than
        // inside the click.
        adapter.carouselHandler.sendEmptyMessage(0);
    }
}
