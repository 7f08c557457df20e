/*
 * Sets the match screen background from the start-ad logo. A status "1" response with data stores
 * its logo url, and anything else stores an empty url. Glide then loads the stored url into the
 * background image.
 */
package app.callback;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.activity.MatchGameSettingsUI;
import com.zallalio.fbagame.app.App;
import com.zallalio.fbagame.model.GameStartadBean;

import app.net.api.HttpCallback;

public class MatchGameAdCallback extends HttpCallback<GameStartadBean> {
    public final MatchGameSettingsUI ui;

    public MatchGameAdCallback(MatchGameSettingsUI ui) {
        this.ui = ui;
    }

    @Override
    public void onSuccess(GameStartadBean gameStartadBean) {
        if (gameStartadBean.getData() != null && gameStartadBean.getStatus().equals("1")) {
            MatchGameSettingsUI.setLogoUrl(ui, gameStartadBean.getData().getLogo());
        } else {
            MatchGameSettingsUI.setLogoUrl(ui, "");
        }
        // Loading with the application context ties the request to the app lifecycle rather than
        // the activity. The cropped result is cached on disk, and one drawable serves as both
        // placeholder and error image, so a failed load keeps the default background.
        Glide.with(App.getAppContext())
                .load(MatchGameSettingsUI.getLogoUrl(ui))
                .apply(new RequestOptions()
                        .transforms(new CenterCrop())
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .placeholder(R.drawable.match_game_bg)
                        .error(R.drawable.match_game_bg)
                )
                .into(MatchGameSettingsUI.getBackgroundImage(ui));
    }

    @Override
    public void onFailure(String msg) {

    }
}
