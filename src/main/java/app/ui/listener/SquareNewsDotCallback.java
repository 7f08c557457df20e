/*
 * Shows or hides the square screen's dot view from a news dot response. The dot is visible only
 * when the data's isdo equals 1; any other value or a null response hides it, and a failure leaves
 * it unchanged.
 */
package app.ui.listener;

import android.view.View;

import com.zallalio.fbagame.fragment.SquareFragment;
import com.zallalio.fbagame.model.NewsDotBean;

import app.net.api.HttpCallback;

public class SquareNewsDotCallback extends HttpCallback<NewsDotBean> {
        public final SquareFragment fragment;

        public SquareNewsDotCallback(SquareFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onSuccess(NewsDotBean newsDotBean) {
            if (newsDotBean != null) {
                // getData() is dereferenced directly, so a non-null response must carry data.
                if (newsDotBean.getData().getIsdo() == 1) {
                    SquareFragment.getDotView(fragment).setVisibility(View.VISIBLE);
                } else {
                    SquareFragment.getDotView(fragment).setVisibility(View.GONE);
                }
            } else {
                SquareFragment.getDotView(fragment).setVisibility(View.GONE);
            }
        }

        @Override
        public void onFailure(String msg) {
        }
    }
