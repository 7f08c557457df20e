/*
 * Turns a tap on the scrolling text banner into an item click that carries the name and act of the
 * entry now shown.
 */
package app.dialog.listener;

import android.view.View;

import com.zallalio.fbagame.model.ScrollbarBean;
import com.zallalio.fbagame.view.TextBannerView;

public class TextBannerClickListener implements View.OnClickListener{
    public final TextBannerView view;
    public TextBannerClickListener(TextBannerView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // The flipper's displayed child index is used directly as the list index, so the list must
        // hold its entries in the same order as the flipper's children.
        int i = TextBannerView.getFlipper(view).getDisplayedChild();
        if (TextBannerView.getItemClickListener(view) != null && TextBannerView.getDataList(view) != null) {
            TextBannerView.getItemClickListener(view).onItemClick(
                    ((ScrollbarBean.DataBean) TextBannerView.getDataList(view).get(i)).getName(),
                    ((ScrollbarBean.DataBean) TextBannerView.getDataList(view).get(i)).getAct());
        }
    }
}
