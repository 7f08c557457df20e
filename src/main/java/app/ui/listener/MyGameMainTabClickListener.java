/*
 * Sends the main activity back to the home tab. The fragment's activity is cast to MainActivity
 * without a check, so it must be one.
 */
package app.ui.listener;

import android.view.View;

import com.zallalio.fbagame.activity.MainActivity;
import com.zallalio.fbagame.fragment.MyGameFragment;

import app.data.FragmentFactory;

public class MyGameMainTabClickListener implements View.OnClickListener {

        public final MyGameFragment fragment;

        public MyGameMainTabClickListener(MyGameFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(View view) {
            ((MainActivity) fragment.activity).setCurrentPage(FragmentFactory.TAB_HOME);
        }
    }
