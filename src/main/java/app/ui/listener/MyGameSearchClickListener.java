/*
 * Starts SearchActivity from the my-game fragment's activity. That activity is read when the click
 * arrives and serves as both the intent's context and the launcher.
 */
package app.ui.listener;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.zallalio.fbagame.activity.SearchActivity;
import com.zallalio.fbagame.fragment.MyGameFragment;

public class MyGameSearchClickListener implements View.OnClickListener {

        public final MyGameFragment fragment;

        public MyGameSearchClickListener(MyGameFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(View view) {
            Activity activity = fragment.activity;
            activity.startActivity(new Intent(activity, SearchActivity.class));
        }
    }
