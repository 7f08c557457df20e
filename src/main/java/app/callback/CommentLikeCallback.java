/*
 * Turns the server reply to a comment like into feedback on one comment row, reaching the
 * activity, row holder and comment bean through the CommentLikeClickListener that created it. A
 * failure or a status other than "1" only shows a toast, while status "1" marks the row's praise
 * view as liked.
 */
package app.callback;

import android.os.Build;

import app.download.CustomToast;
import app.download.GameUtils;
import app.net.api.HttpCallback;
import com.zallalio.fbagame.R;
import com.zallalio.fbagame.activity.PostDetailActivity;
import com.zallalio.fbagame.model.BaseBean;

public class CommentLikeCallback extends HttpCallback<BaseBean>{

	public final CommentLikeClickListener clickListener;

	public CommentLikeCallback(CommentLikeClickListener clickListener) {
		this.clickListener = clickListener;
	}

	@Override
	public void onFailure(String message) {
		CustomToast.showShort(this.clickListener.adapter.activity, "点赞失败，网络错误");
	}

	@Override
	public void onSuccess(BaseBean result) {
		if ("1".equals(result.getStatus())) {
			CustomToast.showShort(this.clickListener.adapter.activity, "点赞成功");
			// setCompoundDrawablesRelativeWithIntrinsicBounds exists from API 17, so older devices
			// skip only the icon and still get the new count and color.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1){
				PostDetailActivity.CommentAdapter2.CommentViewHolder.getPraiseView(this.clickListener.holder).setCompoundDrawablesRelativeWithIntrinsicBounds(this.clickListener.adapter.activity.getResources().getDrawable(R.drawable.icon_ding_select), null, null, null);
			}
			// The bean is not changed, so the shown count is its dignum plus one, e.g. a dignum
			// parsing to 12 shows 13.
			int num = GameUtils.parseIntOrZero(this.clickListener.bean.getDignum());
			PostDetailActivity.CommentAdapter2.CommentViewHolder.getPraiseView(this.clickListener.holder).setText(String.valueOf(num+1));
			PostDetailActivity.CommentAdapter2.CommentViewHolder.getPraiseView(this.clickListener.holder).setTextColor(this.clickListener.adapter.activity.getResources().getColor(R.color.tag_dicator));
		} else {
			CustomToast.showShort(this.clickListener.adapter.activity, result.getMsg());
		}
	}
}
