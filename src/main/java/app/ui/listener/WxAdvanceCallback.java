/*
 * Reload hook handed to WxAdvanceDialog; when the dialog asks for a reload, it refreshes the sign
 * info of the fragment held by the click listener that created it.
 */
package app.ui.listener;

import app.ui.callback.ReloadCallback;

import com.zallalio.fbagame.fragment.MakeMoneyFragment;

public class WxAdvanceCallback implements ReloadCallback {
    public final WxAdvanceClickListener parent;

    public WxAdvanceCallback(WxAdvanceClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onReload() {
        MakeMoneyFragment.reloadSignInfo(parent.fragment);
    }
}
