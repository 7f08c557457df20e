/*
 * Sends each click on the clip-picture screen to ClipPictureActivity.onViewClicked. The
 * ButterKnife DebouncingOnClickListener base drops clicks that arrive in quick succession before
 * doClick runs.
 */
package app.dialog.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.zallalio.fbagame.view.ClipPictureActivity;
import com.zallalio.fbagame.view.ClipPictureActivity_ViewBinding;

public class ClipPictureBackClickListener extends DebouncingOnClickListener {
    public final ClipPictureActivity_ViewBinding binding;
    public final ClipPictureActivity activity;

    public ClipPictureBackClickListener(ClipPictureActivity_ViewBinding binding, ClipPictureActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is passed through so the activity can tell which control was pressed.
        activity.onViewClicked(view);
    }
}
