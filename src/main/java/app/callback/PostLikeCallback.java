/*
 * Handles the reply to liking the post itself on the detail screen by updating the activity's
 * praise view; a failure or a status other than "1" only shows a toast.
 */
package app.callback;

import android.os.Build;

import app.download.CustomToast;
import app.download.GameUtils;
import app.net.api.HttpCallback;
import com.zallalio.fbagame.R;
import com.zallalio.fbagame.activity.PostDetailActivity;
import com.zallalio.fbagame.model.BaseBean;

public class PostLikeCallback extends HttpCallback<BaseBean> {

	public final PostDetailActivity activity;

	public PostLikeCallback(PostDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(String message) {
		CustomToast.showShort(this.activity, "点赞失败，网络错误");
	}

	@Override
	public void onSuccess(BaseBean result) {

		if ("1".equals(result.getStatus())) {
			CustomToast.showShort(this.activity, "点赞成功");

			// The relative drawable setter exists from API 17, so older devices keep the old icon
			// but still get the new count and color.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1){
				this.activity.praiseView.setCompoundDrawablesRelativeWithIntrinsicBounds(this.activity.getResources().getDrawable(R.drawable.icon_ding_select), null, null, null);
			}

			// The count shown is the parsed commentContent plus one, e.g. 7 shows 8;
			// commentContent itself is not changed.
			int num = GameUtils.parseIntOrZero(this.activity.commentContent);
			this.activity.praiseView.setText(String.valueOf(num+1));
			this.activity.praiseView.setTextColor(this.activity.getResources().getColor(R.color.tag_dicator));
		} else {
			CustomToast.showShort(this.activity, result.getMsg());
		}
	}
}
