/*
 * Handles the message-dot check for HomeFragment. When the status is "1" and isdo is 1, it sets
 * the update flag on the App singleton and then shows or hides the view_msg dot from that flag.
 * Other replies, and failures, leave the dot as it is.
 */
package app.ui.listener;

import android.view.View;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.app.App;
import com.zallalio.fbagame.fragment.HomeFragment;
import com.zallalio.fbagame.model.NewsDotBean;

import app.net.api.HttpCallback;

public class HomeMessageDotCallback extends HttpCallback<NewsDotBean> {

    public final HomeFragment fragment;

    public HomeMessageDotCallback(HomeFragment fragment){
        this.fragment = fragment;
    }


    @Override
    public void onSuccess(NewsDotBean entity) {
        if (entity.getStatus().equals("1")){
            if (entity.getData().getIsdo()==1){
                // The flag is stored on the App singleton rather than the fragment, so it remains
                // set after this fragment is gone.
                App.getInstance().setHasUpdate(true);
                if (App.getInstance().isHasUpdate()) {
                    fragment.rootView.findViewById(R.id.view_msg).setVisibility(View.VISIBLE);
                } else {
                    fragment.rootView.findViewById(R.id.view_msg).setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onFailure(String msg) {

    }

}
