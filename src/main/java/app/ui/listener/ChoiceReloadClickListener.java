/*
 * Click handler that reloads ChoiceFragment through loadData. It makes the same call as the
 * pull-to-refresh listener but does not release videos first.
 */
package app.ui.listener;

import android.view.View;

import com.zallalio.fbagame.fragment.ChoiceFragment;

public class ChoiceReloadClickListener implements View.OnClickListener {
    public final ChoiceFragment fragment;

    public ChoiceReloadClickListener(ChoiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.loadData();
    }
}
