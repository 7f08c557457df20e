/*
 * Decides whether the detail screen shows cheat tags. A non-null response with status "1" passes
 * its data to showCheatTagsOf; any other status, a null response or a failure hides the gold
 * finger layout.
 */
package app.ui.listener;

import android.view.View;

import com.zallalio.fbagame.fragment.SoftDetailHomeFragment;
import com.zallalio.fbagame.model.CheatsInfo;

import app.net.api.HttpCallback;

public class SoftDetailCheatsCallback extends HttpCallback<CheatsInfo> {

        public final SoftDetailHomeFragment fragment;

        public SoftDetailCheatsCallback(SoftDetailHomeFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onSuccess(CheatsInfo cheatsInfo) {
            // "1".equals keeps a null status on the hiding branch instead of throwing.
            if (cheatsInfo != null && "1".equals(cheatsInfo.getStatus()))
                SoftDetailHomeFragment.showCheatTagsOf(fragment, cheatsInfo.getData());
            else
                SoftDetailHomeFragment.goldFingerLayoutOf(fragment).setVisibility(View.GONE);
        }

        @Override
        public void onFailure(String msg) {
            SoftDetailHomeFragment.goldFingerLayoutOf(fragment).setVisibility(View.GONE);
        }
    }
