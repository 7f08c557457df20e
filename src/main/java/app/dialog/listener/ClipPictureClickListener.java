/*
 * Routes a click on a clip-picture view to ClipPictureActivity.onViewClicked. ButterKnife's
 * debouncing base filters rapid repeat clicks before doClick runs.
 */
package app.dialog.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.zallalio.fbagame.view.ClipPictureActivity;
import com.zallalio.fbagame.view.ClipPictureActivity_ViewBinding;

public class ClipPictureClickListener extends DebouncingOnClickListener {
    public final ClipPictureActivity_ViewBinding binding;
    public final ClipPictureActivity activity;

    public ClipPictureClickListener(ClipPictureActivity_ViewBinding binding, ClipPictureActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View it) {
        // The activity decides what to do from the view it receives.
        activity.onViewClicked(it);
    }
}
