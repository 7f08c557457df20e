/*
 * Opens the search screen: a click builds an intent for SearchActivity and starts it from the
 * activity that the rank fragment holds, read through a BaseActivity cast.
 */
package app.ui.listener;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.zallalio.fbagame.activity.BaseActivity;
import com.zallalio.fbagame.activity.SearchActivity;
import com.zallalio.fbagame.fragment.HomeRankFragment;

public class HomeRankSearchClickListener implements View.OnClickListener {

    public final HomeRankFragment fragment;

    public HomeRankSearchClickListener(HomeRankFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The activity is read on each click, so the fragment must have it set by then.
        Activity activity = ((BaseActivity) fragment).activity;
        Intent intent = new Intent(activity, SearchActivity.class);
        activity.startActivity(intent);
    }
}
