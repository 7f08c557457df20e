/*
 * Opens LuckyWheelActivity from the new home fragment. getActivity() is used as both context and
 * launcher, so the fragment must still be attached when the click arrives.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import com.zallalio.fbagame.activity.LuckyWheelActivity;
import com.zallalio.fbagame.fragment.NewHomeFragment;

public class NewHomeLuckyWheelClickListener implements View.OnClickListener {
        public final NewHomeFragment fragment;

        public NewHomeLuckyWheelClickListener(NewHomeFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(View v) {
            fragment.getActivity().startActivity(new Intent(fragment.getActivity(), LuckyWheelActivity.class));
        }
    }
