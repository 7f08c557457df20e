/*
 * Shows relief promotions on the home screen from one response. A visible big entry opens a
 * FloatWindowDialog, once per day for show mode "2" or on every response otherwise. A visible
 * small entry loads its logo as a bitmap into a ReliefImageTarget and sets the float close button
 * by its isview value. An entry whose isview is null or "0" is skipped, and failures do nothing.
 */
package app.ui.listener;

import android.view.View;

import app.data.AppPrefs;
import app.download.GameUtils;
import app.net.api.HttpCallback;
import com.zallalio.fbagame.app.App;
import com.zallalio.fbagame.fragment.HomeFragment;
import com.zallalio.fbagame.model.ReliefInfo;
import com.zallalio.fbagame.util.FloatWindowDialog;
import com.bumptech.glide.Glide;

public class ReliefInfoCallback extends HttpCallback<ReliefInfo> {

    public final HomeFragment homeFragment;

    public ReliefInfoCallback(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    //@formatter:off
    @Override public void onSuccess(ReliefInfo info) {
        if (info != null && info.getData() != null) {
            if (info.getData().getBig() != null && info.getData().getBig().getIsview() != null && !info.getData().getBig().getIsview().equals("0") ) {
                // A null show mode opens no dialog, even though the entry is visible.
                if (info.getData().getBig().getShowmode() != null){
                    if (info.getData().getBig().getShowmode().equals("2")){
                        //只在尚未记录时弹出，并记录本次弹出
                        if (AppPrefs.getString(HomeFragment.getHostActivity(homeFragment), GameUtils.getTodayDate()) == null){
                            FloatWindowDialog dialog = new FloatWindowDialog(HomeFragment.getHostActivity(homeFragment), info.getData().getBig());
                            dialog.show();
                            // The stored value is only a marker. The check above tests for null,
                            // so a new date key lets the dialog show again the next day.
                            AppPrefs.putString(HomeFragment.getHostActivity(homeFragment), GameUtils.getTodayDate(), "show");
                        }
                    } else {
                        //一直弹出
                        FloatWindowDialog dialog = new FloatWindowDialog(HomeFragment.getHostActivity(homeFragment), info.getData().getBig());
                        dialog.show();
                    }
                }

            }
            if (info.getData().getSmall() != null && info.getData().getSmall().getIsview() != null && !info.getData().getSmall().getIsview().equals("0")) {
                // Glide.with gets the application context, so the load follows the app's lifecycle
                // rather than the fragment's.
                Glide.with(App.getAppContext()).asBitmap().load(info.getData().getSmall().getLogo())
                        .into(new ReliefImageTarget(ReliefInfoCallback.this, info));
                // isview "1" shows the close button and "2" hides it. Any other non-zero value
                // loads the logo but leaves the button as it was.
                if (info.getData().getSmall().getIsview().equals("1")) {
                    HomeFragment.getFloatClose(homeFragment).setVisibility(View.VISIBLE);
                } else if (info.getData().getSmall().getIsview().equals("2")){
                    HomeFragment.getFloatClose(homeFragment).setVisibility(View.GONE);
                }
            }
        }
    }
    @Override
    public void onFailure(String msg) {
    }
    //@formatter:on
}
