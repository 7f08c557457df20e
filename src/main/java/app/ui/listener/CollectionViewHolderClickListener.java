/*
 * Opens SubjectContentActivity for the collection row the tapped holder shows, passing that row's
 * banner id as the "appid" extra. The adapter position is read at click time, so the row it finds
 * reflects any inserts since the holder was bound.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import com.zallalio.fbagame.activity.SubjectContentActivity;
import com.zallalio.fbagame.fragment.CollectionFragment;

public class CollectionViewHolderClickListener implements View.OnClickListener {
        public final CollectionFragment.CollectionAdapter adapter;
        public final CollectionFragment.CollectionAdapter.CollectionViewHolder viewHolder;

        public CollectionViewHolderClickListener(CollectionFragment.CollectionAdapter adapter, CollectionFragment.CollectionAdapter.CollectionViewHolder holder) {
            this.adapter = adapter;
            this.viewHolder = holder;
        }

        @Override
        public void onClick(View view) {
            // adapter positions are one ahead of the collection list
            int position = viewHolder.getAdapterPosition() - 1;
            // A holder at adapter position 1 maps to list index 0; adapter position 0, or
            // NO_POSITION (-1) while a layout is pending, gives a negative index and get throws.
            Intent intent = new Intent();
            intent.setClass(adapter.collectionFragment.activity, SubjectContentActivity.class);
            // Concatenating with "" sends the id as a String extra.
            intent.putExtra("appid", CollectionFragment.getCollectionList(adapter.collectionFragment).get(position).getHomeItemBannerBean().getId() + "");
            adapter.collectionFragment.activity.startActivity(intent);
        }
    }
