/*
 * Opens SearchActivity when the start screen's search view is clicked. It uses the activity field
 * that the start fragment holds as a BaseFragment.
 */
package app.ui.listener;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.zallalio.fbagame.activity.SearchActivity;
import com.zallalio.fbagame.fragment.BaseFragment;
import com.zallalio.fbagame.fragment.HomeStartFragment;

public class HomeStartSearchClickListener implements View.OnClickListener {

    public final HomeStartFragment fragment;

    public HomeStartSearchClickListener(HomeStartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The activity field is read when the click happens, so it must be set before then.
        Activity activity = ((BaseFragment) fragment).activity;
        Intent intent = new Intent(activity, SearchActivity.class);
        activity.startActivity(intent);
    }
}
