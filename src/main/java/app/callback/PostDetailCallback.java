/*
 * Fills the post detail screen from a post reply. The avatar, username, plain-text content and
 * like count are set on every non-null reply, then media is chosen by action type. Type "1" shows
 * images, type "2" shows a video with the post's logo as the thumbnail, and any other type shows
 * no media.
 */
package app.callback;

import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import app.download.GlideImageLoader;
import app.net.api.HttpCallback;
import com.zallalio.fbagame.R;
import com.zallalio.fbagame.activity.PostDetailActivity;
import com.zallalio.fbagame.model.SquareNewBean;

import java.util.ArrayList;
import java.util.Arrays;

public class PostDetailCallback extends HttpCallback<SquareNewBean> {
    public final PostDetailActivity activity;

    public PostDetailCallback(PostDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(SquareNewBean squareNewBean) {
        if (squareNewBean != null) {
            SquareNewBean.Data data = squareNewBean.getData();
            GlideImageLoader.loadImage(data.getAvatar(), PostDetailActivity.getHeaderImage(activity));
            PostDetailActivity.getUsernameView(activity).setText(data.getUsername());
            if (data.getContent() != null) {
                // HTML in the content is parsed into styled text and then converted to a plain
                // string. Only the visible words remain, trimmed of surrounding whitespace.
                Spanned spanned = Html.fromHtml(data.getContent());
                PostDetailActivity.getContentView(activity).setText(String.valueOf(spanned).trim());
            }
            // The like count is kept for PostLikeCallback, which shows it plus one after a like.
            activity.commentContent = String.valueOf(data.getDignum());
            activity.praiseView.setText(activity.commentContent);

            if ("1".equals(data.getActiontype())) {

                // An empty images string hides the gallery and shows nothing else.
                if (TextUtils.isEmpty(data.getImages())) {
                    PostDetailActivity.getGalleryRecycler(activity).setVisibility(View.GONE);
                } else {
                    // Images arrive as one comma-separated string; for example, "a.gif,b.jpg"
                    // gives two entries.
                    ArrayList<String> list = new ArrayList<>(Arrays.asList(data.getImages().split(",")));
                    String flag = list.get(0);

                    // Only the first entry is checked. If it ends in .gif, the gallery is hidden
                    // and that one image plays as an animated GIF, and the remaining entries are
                    // not shown. Otherwise every entry goes to the gallery adapter.
                    if (flag.endsWith(".gif")) {
                        PostDetailActivity.getGalleryRecycler(activity).setVisibility(View.GONE);
                        PostDetailActivity.getGifImage(activity).setVisibility(View.VISIBLE);
                        // Glide caches the GIF on disk at high priority and shows the default icon
                        // while loading and on error.
                        RequestOptions requestOptions = RequestOptions
                                .placeholderOf(R.drawable.icon_default) //占位图片
                                .error(R.drawable.icon_default)  //异常时候显示的图片
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .priority(Priority.HIGH);
                        Glide.with(activity).asGif()
                                .load(list.get(0))
                                .apply(requestOptions)
                                .into(PostDetailActivity.getGifImage(activity));
                    }else {
                        PostDetailActivity.ImageAdapter imageAdapter = new PostDetailActivity.ImageAdapter(list);
                        PostDetailActivity.getGalleryRecycler(activity).setAdapter(imageAdapter);
                    }
                }

            } else if ("2".equals(data.getActiontype())) {
                // Video posts hide the gallery, show the video view and set it up with the post's
                // video URL.
                PostDetailActivity.getGalleryRecycler(activity).setVisibility(View.GONE);
                PostDetailActivity.getVideoView(activity).setVisibility(View.VISIBLE);
                GlideImageLoader.loadImage(data.getLogo(), PostDetailActivity.getVideoView(activity).thumbImageView);
                PostDetailActivity.getVideoView(activity).setUp(data.getVideo_url(), "");
            }


        }
    }

    @Override
    public void onFailure(String msg) {

    }
}
