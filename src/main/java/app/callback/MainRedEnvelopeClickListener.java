/*
 * Starts the red envelope flow from the main screen: only while the button reads 免费领 does a click
 * report event 105 and show a video or splash ad whose result goes to RedEnvelopeAdCallback, and
 * any other label shows a wait toast.
 */
package app.callback;

import android.view.View;

import app.ad.AdManager;
import app.download.CustomToast;
import app.download.DownloadStatReporter;
import com.zallalio.fbagame.activity.MainActivity;
import com.zallalio.fbagame.common.Constants;

public class MainRedEnvelopeClickListener implements View.OnClickListener {

	public final MainActivity activity;

	public MainRedEnvelopeClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (this.activity.zaixianButton.getText().toString().equals("免费领")) {
			DownloadStatReporter.reportEvent(105, "", "", "", "");
			AdManager.getInstance().showVideoOrSplash(this.activity, Constants.AD_TYPE, new RedEnvelopeAdCallback(this));
		} else {
			CustomToast.showShort(this.activity, "亲,礼包正在生成中,不要急哦！");
		}
	}
}
