/*
 * Refreshes a download dialog's views for one stage of an app download, picked by an integer code:
 * 1 downloading, 2 download finished with a full bar, 3 ready to install, 4 installed and ready to
 * open, 5 failed. The runnable reads the dialog's mNewDownloadBean and writes straight into the
 * dialog's public view fields and its mType, so the dialog and this class share that state. Every
 * stage fills the title, icon, app name and description the same way, falling back to fixed text
 * when the bean or a field is missing. It then hides either the progress bar or the text button
 * and normally shows the other.
 */
package ad.view.callback;

import android.util.Log;
import android.view.View;

import com.selbevia.midunovel.base.util.FoxBaseCommonUtils;
import com.selbevia.midunovel.view.FoxDownloadDialog;
import com.selbevia.midunovel.view.R;
import com.selbevia.midunovel.view.video.utils.FoxCommonUtils;

public class DownloadDialogUpdater implements Runnable {

    /**
     * Dialog whose views and mType are changed; only the reference is held, so each change lands
     * on the live dialog.
     */
    public final FoxDownloadDialog dialog;
    /**
     * Stage code. Only 1 to 5 are handled, and any other value leaves the dialog untouched, mType
     * included.
     */
    public final int type;
    /**
     * Download percent as text. Stage 1 parses it, stage 2 only checks that it is non-empty, and
     * other stages ignore it.
     */
    public final String progress;

    /**
     * Only stores the arguments; the dialog's bean and views are read when run() executes, not at
     * construction.
     */
    public DownloadDialogUpdater(FoxDownloadDialog dialog, int type, String progress) {
        this.dialog = dialog;
        this.type = type;
        this.progress = progress;
    }

