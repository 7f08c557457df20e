/*
 * Passes a click on a falling view to the FallingLayout, then clears the clicked view's animation.
 */
package app.dialog.listener;

import android.view.View;

import com.zallalio.fbagame.view.FallingLayout;

public class FallingLayoutClickListener implements View.OnClickListener{
    public final FallingLayout layout;
    public FallingLayoutClickListener(FallingLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        layout.onViewClicked();
        v.clearAnimation();
    }
}
