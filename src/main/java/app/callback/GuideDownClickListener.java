/*
 * Click handler on the guide download screen. Each image entry whose index is 1 is passed by URL
 * to GameLaunchHelper with code 850. MainActivity is then started and the guide screen is
 * finished, so it leaves the back stack.
 */
package app.callback;

import android.content.Intent;
import android.view.View;

import app.download.GameLaunchHelper;

import com.zallalio.fbagame.activity.GuideDownActivity;
import com.zallalio.fbagame.activity.MainActivity;

public class GuideDownClickListener implements View.OnClickListener {
    public final GuideDownActivity activity;

    public GuideDownClickListener(GuideDownActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent mainIntent;
        for (int index = 0; index < activity.imageViews.size(); index++) {
            if (activity.imageViews.get(index).getIndex() == 1) {
                GameLaunchHelper.handleItemClickBasic(activity.imageViews.get(index).getUrl(), activity, 850, "", "");
            }
        }
        mainIntent = new Intent(activity, MainActivity.class);
        activity.startActivity(mainIntent);
        activity.finish();
    }
}