    @Override
    public void run() {
        // Android views may only be changed on the thread that owns them, so this must run on the
        // UI thread. Each case sets mType before touching any view, so mType already names the new
        // stage even if a later step throws.
        switch (type) {
            case 1: // downloading, progress bar shows the given value
                dialog.mType = 1;
                // Every view is null-checked, so a view the dialog never bound is simply skipped,
                // here and in each stage below.
                if (dialog.tvAppTitle != null) {
                    // With a bean, its own title wins and an empty title falls back to a stage
                    // text; without a bean a general warning text is used.
                    if (dialog.mNewDownloadBean != null) {
                        if (!FoxBaseCommonUtils.isEmpty(dialog.mNewDownloadBean.getTitle()))
                            dialog.tvAppTitle.setText(dialog.mNewDownloadBean.getTitle());
                        else
                            dialog.tvAppTitle.setText("安装并打开即可获得奖励");
                    } else
                        dialog.tvAppTitle.setText("务必使用本下载包安装,快速领取奖励！");
                }
                // The icon changes only when a bean with a non-empty icon URI exists; otherwise
                // the view keeps whatever it showed. The background is cleared first so an old
                // background does not show behind the loaded image.
                if (dialog.ivAppIcon != null && dialog.mNewDownloadBean != null
                        && !FoxCommonUtils.isEmpty(dialog.mNewDownloadBean.getAppIconUri())) {
                    dialog.ivAppIcon.setBackgroundDrawable(null);
                    if (!dialog.mNewDownloadBean.getAppIconUri().startsWith("http"))
                        dialog.ivAppIcon.setImageUrl("http:" + dialog.mNewDownloadBean.getAppIconUri(), R.drawable.fox_app_iocn_default);
                    else
                        dialog.ivAppIcon.setImageUrl(dialog.mNewDownloadBean.getAppIconUri(), R.drawable.fox_app_iocn_default);
                }

                // When the bean or its name is missing, every stage falls back to the same fixed
                // name text.
                if (dialog.tvAppName != null) {
                    if (dialog.mNewDownloadBean != null && !FoxBaseCommonUtils.isEmpty(dialog.mNewDownloadBean.getApplicationName()))
                        dialog.tvAppName.setText(dialog.mNewDownloadBean.getApplicationName());
                    else
                        dialog.tvAppName.setText("奖励即将到账");
                }

                // An empty description in the bean and a missing bean get different fallback
                // texts, and the no-bean text differs from stage to stage.
                if (dialog.tvAppDesc != null) {
                    if (dialog.mNewDownloadBean != null) {
                        if (!FoxBaseCommonUtils.isEmpty(dialog.mNewDownloadBean.getDesc()))
                            dialog.tvAppDesc.setText(dialog.mNewDownloadBean.getDesc());
                        else
                            dialog.tvAppDesc.setText("请务必使用下载的安装包安装应用");
                    } else {
                        dialog.tvAppDesc.setText("下载中");
                    }
                }

                // While the download is running, the text button is hidden and the bar carries the
                // state.
                if (dialog.tvAppDownloadBar != null) {
                    dialog.tvAppDownloadBar.setVisibility(View.GONE);
                }
                // With null or empty progress, the bar keeps its earlier visibility and value.
                if (dialog.foxDownloadBar != null && !FoxCommonUtils.isEmpty(progress)) {
                    dialog.foxDownloadBar.setVisibility(View.VISIBLE);
                    // Integer.valueOf parses decimal digits, so "45" sets 45. Text such as "45%"
                    // or "45.5" throws NumberFormatException out of run() after the texts above
                    // are already set.
                    dialog.foxDownloadBar.setProgress(Integer.valueOf(progress));
                }
                break;
            // The bar is hidden and the text button becomes the action that opens the app.
            case 4: // installed, ready to open
                // Logs under a fixed tag each time this stage is applied.
                Log.d("FoxBaseSPUtils", "TYPE_OPEN");
                dialog.mType = 4;
                if (dialog.tvAppTitle != null) {
                    if (dialog.mNewDownloadBean != null) {
                        if (!FoxBaseCommonUtils.isEmpty(dialog.mNewDownloadBean.getTitle()))
                            dialog.tvAppTitle.setText(dialog.mNewDownloadBean.getTitle());
                        else
                            dialog.tvAppTitle.setText("就差一步：打开即可领奖");
                    } else
                        dialog.tvAppTitle.setText("务必使用本下载包安装,快速领取奖励！");
                }
                if (dialog.ivAppIcon != null && dialog.mNewDownloadBean != null
                        && !FoxCommonUtils.isEmpty(dialog.mNewDownloadBean.getAppIconUri())) {
                    dialog.ivAppIcon.setBackgroundDrawable(null);
                    if (!dialog.mNewDownloadBean.getAppIconUri().startsWith("http"))
                        dialog.ivAppIcon.setImageUrl("http:" + dialog.mNewDownloadBean.getAppIconUri(), R.drawable.fox_app_iocn_default);
                    else
                        dialog.ivAppIcon.setImageUrl(dialog.mNewDownloadBean.getAppIconUri(), R.drawable.fox_app_iocn_default);
                }

                if (dialog.tvAppName != null) {
                    if (dialog.mNewDownloadBean != null && !FoxBaseCommonUtils.isEmpty(dialog.mNewDownloadBean.getApplicationName()))
                        dialog.tvAppName.setText(dialog.mNewDownloadBean.getApplicationName());
                    else
                        dialog.tvAppName.setText("奖励即将到账");
                }

                // Without a bean, the description asks the user to open the app, unlike the
                // install wording used elsewhere.
                if (dialog.tvAppDesc != null) {
                    if (dialog.mNewDownloadBean != null) {
                        if (!FoxBaseCommonUtils.isEmpty(dialog.mNewDownloadBean.getDesc()))
                            dialog.tvAppDesc.setText(dialog.mNewDownloadBean.getDesc());
                        else
                            dialog.tvAppDesc.setText("点击下方按钮,前往领取奖励");
                    } else {
                        dialog.tvAppDesc.setText("打开应用领奖");
                    }
                }

                if (dialog.foxDownloadBar != null) {
                    dialog.foxDownloadBar.setVisibility(View.GONE);
                }
                if (dialog.tvAppDownloadBar != null) {
                    dialog.tvAppDownloadBar.setVisibility(View.VISIBLE);
                    dialog.tvAppDownloadBar.setText("打开领取奖励");
                }
                break;
            // Same layout as stage 4, but both the button and the no-bean description carry the
            // install label.
            case 3: // ready to install
                dialog.mType = 3;
                if (dialog.tvAppTitle != null) {
                    if (dialog.mNewDownloadBean != null) {
                        if (!FoxBaseCommonUtils.isEmpty(dialog.mNewDownloadBean.getTitle()))
                            dialog.tvAppTitle.setText(dialog.mNewDownloadBean.getTitle());
                        else
                            dialog.tvAppTitle.setText("安装并打开即可获得奖励");
                    } else
                        dialog.tvAppTitle.setText("务必使用本下载包安装,快速领取奖励!");
                }
                if (dialog.ivAppIcon != null && dialog.mNewDownloadBean != null
                        && !FoxCommonUtils.isEmpty(dialog.mNewDownloadBean.getAppIconUri())) {
                    dialog.ivAppIcon.setBackgroundDrawable(null);
                    if (!dialog.mNewDownloadBean.getAppIconUri().startsWith("http"))
                        dialog.ivAppIcon.setImageUrl("http:" + dialog.mNewDownloadBean.getAppIconUri(), R.drawable.fox_app_iocn_default);
                    else
                        dialog.ivAppIcon.setImageUrl(dialog.mNewDownloadBean.getAppIconUri(), R.drawable.fox_app_iocn_default);
                }

                if (dialog.tvAppName != null) {
                    if (dialog.mNewDownloadBean != null && !FoxBaseCommonUtils.isEmpty(dialog.mNewDownloadBean.getApplicationName()))
                        dialog.tvAppName.setText(dialog.mNewDownloadBean.getApplicationName());
                    else
                        dialog.tvAppName.setText("奖励即将到账");
                }

                if (dialog.tvAppDesc != null) {
                    if (dialog.mNewDownloadBean != null) {
                        if (!FoxBaseCommonUtils.isEmpty(dialog.mNewDownloadBean.getDesc()))
                            dialog.tvAppDesc.setText(dialog.mNewDownloadBean.getDesc());
                        else
                            dialog.tvAppDesc.setText("请务必使用下载的安装包安装应用");
                    } else {
                        dialog.tvAppDesc.setText("立即安装");
                    }
                }

                if (dialog.foxDownloadBar != null) {
                    dialog.foxDownloadBar.setVisibility(View.GONE);
                }
                if (dialog.tvAppDownloadBar != null) {
                    dialog.tvAppDownloadBar.setVisibility(View.VISIBLE);
                    dialog.tvAppDownloadBar.setText("立即安装");
                }
                break;
            // Here the progress text is not parsed. The bar is forced to 100 only if some progress
            // text was passed; otherwise the bar keeps its last state.
            case 2: // progress bar shown full
                dialog.mType = 2;
                if (dialog.tvAppTitle != null) {
                    if (dialog.mNewDownloadBean != null) {
                        if (!FoxBaseCommonUtils.isEmpty(dialog.mNewDownloadBean.getTitle()))
                            dialog.tvAppTitle.setText(dialog.mNewDownloadBean.getTitle());
                        else
                            dialog.tvAppTitle.setText("安装并打开即可获得奖励");
                    } else
                        dialog.tvAppTitle.setText("务必使用本下载包安装,快速领取奖励!");
                }
                if (dialog.ivAppIcon != null && dialog.mNewDownloadBean != null
                        && !FoxCommonUtils.isEmpty(dialog.mNewDownloadBean.getAppIconUri())) {
                    dialog.ivAppIcon.setBackgroundDrawable(null);
                    if (!dialog.mNewDownloadBean.getAppIconUri().startsWith("http"))
                        dialog.ivAppIcon.setImageUrl("http:" + dialog.mNewDownloadBean.getAppIconUri(), R.drawable.fox_app_iocn_default);
                    else
                        dialog.ivAppIcon.setImageUrl(dialog.mNewDownloadBean.getAppIconUri(), R.drawable.fox_app_iocn_default);
                }

                if (dialog.tvAppName != null) {
                    if (dialog.mNewDownloadBean != null && !FoxBaseCommonUtils.isEmpty(dialog.mNewDownloadBean.getApplicationName()))
                        dialog.tvAppName.setText(dialog.mNewDownloadBean.getApplicationName());
                    else
                        dialog.tvAppName.setText("奖励即将到账");
                }

                if (dialog.tvAppDesc != null) {
                    if (dialog.mNewDownloadBean != null) {
                        if (!FoxBaseCommonUtils.isEmpty(dialog.mNewDownloadBean.getDesc()))
                            dialog.tvAppDesc.setText(dialog.mNewDownloadBean.getDesc());
                        else
                            dialog.tvAppDesc.setText("请务必使用下载的安装包安装应用");
                    } else {
                        // With no bean, this stage reuses the empty-description fallback instead
                        // of a stage-specific text.
                        dialog.tvAppDesc.setText("请务必使用下载的安装包安装应用");
                    }
                }

                if (dialog.tvAppDownloadBar != null) {
                    dialog.tvAppDownloadBar.setVisibility(View.GONE);
                }
                if (dialog.foxDownloadBar != null && !FoxCommonUtils.isEmpty(progress)) {
                    dialog.foxDownloadBar.setVisibility(View.VISIBLE);
                    dialog.foxDownloadBar.setProgress(100.0F);
                }
                break;
            // The bar is hidden and the text button becomes a retry prompt. The description falls
            // back exactly as in stage 2.
            case 5: // download failed
                dialog.mType = 5;
                if (dialog.tvAppTitle != null) {
                    if (dialog.mNewDownloadBean != null) {
                        if (!FoxBaseCommonUtils.isEmpty(dialog.mNewDownloadBean.getTitle()))
                            dialog.tvAppTitle.setText(dialog.mNewDownloadBean.getTitle());
                        else
                            dialog.tvAppTitle.setText("安装并打开即可获得奖励");
                    } else
                        dialog.tvAppTitle.setText("务必使用本下载包安装,快速领取奖励!");
                }
                if (dialog.ivAppIcon != null && dialog.mNewDownloadBean != null
                        && !FoxCommonUtils.isEmpty(dialog.mNewDownloadBean.getAppIconUri())) {
                    dialog.ivAppIcon.setBackgroundDrawable(null);
                    if (!dialog.mNewDownloadBean.getAppIconUri().startsWith("http"))
                        dialog.ivAppIcon.setImageUrl("http:" + dialog.mNewDownloadBean.getAppIconUri(), R.drawable.fox_app_iocn_default);
                    else
                        dialog.ivAppIcon.setImageUrl(dialog.mNewDownloadBean.getAppIconUri(), R.drawable.fox_app_iocn_default);
                }

                if (dialog.tvAppName != null) {
                    if (dialog.mNewDownloadBean != null && !FoxBaseCommonUtils.isEmpty(dialog.mNewDownloadBean.getApplicationName()))
                        dialog.tvAppName.setText(dialog.mNewDownloadBean.getApplicationName());
                    else
                        dialog.tvAppName.setText("奖励即将到账");
                }

                if (dialog.tvAppDesc != null) {
                    if (dialog.mNewDownloadBean != null) {
                        if (!FoxBaseCommonUtils.isEmpty(dialog.mNewDownloadBean.getDesc()))
                            dialog.tvAppDesc.setText(dialog.mNewDownloadBean.getDesc());
                        else
                            dialog.tvAppDesc.setText("请务必使用下载的安装包安装应用");
                    } else {
                        dialog.tvAppDesc.setText("请务必使用下载的安装包安装应用");
                    }
                }

                if (dialog.foxDownloadBar != null) {
                    dialog.foxDownloadBar.setVisibility(View.GONE);
                }
                if (dialog.tvAppDownloadBar != null) {
                    dialog.tvAppDownloadBar.setVisibility(View.VISIBLE);
                    dialog.tvAppDownloadBar.setText("下载失败请点击重试");
                }
                break;
        }
    }

}
