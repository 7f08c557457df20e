/*
 * Fills the ChoiceFragment's coin and cash counters from a user point response. Nothing is shown
 * unless the status equals "1" and jinbiView exists, and cash is only touched when present;
 * failures are ignored.
 */
package app.ui.listener;

import com.zallalio.fbagame.fragment.ChoiceFragment;
import com.zallalio.fbagame.model.UserPointInfo;

import app.net.api.HttpCallback;

public class ChoiceUserPointCallback extends HttpCallback<UserPointInfo> {
        public final ChoiceFragment fragment;

        public ChoiceUserPointCallback(ChoiceFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onSuccess(UserPointInfo info) {
            // getStatus() must be non-null here, since equals is called on it.
            if (info.getStatus().equals("1")) {
                if (fragment.jinbiView != null) {
                    fragment.jinbiView.setText(info.getData().getFillmoeny());
                    // Fillmoeny must parse as an int: "120" animates to 120 with %1$01.0f, while a
                    // non-numeric value throws NumberFormatException.
                    fragment.jinbiView.runNumber(Integer.parseInt(info.getData().getFillmoeny()), "%1$01.0f");
                    
                    if (info.getData().getCash() != null) {
                        fragment.moneyView.setText(info.getData().getCash());
                        // %1$01.2f keeps two decimals, so a cash of "3.5" is formatted as 3.50.
                        fragment.moneyView.runNumber(Float.parseFloat(info.getData().getCash()), "%1$01.2f");
                    }
                }
            }
        }

        @Override
        public void onFailure(String e) {

        }
    }
