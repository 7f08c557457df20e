/*
 * Wraps one CommentBean in a public field; setComment returns the holder so the call can be
 * chained after construction.
 */
package app.data.holder;

import com.zallalio.fbagame.model.CommentBean;

public class CommentHolder {
    public CommentBean comment;

    public CommentBean getComment() {
        return comment;
    }

    public CommentHolder setComment(CommentBean comment) {
        this.comment = comment;
        return this;
    }
}
