/*
 * Switches the main activity to the my-game tab. The host activity is cast to MainActivity, so a
 * home fragment hosted anywhere else throws ClassCastException.
 */
package app.ui.listener;

import android.view.View;

import com.zallalio.fbagame.activity.MainActivity;
import com.zallalio.fbagame.fragment.HomeFragment;

import app.data.FragmentFactory;

public class HomeMainTabClickListener implements View.OnClickListener {

        public final HomeFragment fragment;

        public HomeMainTabClickListener(HomeFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(View view) {
            ((MainActivity) HomeFragment.getHostActivity(fragment)).setCurrentPage(FragmentFactory.TAB_MY_GAME);
        }
    }
