/*
 * Sends a like for one comment when the view is clicked, passing the comment's id and union id as
 * strings. CommentLikeCallback handles the answer and reads back the adapter, holder and comment
 * kept here.
 */
package app.home.listener;

import android.view.View;

import com.zallalio.fbagame.adapter.DetailCommentAdapter;
import com.zallalio.fbagame.model.CommentBean;

import app.net.api.AppApiClient;

public class CommentLikeClickListener implements View.OnClickListener{
    public final DetailCommentAdapter adapter ;
    public final DetailCommentAdapter.ViewHolder holder;  public final CommentBean comment;
    public CommentLikeClickListener(DetailCommentAdapter adapter, DetailCommentAdapter.ViewHolder holder, CommentBean comment){
        this.adapter =adapter;  this.holder =holder;  this.comment =comment;
    }
    @Override
    public void onClick(View v) {
        AppApiClient.getInstance(DetailCommentAdapter.getActivity(adapter)).submitPid(new CommentLikeCallback(CommentLikeClickListener.this),comment.getId()+"",comment.getUnionid()+"");
    }
}
