/*
 * Opens MessageActivity from the make-money page when its message control is tapped.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import com.zallalio.fbagame.activity.MessageActivity;
import com.zallalio.fbagame.fragment.MakeMoneyFragment;

public class MakeMoneyMessageClickListener implements View.OnClickListener {
    public final MakeMoneyFragment fragment;

    public MakeMoneyMessageClickListener(MakeMoneyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.getActivity(), MessageActivity.class);
        // The "index" extra is set to 1 for MessageActivity to read.
        intent.putExtra("index", 1);
        fragment.startActivity(intent);
    }
}
