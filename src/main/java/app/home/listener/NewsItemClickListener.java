/*
 * Opens MessageActivityActivity for one news item and passes only the item's id as the "id" extra.
 * The adapter's Context is used both to build the Intent and to start it.
 */
package app.home.listener;

import android.content.Intent;
import android.view.View;

import com.zallalio.fbagame.activity.MessageActivityActivity;
import com.zallalio.fbagame.adapter.ActivityFragmentAdapter;
import com.zallalio.fbagame.model.NewsListBean;

public class NewsItemClickListener implements View.OnClickListener {
    public final ActivityFragmentAdapter adapter;
    /**
     * The whole item is kept from the moment the row was bound, but only its id is read when the
     * item is clicked.
     */
    public final NewsListBean.DataBase data;

    public NewsItemClickListener(ActivityFragmentAdapter adapter, NewsListBean.DataBase data) {
        this.adapter = adapter;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(
                ActivityFragmentAdapter.getContext(
                        adapter),
                MessageActivityActivity.class);
        intent.putExtra("id", data.getId());
        ActivityFragmentAdapter.getContext(adapter).startActivity(intent);
    }
}
