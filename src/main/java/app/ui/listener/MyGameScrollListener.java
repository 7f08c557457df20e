/*
 * Closes every open swipe item in the my-game list on each scroll state change, whether the list
 * starts dragging, settles or goes idle, so no row stays swiped open while scrolling.
 */
package app.ui.listener;

import android.support.v7.widget.RecyclerView;

import com.zallalio.fbagame.fragment.MyGameAGameFragment;

public class MyGameScrollListener extends RecyclerView.OnScrollListener {
        public final MyGameAGameFragment fragment;

        public MyGameScrollListener(MyGameAGameFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            MyGameAGameFragment.getAdapter(fragment).mItemManger.closeAllItems();
        }
    }
