/*
 * Bottom popup that lists play tasks. The constructor inflates the layout into an inner
 * PopupWindow, wires up the close button and starts a fetch; PlayTaskCallback then fills the list
 * through showTasks. show dims the activity window while the popup is up. The close button's
 * PopupDismissListener dismisses the popup and undoes the dim. The adapter receives this popup as
 * its PlayTestListener, so either onPlayTest call reloads the list from the server.
 */
package app.dialog.listener;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import app.download.GameUtils;
import app.net.api.AppApiClient;
import app.ui.callback.PlayTestListener;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.adapter.PlayTastAdapter;
import com.zallalio.fbagame.model.PlayTastInfo;

public class PlayTaskPopup extends PopupWindow implements PlayTestListener {
    /**
     * Static route to the private resetWindowAlpha, used by PopupDismissListener after dismiss.
     */
    public static void restoreAlpha(PlayTaskPopup popup) {
        popup.resetWindowAlpha();
    }
    public View contentView;
    /**
     * This inner popup is the one shown and dismissed; these methods never display the outer
     * PopupWindow that this class extends.
     */
    public PopupWindow popupWindow;
    public Activity activity;
    public RecyclerView taskList;
    /**
     * Tracks visibility: true before the first show and after dismiss, false from show onward.
     */
    public boolean dismissed = true;

    public PlayTaskPopup(Activity activity) {
        this.activity = activity;
        initView();
    }

    private void resetWindowAlpha() {
        WindowManager.LayoutParams params = this.activity.getWindow().getAttributes();
        // Brings the activity window back to full opacity, undoing the 0.4 alpha that show sets.
        params.alpha = 1.0F;
        this.activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        this.activity.getWindow().setAttributes(params);
    }

    private void initView() {
        contentView = LayoutInflater.from(activity).inflate(R.layout.popuwindow_down_task, null);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving full width and a height that fits
        // the content.
        popupWindow = new PopupWindow(contentView, -1, -2);
        popupWindow.setAnimationStyle(R.style.share_animation);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        View dismiss = contentView.findViewById(R.id.iv_pop_down_task_close);
        dismiss.setOnClickListener(new PopupDismissListener(this));
        taskList = (RecyclerView) contentView.findViewById(R.id.rv_play_task);
        // The fetch starts during construction, so tasks may arrive before show is called.
        loadPlayTasks();
    }

    public boolean isDismissed() {
        return dismissed;
    }

    public void loadPlayTasks() {
        // Each call sends a fresh request with a new callback. The union id comes from GameUtils,
        // while "12" and "" are fixed arguments.
        AppApiClient.getInstance(activity).fetchPlayTasks(new PlayTaskCallback(this), GameUtils.getUnionId(activity), "12", "");
    }

    public void show() {
        if (popupWindow != null) {
            dismissed = false;
            WindowManager.LayoutParams params = activity.getWindow().getAttributes();
            params.alpha = 0.4F;
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            activity.getWindow().setAttributes(params);
            // The popup is anchored to the bottom of the window with no offset.
            popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
        }
    }

    @Override
    public void dismiss() {
        dismissed = true;
        // This does not restore the window alpha. Callers must also call restoreAlpha, as
        // PopupDismissListener does.
        popupWindow.dismiss();
    }

    @Override
    public void onPlayTest() {
        loadPlayTasks();
    }

    public void showTasks(PlayTastInfo playTastInfo) {
        LinearLayoutManager lm = new LinearLayoutManager(activity);
        lm.setOrientation(LinearLayoutManager.VERTICAL);
        taskList.setLayoutManager(lm);
        // Each load replaces the old adapter with a new one, so a reload redraws the whole list.
        PlayTastAdapter adapter = new PlayTastAdapter(activity, playTastInfo.getData(), this);
        taskList.setAdapter(adapter);
    }

    @Override
    public void onPlayTest(PlayTastInfo playTastInfo) {
        loadPlayTasks();
    }
}
