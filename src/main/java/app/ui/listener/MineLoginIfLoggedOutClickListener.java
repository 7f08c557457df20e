/*
 * Opens LoginActivity from the mine fragment through GameUtils.startIfLoggedOut. The fragment is
 * cast to BaseFragment so that its activity field can be read.
 */
package app.ui.listener;

import android.view.View;

import com.zallalio.fbagame.activity.LoginActivity;
import com.zallalio.fbagame.fragment.BaseFragment;
import com.zallalio.fbagame.fragment.MineFragment;

import app.download.GameUtils;

public class MineLoginIfLoggedOutClickListener implements View.OnClickListener {

        public final MineFragment fragment;

        public MineLoginIfLoggedOutClickListener(MineFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(View view) {
            GameUtils.startIfLoggedOut(((BaseFragment) fragment).activity, LoginActivity.class);
        }
    }
