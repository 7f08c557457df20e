package app.callback;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.activity.MatchGameSettingsUI;
import com.zallalio.fbagame.app.App;
import com.zallalio.fbagame.model.GameStartadBean;

import app.net.api.HttpCallback;

/**
 * Sets the match game background from the start ad logo, falling back to an empty url.
 */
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
            // An empty url makes the image loader show the error drawable, which is the same match
            // background.
            MatchGameSettingsUI.setLogoUrl(ui, "");
        }
        // A missing status with non-null data throws on the equals call above before reaching
        // here.
        d.g.a.c_2.f(App.getAppContext())
                .load(MatchGameSettingsUI.getLogoUrl(ui))
                .a(new d.g.a.g.g_2()
                        .a(new d.g.a.c.j_2[]{new d.g.a.c.d.a.j_2()})
                        .a(d.g.a.c.b.p.d)
                        .h(R.drawable.match_game_bg)
                        .c(R.drawable.match_game_bg)
                )
                .a(MatchGameSettingsUI.getBackgroundImage(ui));
    }

    @Override
    public void onFailure(String s) {

    }
}
