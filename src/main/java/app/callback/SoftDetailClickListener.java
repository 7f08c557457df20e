/*
 * Routes clicks on the app detail screen by view id, reading all data through static accessors on
 * SoftDetailActivity. Back finishes the activity, the share ids show a toast or share the app, and
 * the no-data view retries loading with state 17. The download icon opens the download manager
 * page, and feedback opens FeedBackActivity or login. The progress bar launches the app, with
 * getSelf as the context.
 */
package app.callback;

import android.content.Intent;
import android.view.View;

import app.download.CustomToast;
import app.download.GameLaunchHelper;
import app.download.GameUtils;
import app.download.ResourceUtil;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.activity.FeedBackActivity;
import com.zallalio.fbagame.activity.SoftDetailActivity;
import com.zallalio.fbagame.activity.TittleFragmentActivity;

public class SoftDetailClickListener implements View.OnClickListener {
    public final SoftDetailActivity activity;

    public SoftDetailClickListener(SoftDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.nav_left_btn:
                activity.finish();
                break;
            case R.id.nav_right_view:
                CustomToast.showShort(SoftDetailActivity.getSelf(activity), "分享");
                break;
            case R.id.down_progress_bar:
                // When netType is null or anything other than "netType", the app's own flags pick
                // the launch route. Only the exact string "netType" falls through to the
                // emulator-library check below.
                if (SoftDetailActivity.getNetType(activity) == null || !SoftDetailActivity.getNetType(activity).equals("netType")) {
                    // Without app info there is nothing to launch, so the click is dropped in both
                    // branches.
                    if (SoftDetailActivity.getAppInfo(activity) == null) {
                        return;
                    }
                    // An emulator game first prepares the emulator library, passing its version
                    // string parsed to an int, then launches through GameLaunchHelper with code
                    // 500. An H5 game opens through openH5Game instead.
                    if (SoftDetailActivity.getAppInfo(activity).isEmu()) {
                        String emuPkg = SoftDetailActivity.getAppInfo(activity).getMoniqibaoming();
                        int emuVersion = GameUtils.parseIntOrZero(SoftDetailActivity.getAppInfo(activity).getMoniqibanbenhao());
                        GameUtils.prepareEmuLibrary(SoftDetailActivity.getSelf(activity), emuPkg, SoftDetailActivity.getAppInfo(activity), emuVersion);
                        GameLaunchHelper.handleItemClickBasic(SoftDetailActivity.getAppInfo(activity), SoftDetailActivity.getSelf(activity), 500, "", "");
                    } else if (SoftDetailActivity.getAppInfo(activity).isH5()) {
                        GameUtils.openH5Game(SoftDetailActivity.getSelf(activity), 500, SoftDetailActivity.getAppInfo(activity));
                    } else {
                        GameLaunchHelper.handleItemClickBasic(SoftDetailActivity.getAppInfo(activity), SoftDetailActivity.getSelf(activity), 500, "", "");
                    }
                    return;
                }
                if (SoftDetailActivity.getAppInfo(activity) == null) {
                    return;
                }
                // When checkEmuLibrary returns false, an app with status 5 only closes the page,
                // and any other status launches directly. When it returns true, the library is
                // prepared first, as in the emulator branch above.
                if (!activity.checkEmuLibrary(SoftDetailActivity.getSelf(activity), SoftDetailActivity.getAppInfo(activity).getMoniqibaoming(), SoftDetailActivity.getAppInfo(activity), GameUtils.parseIntOrZero(SoftDetailActivity.getAppInfo(activity).getMoniqibanbenhao()))) {
                    if (5 == SoftDetailActivity.getAppInfo(activity).getAppStatus()) {
                        activity.finish();
                        return;
                    }
                    GameLaunchHelper.handleItemClickBasic(SoftDetailActivity.getAppInfo(activity), SoftDetailActivity.getSelf(activity), 500, "", "");
                    return;
                }
                String emuPkg = SoftDetailActivity.getAppInfo(activity).getMoniqibaoming();
                GameUtils.prepareEmuLibrary(SoftDetailActivity.getSelf(activity), emuPkg, SoftDetailActivity.getAppInfo(activity), GameUtils.parseIntOrZero(SoftDetailActivity.getAppInfo(activity).getMoniqibanbenhao()));
                GameLaunchHelper.handleItemClickBasic(SoftDetailActivity.getAppInfo(activity), SoftDetailActivity.getSelf(activity), 500, "", "");
                break;
            case R.id.no_data:
                // 重新加载
                SoftDetailActivity.setLoadState(activity, 17);
                // The load state is set to 17 before message 17 is queued, so the state is already
                // in place when the handler processes it.
                SoftDetailActivity.getLoadHandler(activity).sendEmptyMessage(17);
                break;
            case R.id.iv_download:
                intent = new Intent(SoftDetailActivity.getSelf(activity), TittleFragmentActivity.class);
                intent.putExtra("title", ResourceUtil.getResources().getString(R.string.download_manager));
                intent.putExtra("tag", "download_fragment");
                // The extras pass the localized download manager title and the tag
                // download_fragment, and the activity starts with FLAG_ACTIVITY_NEW_TASK.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                SoftDetailActivity.getSelf(activity).startActivity(intent);
                break;
            case R.id.gift_detail_feedback:
                // Feedback needs a logged-in user and passes the app's name and id. A user who is
                // not logged in is sent to LoginActivity with no extras.
                if (GameUtils.isLoggedIn(activity)) {
                    intent = new Intent(activity, FeedBackActivity.class);
                    intent.putExtra("app_name", SoftDetailActivity.getAppInfo(activity).getName());
                    intent.putExtra("app_id", SoftDetailActivity.getAppInfo(activity).getId());
                    activity.startActivity(intent);
                } else {
                    intent = new Intent(activity, com.zallalio.fbagame.activity.LoginActivity.class);
                    activity.startActivity(intent);
                }
                break;
            case R.id.gift_detail_share:
                GameUtils.shareApp(activity);
                break;
            default:
                break;
        }
    }
}
