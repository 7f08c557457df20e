/*
 * Starts ActivityEverdayTask from the home fragment's activity when the view is clicked.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import com.zallalio.fbagame.activity.ActivityEverdayTask;
import com.zallalio.fbagame.fragment.NewHomeFragment;

public class EverydayTaskClickListener implements View.OnClickListener {

    public final NewHomeFragment fragment;

    public EverydayTaskClickListener(NewHomeFragment newHomeFragment) {
        fragment = newHomeFragment;
    }

    //@formatter:off
    @Override public void onClick(View v) {
        // The activity is looked up at click time, not when the listener is built.
        fragment.getActivity().startActivity(new Intent(fragment.getActivity(), ActivityEverdayTask.class));
    }
    //@formatter:on
};
