/*
 * Click handler on the make-money page that asks the hosting MainActivity to show its online view.
 */
package app.ui.listener;

import android.view.View;

import com.zallalio.fbagame.activity.MainActivity;
import com.zallalio.fbagame.fragment.MakeMoneyFragment;

public class MainActivityOpenClickListener implements View.OnClickListener {
    public final MakeMoneyFragment fragment;

    public MainActivityOpenClickListener(MakeMoneyFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Because of the cast, the fragment must be attached to a MainActivity.
     */
    @Override
    public void onClick(View view) {
        ((MainActivity) fragment.getActivity()).showOnlineView();
    }
}
