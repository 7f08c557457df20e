/*
 * Forwards every click on the view it is attached to to handler.handle(); holder is stored but not
 * read here.
 */
package ads.events;

import android.view.View;

import com.google.android.gms.internal.zzt;

public class ClickListener implements View.OnClickListener {
    public final ClickHandler handler;
    public final zzt holder;

    public ClickListener(zzt holder, ClickHandler handler) {
        this.holder = holder;
        this.handler = handler;
    }

    @Override
    public void onClick(View v) {
        this.handler.handle();
    }
}
