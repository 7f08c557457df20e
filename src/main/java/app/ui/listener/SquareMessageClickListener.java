/*
 * Starts MessageActivity from the square fragment's activity. The field is read at click time and
 * used as both the intent's context and the launcher.
 */
package app.ui.listener;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.zallalio.fbagame.activity.MessageActivity;
import com.zallalio.fbagame.fragment.SquareFragment;

public class SquareMessageClickListener implements View.OnClickListener {

        public final SquareFragment fragment;

        public SquareMessageClickListener(SquareFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(View view) {
            Activity activity = fragment.activity;
            activity.startActivity(new Intent(activity, MessageActivity.class));
        }
    }
