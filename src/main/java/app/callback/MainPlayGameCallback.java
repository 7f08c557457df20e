/*
 * Handles the play-game reply on the main screen by either hiding the zaixian panel or restarting
 * its countdown; failures and statuses other than "1" change nothing.
 */
package app.callback;

import android.view.View;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.activity.MainActivity;
import com.zallalio.fbagame.model.PlayGameBean;
import app.net.api.HttpCallback;

public class MainPlayGameCallback extends HttpCallback<PlayGameBean> {

	public final MainActivity activity;

	public MainPlayGameCallback(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(String message) {

	}

	@Override
	public void onSuccess(PlayGameBean result) {
		if (result.getStatus().equals("1")) {
			// A cachrain below 0 or at least total ends the countdown, e.g. total 5 with cachrain
			// 5 cancels the timer and hides both the panel and its none icon.
			if (result.getData().getCachrain() < 0 || result.getData().getCachrain() >= result.getData().getTotal()) {
				if (MainActivity.getCountDownTimer(this.activity) != null) {
					MainActivity.getCountDownTimer(this.activity).cancel();
				}
				this.activity.zaixianLayout.setVisibility(View.GONE);
				MainActivity.getZaixianNoneIcon(this.activity).setVisibility(View.GONE);
			} else if (MainActivity.getCountDownTimer(this.activity) != null) {
				// Otherwise, and only if a timer exists, the animation is cleared and the button
				// greyed before the timer starts again.
				this.activity.animLayout.setAnimation(null);

					this.activity.zaixianButton.setTextColor(this.activity.getResources().getColor(R.color.gray_69));
					this.activity.zaixianButton.setBackground(this.activity.getResources().getDrawable(R.mipmap.bg_btn_unzaixain));

				MainActivity.getCountDownTimer(this.activity).start();
			}
		}
	}
}
