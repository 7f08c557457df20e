package app.download;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zallalio.fbagame.R;

import app.data.AppPrefs;

/**
 * Shows the user's avatar, the stored avatar address, as a circle; the default head while there
 * is none.
 */
public class AvatarLoader {

    public static void loadAvatar(Context context, ImageView view) {
        Glide.with(context).load(AppPrefs.getImageHeadUrl(context))
                .apply(new RequestOptions().circleCrop().placeholder(R.drawable.account_avatar).error(R.drawable.account_avatar))
                .into(view);
    }

    public static void load(Context context, ImageView view) {
        loadAvatar(context, view);
    }
}
