/*
 * Handles the server answer to a comment like and shows its message, or the failure text, as a
 * short toast.
 */
package app.home.listener;

import com.zallalio.fbagame.adapter.DetailCommentAdapter;
import com.zallalio.fbagame.model.BaseBean;

import app.download.CustomToast;
import app.net.api.HttpCallback;

public class CommentLikeCallback extends HttpCallback<BaseBean>{
    public final CommentLikeClickListener owner;
    public CommentLikeCallback(CommentLikeClickListener owner){
        this.owner =owner;
    }
    @Override
    public void onFailure(String exception) {
        CustomToast.showShort(DetailCommentAdapter.getActivity(owner.adapter),exception);
    }

    @Override
    public void onSuccess(BaseBean bean) {
        CustomToast.showShort(DetailCommentAdapter.getActivity(owner.adapter),bean.getMsg());
        if (bean.getStatus().equals("1")){
            // On status "1" the count view shows the comment's stored count plus one, so 7 becomes
            // "8". The comment object is not changed, so a repeat success shows the same number.
            owner.holder.dingCountView.setText((owner.comment.getDignum() + 1)+"");
        }
    }
}
