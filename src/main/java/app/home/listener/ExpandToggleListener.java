/*
 * Toggles a comment row between a two-line preview and its full text, and swaps the arrow icon to
 * match. The holder's praised flag serves as the expanded state, with true meaning expanded. Each
 * click reads that flag, applies the opposite layout and stores the new value.
 */
package app.home.listener;

import android.view.View;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.adapter.CommentAdapter;
import com.zallalio.fbagame.app.App;

public class ExpandToggleListener implements View.OnClickListener {
    private final CommentAdapter adapter;
    private final CommentAdapter.ViewHolder holder;

    public ExpandToggleListener(CommentAdapter adapter, CommentAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (CommentAdapter.ViewHolder.isPraised(holder)) {
            // Collapsing shows the open arrow, signalling that the text can be expanded again.
            CommentAdapter.ViewHolder.getContentView(holder).setMaxLines(2);
            CommentAdapter.ViewHolder.getCloseIcon(holder).setImageDrawable(App.getAppContext().getResources().getDrawable(R.drawable.arrow_open));
            CommentAdapter.ViewHolder.setPraised(holder, false);
        } else {
            // A 10000-line limit effectively lifts the cap, so the whole comment is shown.
            CommentAdapter.ViewHolder.getContentView(holder).setMaxLines(10000);
            CommentAdapter.ViewHolder.getCloseIcon(holder).setImageDrawable(App.getAppContext().getResources().getDrawable(R.drawable.arrow_close));
            CommentAdapter.ViewHolder.setPraised(holder, true);
        }
    }
}
