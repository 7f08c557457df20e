/*
 * Click handler that hides HomeFragment's floating layout by setting it to GONE. Nothing in this
 * listener shows it again.
 */
package app.ui.listener;

import android.view.View;

import com.zallalio.fbagame.fragment.HomeFragment;

public class HideMessageDotClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public HideMessageDotClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        HomeFragment.getFloatLayout(fragment).setVisibility(View.GONE);
    }
}
