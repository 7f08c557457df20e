/*
 * Item-click handler for DislikeDialog. It closes the dialog and reports the clicked FilterWord to
 * the dialog's select listener, if one is set.
 */
package app.dialog.listener;

import android.view.View;
import android.widget.AdapterView;

import com.bytedance.sdk.openadsdk.FilterWord;
import com.zallalio.fbagame.view.DislikeDialog;

public class DislikeItemClickListener implements AdapterView.OnItemClickListener {
    public final DislikeDialog dialog;

    public DislikeItemClickListener(DislikeDialog dislikeDialog) {
        this.dialog = dislikeDialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Dismissal comes first, so the dialog closes even when no listener is set.
        dialog.dismiss();
        if (DislikeDialog.getSelectListener(dialog) != null) {
            FilterWord filterWord = null;
            // If the adapter item cannot be read or cast, filterWord stays null and the listener
            // is still called with null.
            try {
                filterWord = (FilterWord) parent.getAdapter().getItem(position);
            } catch (Throwable e) {
                // Do nothing
            }
            DislikeDialog.getSelectListener(dialog).onFilterSelected(filterWord);
        }
    }
}
