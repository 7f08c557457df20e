/*
 * Shows game-name suggestions for the feedback form while the activity's shouldSuggest flag is
 * set, remembering the string of the last result in the activity's contact phone field.
 */
package app.callback;

import app.net.api.HttpCallback;
import com.zallalio.fbagame.activity.FeedBackActivity;
import com.zallalio.fbagame.model.GameNameInfo;

public class FeedBackGameNameCallback extends HttpCallback<GameNameInfo> {

	public final FeedBackActivity activity;

	public FeedBackGameNameCallback(FeedBackActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(GameNameInfo result) {
		if (FeedBackActivity.isShouldSuggest(this.activity)) {
			if(FeedBackActivity.getContactPhone(this.activity)!=null){
				// The list is shown when nothing was stored yet or when the result's string
				// differs from the stored one, so the same result twice in a row is shown once.
				if (!result.getData().toString().equals(FeedBackActivity.getContactPhone(this.activity))) {
					FeedBackActivity.showGameList(this.activity,result.getData());
				}
			}else{
				FeedBackActivity.showGameList(this.activity,result.getData());
			}
			FeedBackActivity.setContactPhone(this.activity,result.getData().toString());
		}
	}

	@Override
	public void onFailure(String message) {
	}
}
