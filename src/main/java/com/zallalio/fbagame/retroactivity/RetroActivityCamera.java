/*
 * Adds a device camera preview backed by a SurfaceTexture to the common retro activity, plus an
 * in-game settings popup for save slots, a netplay player-head bar and a skill panel that replays
 * key sequences. UI handlers mostly don't act directly: they OR cmdType bits into the shared cmd
 * field, and getKey hands the whole word out once and then resets it to zero. On create, a pool
 * thread downloads a remote config file to choose the API hosts and then fetches the user's
 * points. Two custom broadcast actions feed in a position flag and the player list that addHeader
 * turns into seat views. Saves live in a per-emulator, per-game .save directory on external
 * storage, where each .state file is paired with a .png screenshot of the same name.
 */
package com.zallalio.fbagame.retroactivity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.SystemClock;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.activity.qualeza.model.UserHeadListBean;
import com.zallalio.fbagame.activity.qualeza.widget.SeatOccupyingDialog;
import com.zallalio.fbagame.adapter.PlaySaveAdapter;
import com.zallalio.fbagame.adapter.SkillJinengAdapter;
import com.zallalio.fbagame.common.Constants;
import com.zallalio.fbagame.model.BaseBean;
import com.zallalio.fbagame.model.ConfigInfo;
import com.zallalio.fbagame.model.SaveFileBean;
import com.zallalio.fbagame.model.SkillBean;
import com.zallalio.fbagame.model.SkillInfo;
import com.zallalio.fbagame.model.UserPointInfo;
import com.zallalio.fbagame.view.CircleImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import app.data.AppPrefs;
import app.data.JsonUtils;
import app.data.remote.ThreadPoolHolder;
import app.net.api.AppApiClient;
import app.net.api.HttpCallback;
import app.download.GlideImageLoader;
import app.download.CustomToast;
import app.download.GameUtils;
import app.download.MiscUtil;
import app.download.GameStarter;
import app.download.StringCodec;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutionException;

/**
 * The camera methods form a lifecycle: onCameraInit opens the device once, onCameraSetTexture
 * binds the preview to a texture, onCameraStart and onCameraStop switch the preview behind the
 * camera_service_running guard, onCameraPoll reports whether a new frame arrived, and onCameraFree
 * stops and then releases.
 */
@SuppressLint("NewApi")
public class RetroActivityCamera extends RetroActivityCommon {
    /**
     * Opened lazily by onCameraInit. If it was never opened, set-texture, start and stop skip the
     * camera calls but still update their own state.
     */
    public Camera mCamera = null;
    /**
     * Created on the first onCameraSetTexture call from the GL texture id passed in. Later calls
     * reuse it and ignore their id.
     */
    public SurfaceTexture texture;
    /**
     * Timestamp of the last frame that onCameraPoll reported as new. Starting at 0 means the first
     * nonzero frame timestamp counts as new.
     */
    public long lastTimestamp = 0;
    /**
     * Raised by the frame listener. Starts true so the very first poll latches a frame with
     * updateTexImage.
     */
    public boolean updateSurface = true;
    /**
     * Only flips the flag. The frame is latched later in onCameraPoll, because
     * SurfaceTexture.updateTexImage has to run on the thread that owns the GL context, not in this
     * callback.
     */
    public final SurfaceTexture.OnFrameAvailableListener onCameraFrameAvailableListener = new SurfaceTexture.OnFrameAvailableListener() {
        @Override
        public void onFrameAvailable(SurfaceTexture surfaceTexture) {
            updateSurface = true;
        }
    };

    /**
     * Bitmask of pending commands. Handlers OR their flags in, so several requests made between
     * two reads are merged into one word, and getKey returns the word and clears it.
     */
    public int cmd = 0;
    /**
     * Keeps start and stop idempotent and gates onCameraPoll. While false, polling always reports
     * no frame.
     */
    public boolean camera_service_running = false;;
    /**
     * Registered for both custom actions in onCreate and unregistered in onDestroy.
     */
    public PersonPickerRecevier personPickerRecevier;
    public PopupWindow mPopUpWindow;
    /**
     * Plain holders set by the setters and read back by the matching getters. getSaveFile fills
     * jniScreenName with the .png name that matches the slot it picked.
     */
    public String jniLoadFileUrl, jniReplaceUrl, jniScreenName;
    /**
     * emuType and gameName are read from the launching intent in isSaveFile, and every
     * save-directory path below is built from them. gameId is read when the super-skill button is
     * used, and poistion_name is set by postionInfo.
     */
    public String gameId,emuType, gameName,poistion_name;
    /**
     * flagsInt comes from the poskey extra of the fd broadcast and is returned by getFlags. vsnum
     * is the seat count from the head-list broadcast; any position above it counts as a spectator.
     */
    public int flagsInt, vsnum;
    /**
     * mContentView is the head bar inflated by showShareWindow. mSettingView is non-null only
     * while the settings popup is open, and closeSetting clears it.
     */
    public View mContentView, mSettingView;
    public PopupWindow mPopuSetting;
    /**
     * Holds the latest config download, which getConnectUrl waits on with a blocking get.
     */
    public FutureTarget futureTarget;
    public RadioGroup mRgSetting;
    public LinearLayout ll_play_setting_cur;
    public RelativeLayout ll_play_setting_save;
    public LinearLayout ll_play_delete;
    public LinearLayout ll_play_delete_title;
    public ProgressBar progressBar;
    public RecyclerView mRvPlaySetting;
    public PlaySaveAdapter playSaveAdapter;
    public TextView mTvDelAll;
    public TextView mTvDelCancel;
    public LinearLayout btn_del;
    public LinearLayout btn_del_title;
    public PopupWindow dialogJineng;
    /**
     * Filled by getAndroiodScreenProperty. Used to size popups at 60% by 70% of the screen and to
     * place the synthetic taps.
     */
    public int screenWidth;
    public int screenHeight;
    /**
     * Filled by getWi from the default display.
     */
    public int w = 0;
    public int h = 0;
    public Dialog dlg;
    /**
     * Stored by getFd and sent once by getUnId, which then resets it to 0. Zero means nothing is
     * pending.
     */
    public int fd;
    /**
     * This player's seat, set through poistion(int). A value above vsnum marks a spectator, which
     * lets a seat tap open the seat-taking dialog.
     */
    public int poistion;
    public LinearLayout ll_camera_hear;
    public TextView number_tv;
    public ImageView mIvNetTog;
    public LinearLayout ll_tog_headewr;
    public boolean isBuyVip = false;
    /**
     * Replaced on each head-list broadcast and sorted before addHeader reads it.
     */
    public List<UserHeadListBean> userList = new ArrayList<>();
    /**
     * Stays true until the first non-empty player list is handled, so the players already present
     * at start don't trigger join toasts.
     */
    public boolean isFrist = true;
    /**
     * Shared by reference with PlaySaveAdapter. getSaveFileList clears and refills this same list
     * in place so the adapter keeps seeing current entries.
     */
    public ArrayList<SaveFileBean> arrayList = new ArrayList<>();
    /**
     * The skill picked in the skill panel. showJineng shows the key-button bar only while this is
     * non-null.
     */
    public SkillBean checkSkill;
    public LinearLayout ll_jienng;
    /**
     * Parsed from the fillmoeny field by getUserPoints. Stays 0 if the request fails or the field
     * is absent.
     */
    public int points = 0;

    /**
     * Icons for the skill buttons, reused by index modulo 4. For example, the fifth key shows the
     * first icon again.
     */
    public int[] drawables = {R.drawable.icon_skill_one, R.drawable.icon_skill_two, R.drawable.icon_skill_three
            , R.drawable.icon_skill_four};
    public SeatOccupyingDialog seatOccupyingDialog;

    /**
     * Needs progressBar and playSaveAdapter, which exist only after showSettingWindow has run. It
     * shows the spinner, then after 1500 ms hides it, rescans the save directory and refreshes the
     * list, the same delay used after a save in showTipDialog.
     */
    public void update() {
        progressBar.setVisibility(View.VISIBLE);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                progressBar.setVisibility(View.GONE);
                getSaveFileList();
                playSaveAdapter.notifyDataSetChanged();
            }
        }, 1500);
    }

    public void onBackKey() {}

    public void showPopuWindow() {}

    /**
     * Acts only while the popup is open, so repeated calls don't queue extra pause toggles.
     * Opening also queued a pause toggle, so this second toggle undoes it.
     */
    public void closeSetting() {
        if (mSettingView != null) {
            cmd |= cmdType.CMD_EVENT_PAUSE_TOGGLE;
            mPopuSetting.dismiss();
            mSettingView = null;
        }
    }

    /**
     * Queues a new screenshot and a load-replace in the same command word. The order they run in
     * is decided by whoever reads getKey.
     */
    public void cmdReplce() {
        cmd |= cmdType.CMD_EVENT_TAKE_SCREENSHOT_NEW;
        cmd |= cmdType.CMD_EVENT_LOAD_REPLACE;
    }

    /**
     * Stops the preview first, which does nothing if it isn't running, then releases the device if
     * one was opened.
     */
    public void onCameraFree() {
        onCameraStop();
        if(mCamera != null) mCamera.release();
    }

    /**
     * Opens only when no camera is held. Camera.open() opens the first back-facing camera and
     * returns null if the device has none.
     */
    public void onCameraInit() {
        if (mCamera != null) return;
        mCamera = Camera.open();
    }

    /**
     * Returns false while the preview isn't running, and true with a log line when no texture is
     * bound yet. Otherwise it compares frame timestamps, so timestamps 100, 100, 200 on three
     * polls give true, false, true.
     */
    public boolean onCameraPoll() {
        if (camera_service_running == false) return false;
        if(texture == null) { 
            Log.i("RetroActivity", "No texture");
            return true;
        }

        // SurfaceTexture.getTimestamp needs API 14. Older devices skip the frame check and always
        // report a frame.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            if(updateSurface) {
                // Latches the newest camera frame into the GL texture so that getTimestamp below
                // describes it.
                texture.updateTexImage();
            }
            long timestamp = texture.getTimestamp();
            // Only a timestamp change counts as a new frame. Polling twice on the same frame gives
            // false the second time.
            if(timestamp != lastTimestamp) {
                lastTimestamp = timestamp;
                return true;
            }
            return false;
        }

        return true;
    }

    /**
     * The id must be a GL texture name. The texture is made once, and if no camera is open it is
     * still created but not attached. An IOException from setPreviewTexture goes to the caller.
     */
    public void onCameraSetTexture(int id) throws IOException {
        if (texture == null) {
            onCameraTextureInit(id);
        }

        if(mCamera != null) {
            mCamera.setPreviewTexture(texture);
        }
    }

    /**
     * Guarded by the running flag, so a second start doesn't call startPreview again. The flag is
     * set even when no camera is open.
     */
    public void onCameraStart() {
        if (camera_service_running == true) return;
        if(mCamera != null) {
            mCamera.startPreview();
        }
        camera_service_running = true;
    }

    /**
     * Mirror of onCameraStart. A stop while not running does nothing, which lets onStop and
     * onCameraFree both call it.
     */
    public void onCameraStop() {
        if (camera_service_running == false) return;
        if(mCamera != null) {
            mCamera.stopPreview();
        }
        camera_service_running = false;
    }

    /**
     * Binds the shared frame listener, so every new camera frame raises updateSurface for the next
     * poll.
     */
    public void onCameraTextureInit(int id) {
        texture = new SurfaceTexture(id);
        texture.setOnFrameAvailableListener(onCameraFrameAvailableListener);
    }

    /**
     * Writes CAMERA_UPDATES_ON as false with apply() before the base class's onCreate runs, then
     * registers the receiver and starts the delayed work and the config fetch.
     */
    @Override
    public void onCreate(Bundle icicle) {
        SharedPreferences.Editor prefs = GameStarter.getPrefs(this).edit();
        prefs.putBoolean("CAMERA_UPDATES_ON", false);
        prefs.apply();

        super.onCreate(icicle);
        personPickerRecevier = new PersonPickerRecevier();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.test.fd.action");
        intentFilter.addAction("android.net.head.list.action");
        registerReceiver(personPickerRecevier, intentFilter);
        // This Handler is bound to the main looper. Eight seconds after creation it ORs a
        // screenshot request into cmd.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
               cmd |= cmdType.CMD_EVENT_TAKE_SCREENSHOT;
            }
        },8000);
        // Returns at once; the network work runs on the fixed thread pool.
        getConfig();
    }


    /**
     * 从网络拉取config
     */
    private void getConfig() {
        // Created on the calling thread and captured by the runnable, which decodes both config
        // addresses with it.
        StringCodec codec = new StringCodec();
        ThreadPoolHolder.getFixedPool().execute(new Runnable() {
            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            @Override
            public void run() {
                // getConnectUrl blocks on this thread until the download finishes and may
                // overwrite the hosts in Constants.
                String configAddress = codec.decode("6+q5EGsMgMdV3T+DQ7IVH4x5bEFCwVHAI2/FcqHKpRm2BlaGaX8keGt/iRiZOaXT");
                getConnectUrl(configAddress);
                // If the base host still equals the fixed string compared here, the first config
                // didn't set a usable host, so the backup address is tried.
                if (Constants.URL_BASE_HOST.equals("http://www.123.com")) {
                    //网络不通，尝试获取备份ip
                    String bakConfigAddress = codec.decode("qShlZxZtGo4voGaXHf5PnRe4HJBF0priPcvqSleeSiBqehfoZZYbm1FHUQAbbeHo");
                    getConnectUrl(bakConfigAddress);
                }
                // Checked again after the backup: an unchanged host shows the error toast on the
                // UI thread; otherwise the points request runs with the host that was set.
                if (Constants.URL_BASE_HOST.equals("http://www.123.com")) {
                    //所有ip都不可用，提示网络错误
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            CustomToast.showShort(RetroActivityCamera.this, "网络错误");
                        }
                    });
                } else {
                    getUserPoints();
                }
            }
        });
    }

    /**
     * The timestamp query parameter makes every download a distinct URL, so a cached copy isn't
     * reused. FutureTarget.get blocks, which is why this runs on a pool thread.
     */
    private void getConnectUrl(String configAddress) {
        futureTarget = GlideImageLoader.loadFile(this, configAddress + "?" + System.currentTimeMillis());

        if (futureTarget != null) {
            try {
                final File resourceFile = (File) futureTarget.get();
                if(resourceFile != null) {
                    String content = GameUtils.readFileAsString(resourceFile);
                    String seperator = "+/+/+/";
                    // The payload is whatever follows the last separator. For "abc+/+/+/XYZ",
                    // lastIndexOf gives 3, plus 6 gives 9, and substring(9) is "XYZ". A file
                    // ending in the separator gives pos equal to length and is skipped.
                    int pos = content.lastIndexOf(seperator);
                    if (pos != -1) {
                        pos += seperator.length();
                        if (pos < content.length()) {
                            content = content.substring(pos);
                            StringCodec codec = new StringCodec();
                            content = codec.decode(content);
                            // HTML-escaped quotes are restored before JSON parsing, so the decoded
                            // payload may carry &quot; in place of double quotes.
                            content = content.replace("&quot;", "\"");
                            ConfigInfo res = JsonUtils.fromJson(content, ConfigInfo.class);
                            if (res != null) {
                                String appHost = res.getAppHost();
                                String dataHost = res.getDataHost();
                                // A host is accepted only if it is non-empty and starts with
                                // "http". The API client is released after each change so later
                                // requests are not made through the client built for the old host.
                                if (!TextUtils.isEmpty(appHost) && appHost.startsWith("http")) {
                                    Constants.URL_BASE_HOST = appHost;
                                    AppApiClient.release();
                                }
                                if (!TextUtils.isEmpty(dataHost) && dataHost.startsWith("http")) {
                                    Constants.DATA_BASE_HOST = dataHost;
                                    AppApiClient.release();
                                }
                            }
                        }
                    }
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            } catch (ExecutionException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Counts as success only with status "1" and a non-null fillmoeny. A failure is ignored and
     * points keeps its previous value.
     */
    private void getUserPoints() {
        AppApiClient.getInstance(this).fetchUserPointsActivity(new HttpCallback<UserPointInfo>() {
            @Override
            public void onSuccess(UserPointInfo resp) {
                if (resp.getStatus().equals("1") && resp.getData().getFillmoeny() != null) {
                    points = Integer.parseInt(resp.getData().getFillmoeny());
                }
            }

            @Override
            public void onFailure(String msg) {

            }
        }, GameUtils.getUnionId(this), this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        // Stops the preview when the activity leaves the screen. The device is released only in
        // onDestroy.
        onCameraStop();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Releases the camera and unregisters the receiver registered in onCreate, before the base
        // class tears down.
        onCameraFree();
        unregisterReceiver(personPickerRecevier);
        super.onDestroy();
    }

    //读取TXT文档逻辑
    public String ReadTxtFile(String strFilePath) {
        String path = strFilePath;
        String content = ""; //文件内容字符串
        //打开文件
        File file = new File(path);
        //如果path是传递过来的参数，可以做一个非目录的判断
        if (file.isDirectory()) {
            Log.d("TestFile", "The File doesn't not exist.");
        } else {
            // try-with-resources closes the stream even when reading throws, so the later explicit
            // close is a second close on the normal path.
            try (InputStream instream = new FileInputStream(file)) {
                InputStreamReader inputreader = new InputStreamReader(instream);
                BufferedReader buffreader = new BufferedReader(inputreader);
                String line = "";
                //分行读取
                while ((line = buffreader.readLine()) != null) {
                    content += line + "\n";
                }
                instream.close();
            } catch (Exception e) {

            }
        }
        return content;
    }

    public void setScreenName(String screen_url) {
        jniScreenName = screen_url;
    }

    public void setLoadFile(String loadFileUrl) {
        jniLoadFileUrl = loadFileUrl;
    }

    public void setReplaceUrl(String replaceUrl) {
        jniReplaceUrl = replaceUrl;
    }

    /**
     * Checks the five fixed slot names in order and returns the first whose .state file doesn't
     * exist, recording the matching .png name. If slots one and two exist, slot three's path is
     * returned. With all five taken it shows a toast on the UI thread and returns "" without
     * changing the screen name.
     */
    public String getSaveFile() {
        if (!Environment.getExternalStoragePublicDirectory("OEM_jieji_game" + File.separator + emuType + File.separator + gameName + File.separator + ".save" + File.separator + "存档一.state").exists()) {
            setScreenName("存档一.png");
            return Environment.getExternalStoragePublicDirectory("OEM_jieji_game" + File.separator + emuType + File.separator + gameName + File.separator + ".save" + File.separator + "存档一.state").getPath();
        }else if (!Environment.getExternalStoragePublicDirectory("OEM_jieji_game" + File.separator + emuType + File.separator + gameName + File.separator + ".save" + File.separator + "存档二.state").exists()) {
            setScreenName("存档二.png");
            return Environment.getExternalStoragePublicDirectory("OEM_jieji_game" + File.separator + emuType + File.separator + gameName + File.separator + ".save" + File.separator + "存档二.state").getPath();
        }else if (!Environment.getExternalStoragePublicDirectory("OEM_jieji_game" + File.separator + emuType + File.separator + gameName + File.separator + ".save" + File.separator + "存档三.state").exists()) {
            setScreenName("存档三.png");
            return Environment.getExternalStoragePublicDirectory("OEM_jieji_game" + File.separator + emuType + File.separator + gameName + File.separator + ".save" + File.separator + "存档三.state").getPath();
        }else if (!Environment.getExternalStoragePublicDirectory("OEM_jieji_game" + File.separator + emuType + File.separator + gameName + File.separator + ".save" + File.separator + "存档四.state").exists()) {
            setScreenName("存档四.png");
            return Environment.getExternalStoragePublicDirectory("OEM_jieji_game" + File.separator + emuType + File.separator + gameName + File.separator + ".save" + File.separator + "存档四.state").getPath();
        }else if (!Environment.getExternalStoragePublicDirectory("OEM_jieji_game" + File.separator + emuType + File.separator + gameName + File.separator + ".save" + File.separator + "存档五.state").exists()) {
            setScreenName("存档五.png");
            return Environment.getExternalStoragePublicDirectory("OEM_jieji_game" + File.separator + emuType + File.separator + gameName + File.separator + ".save" + File.separator + "存档五.state").getPath();
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                CustomToast.showShort(getApplicationContext(), "当前存档已满");
            }
        });
        return "";
    }


    /**
     * 获取游戏存档目录
     */
    public String getScreenUrl() {
        // Same directory that getSaveFileList scans and isSaveFile creates.
        return Environment.getExternalStoragePublicDirectory("OEM_jieji_game" + File.separator + emuType + File.separator + gameName + File.separator + ".save").getPath();
    }

    public String getLoadFile() {
        return jniLoadFileUrl;
    }

    public String getReplace() {
        return jniReplaceUrl;
    }

    public String getScreenName() {
        return jniScreenName;
    }

    /**
     * Read and clear: a flag ORed in just after the copy but before the reset is lost.
     */
    public int getKey() {
        int retCmd = cmd;
        cmd = 0;
        return retCmd;
    }

    /**
     * Replaces the whole word, discarding any bits that are still pending.
     */
    public void setCmd(int newCmd) {
        cmd = newCmd;
    }

    public int getFlags() {
        return flagsInt;
    }

    /**
     * 显示联机头像栏
     */
    @Override
    public void showShareWindow() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mContentView = LayoutInflater.from(RetroActivityCamera.this)
                        .inflate(R.layout.popuwindow_cheats, null);
                if (mPopUpWindow == null) {
                    mPopUpWindow = new PopupWindow(mContentView,
                            WindowManager.LayoutParams.WRAP_CONTENT,
                            WindowManager.LayoutParams.WRAP_CONTENT);
                    mPopUpWindow.setOutsideTouchable(false);
                }
                ll_camera_hear = mContentView.findViewById(R.id.ll_camera_hear);
                ll_tog_headewr = mContentView.findViewById(R.id.tog_header);
                 number_tv = mContentView.findViewById(R.id.number_tv);
                mIvNetTog = mContentView.findViewById(R.id.iv_net_header_tog);
                // Collapsing hides the heads and the counter. Expanding recounts spectators as
                // players whose position is above vsnum; with vsnum 2 and positions 1 to 4, the
                // count is 2.
                ll_tog_headewr.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ll_camera_hear.getVisibility() == View.VISIBLE) {
                            ll_camera_hear.setVisibility(View.GONE);
                            number_tv.setVisibility(View.GONE);
                            mIvNetTog.setImageDrawable(getResources().getDrawable(R.drawable.net_header_on));
                        } else {
                            ll_camera_hear.setVisibility(View.VISIBLE);
                            mIvNetTog.setImageDrawable(getResources().getDrawable(R.drawable.net_header_off));

                            //观战
                            int num = 0;
                            for (int i = 0; i < userList.size(); i++) {
                                if (Integer.parseInt(userList.get(i).getPoistion()) > vsnum) {
                                    num++;
                                }
                            }
                            if (num == 0) {
                                number_tv.setVisibility(View.GONE);
                            } else {
                                number_tv.setVisibility(View.VISIBLE);
                                number_tv.setText("当前观战" + num + "人");
                            }
                        }
                    }
                });
                // Anchored to the top-left corner of the window at offset 0, 0.
                mPopUpWindow.showAtLocation(getWindow().getDecorView(), Gravity.TOP | Gravity.LEFT, 0, 0);
            }
        });
    }

    /**
     * Called from the receiver, whose onReceive runs on the main thread. runOnUiThread then runs
     * showShareWindow at once, so mContentView is set before it is used below.
     */
    private void addHeader() {
        if(mContentView == null){
            showShareWindow();
        }
        // With no "master" entry the bar is hidden and a room-dissolved toast is shown, but the
        // seats are still rebuilt below.
        boolean isHos = false;
        for (int i = 0; i <userList.size(); i++) {
            if(userList.get(i).getType().equals("master")){
                isHos = true;
                break;
            }
        }
        if(isHos){
            mContentView.setVisibility(View.VISIBLE);
        }else{
            mContentView.setVisibility(View.INVISIBLE);
            CustomToast.showLong(this, "房间解除,房主已退出房间~!");
        }
        if (mContentView != null) {
            // Seats are rebuilt only when vsnum is positive. With vsnum 0 the previous seat views
            // are left in place.
            if (userList != null && vsnum > 0) {
                ll_camera_hear.removeAllViews();
                int num = 0;
                for (int i = 0; i < userList.size(); i++) {
                    if (Integer.parseInt(userList.get(i).getPoistion()) > vsnum) {
                        num++;
                    }
                }
                if (num == 0) {
                    number_tv.setVisibility(View.GONE);
                } else {
                    number_tv.setVisibility(View.VISIBLE);
                    number_tv.setText("当前观战" + num + "人");
                }

                // Builds one seat per index i from 0 to vsnum - 1 and fills it from the first user
                // whose position string equals i + 1. Seats with no user keep the vacant "join"
                // look set just before the user loop.
                for (int i = 0; i < vsnum; i++) {
                    View view = LayoutInflater.from(RetroActivityCamera.this).inflate(R.layout.item_camera_header, null);
                    CircleImageView cameraHeader = view.findViewById(R.id.item_camera_header);
                    ImageView imAddP = view.findViewById(R.id.add_p_iv);
                    TextView textTag = view.findViewById(R.id.item_camera_text_tag);
                    RelativeLayout rlCamera = view.findViewById(R.id.rl_camera_header);
                    TextView cameraName = view.findViewById(R.id.item_camera_name);
                    View viewTag = view.findViewById(R.id.view_net_tag);
                    LinearLayout ll_join = view.findViewById(R.id.ich_ll);
                    // Does something only when this player sits above vsnum, i.e. is a spectator.
                    // Confirming the dialog queues a netplay init.
                    ll_join.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (poistion > vsnum) {
                                seatOccupyingDialog = new SeatOccupyingDialog(RetroActivityCamera.this);
                                seatOccupyingDialog.setCallback(new SeatOccupyingDialog.DialogCallback() {
                                    @Override
                                    public void content() {
                                        cmd |= cmdType.CMD_EVENT_NETPLAY_INIT;
                                    }

                                    @Override
                                    public void closeDialog() {

                                    }
                                });
                                seatOccupyingDialog.show();
                            }
                        }
                    });
                    textTag.setVisibility(View.GONE);
                    rlCamera.setBackgroundResource(0);
                    viewTag.setBackgroundResource(0);
                    cameraHeader.setImageResource(R.drawable.vacancy);
                    cameraName.setText("加入");
                    for (int j = 0; j < userList.size(); j++) {
                        if (userList.get(j).getPoistion().equals(i + 1 + "")) {
                            textTag.setVisibility(View.VISIBLE);
                            imAddP.setVisibility(View.GONE);
                            cameraName.setText(userList.get(j).getUsername() != null ? userList.get(j).getUsername() : "街机用户:" + userList.get(j).getUnionid());
                            // Position "1" gets the host label and tag, "17" gets an empty label,
                            // and any other position shows as its number followed by P, such as
                            // "3P".
                            if (userList.get(j).getPoistion().equals("1")) {
                                textTag.setText("房主");
                                viewTag.setVisibility(View.VISIBLE);
                            } else {
                                viewTag.setVisibility(View.INVISIBLE);
                                if (!userList.get(j).getPoistion().equals("17")) {
                                    textTag.setText(userList.get(j).getPoistion() + "P");
                                } else {
                                    textTag.setText("");
                                }
                            }
                            // The local player's seat, matched by union id, gets the red
                            // background; every other occupied seat gets yellow.
                            if(userList.get(j).getUnionid().equals(AppPrefs.getUnionId(RetroActivityCamera.this))){
                                rlCamera.setBackground(getResources().getDrawable(R.drawable.red_head_bg));
                            }else{
                                rlCamera.setBackground(getResources().getDrawable(R.drawable.yellow_head_bg));
                            }
                            // Falls back to the bundled game icon when the user has no logo.
                            if (userList.get(j).getLogo() != null) {
                                Glide.with(this).load(userList.get(j).getLogo()).into(cameraHeader);
                            }else{
                                Glide.with(this).load(getResources().getDrawable(R.drawable.game_icon)).into(cameraHeader);
                            }
                            // Stops at the first matching user, so if two users share a position
                            // only the first one is shown.
                            break;
                        }
                    }
                    ll_camera_hear.addView(view);
                }
            }
        }
    }

    /**
     * Runs only when no settings view exists, so a second open request while the popup is showing
     * does nothing. isSaveFile runs first to load emuType and gameName and create the save
     * directory.
     */
    public void showSettingWindow() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mSettingView == null) {
                    isSaveFile();
                    mSettingView = LayoutInflater.from(RetroActivityCamera.this).inflate(R.layout.popuwindow_setting, null);
                    // Pauses through the same toggle that closeSetting sends again, so every open
                    // must be paired with one close.
                    cmd |= cmdType.CMD_EVENT_PAUSE_TOGGLE;
                    getAndroiodScreenProperty();
                    double HEIGHT = screenHeight;
                    double WIDTH = screenWidth;
                    WIDTH = WIDTH * 0.6;
                    HEIGHT = HEIGHT * 0.7;
                    // 60% of the width and 70% of the height: on a 1920 by 1080 screen the popup
                    // is 1152 by 756.
                    mPopuSetting = new PopupWindow(mSettingView, (int) WIDTH, (int) HEIGHT);
                    mPopuSetting.setOutsideTouchable(false);
                    mTvDelAll = mSettingView.findViewById(R.id.tv_del_all);
                    mTvDelCancel = mSettingView.findViewById(R.id.tv_del_cancel);
                    btn_del = mSettingView.findViewById(R.id.btn_del);//删除
                    btn_del_title = mSettingView.findViewById(R.id.btn_del_title);//开始删除
                    ll_play_setting_cur = mSettingView.findViewById(R.id.ll_play_setting_cur);
                    ll_play_setting_save = mSettingView.findViewById(R.id.ll_play_setting_save);
                    ll_play_delete_title = mSettingView.findViewById(R.id.ll_play_delete_title);
                    ll_play_delete = mSettingView.findViewById(R.id.ll_play_delete);
                    mRvPlaySetting = mSettingView.findViewById(R.id.rv_play_setting_save);
                    progressBar = mSettingView.findViewById(R.id.pb_play_popuwindow);
                    RadioButton rb = mSettingView.findViewById(R.id.rb_setting_cur);
                    rb.setChecked(true);
                    Context context = mSettingView.getContext();
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    mRvPlaySetting.setLayoutManager(linearLayoutManager);
                    // The adapter keeps a reference to arrayList, which later rescans refill in
                    // place.
                    playSaveAdapter = new PlaySaveAdapter(arrayList, RetroActivityCamera.this, mSettingView);
                    mRvPlaySetting.setAdapter(playSaveAdapter);

                    mRgSetting = mSettingView.findViewById(R.id.rg_popuwindow_setting);
                    mRgSetting.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup group, int checkedId) {
                            switch (checkedId) {
                                case R.id.rb_setting_cur:
                                    ll_play_setting_cur.setVisibility(View.VISIBLE);
                                    ll_play_setting_save.setVisibility(View.GONE);
                                    ll_play_delete.setVisibility(View.GONE);
                                    ll_play_delete_title.setVisibility(View.GONE);
                                    break;
                                // Switching to the saves tab rescans the directory, so saves
                                // written since the popup opened show up.
                                case R.id.rb_setting_save:
                                    getSaveFileList();
                                    playSaveAdapter.notifyDataSetChanged();
                                    ll_play_setting_cur.setVisibility(View.GONE);
                                    ll_play_setting_save.setVisibility(View.VISIBLE);
                                    ll_play_delete.setVisibility(View.GONE);
                                    ll_play_delete_title.setVisibility(View.VISIBLE);
                                    break;
                            }
                        }
                    });

                    mSettingView.findViewById(R.id.ll_add_savefile).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            //添加存档
                            showTipDialog();
                        }
                    });
                    // closeSetting dismisses the popup and unpauses, then the skill bar is shown
                    // again if a skill is selected.
                    mSettingView.findViewById(R.id.ll_play_back).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //返回游戏
                            closeSetting();
                            mPopuSetting.dismiss();
                            showJineng();
                        }
                    });
                    // Queues the unpause toggle and the quit in the same command word.
                    mSettingView.findViewById(R.id.ll_play_exit).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //退出
                            closeSetting();
                            cmd |= cmdType.CMD_EVENT_QUIT;
                        }
                    });
                    mSettingView.findViewById(R.id.ll_play_guding).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //固定操作
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    CustomToast.showShort(RetroActivityCamera.this, "功能开发中...");
                                }
                            });
                        }
                    });
                    // A membertime longer than one character counts as VIP. Only then are the
                    // skills for the intent's gameid fetched and shown; a failed points request is
                    // ignored.
                    mSettingView.findViewById(R.id.ll_play_super).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //超级技能
                            AppApiClient.getInstance(RetroActivityCamera.this).fetchUserPoints(new HttpCallback<UserPointInfo>() {
                                @Override
                                public void onSuccess(UserPointInfo resp) {
                                    if (resp.getStatus().equals("1")&&resp.getData()!=null) {
                                        if (resp.getData().getMembertime() != null) {
                                            if (resp.getData().getMembertime().length() > 1) {
                                                gameId = getIntent().getStringExtra("gameid");
                                                AppApiClient.getInstance(RetroActivityCamera.this).fetchSkillInfo(new HttpCallback<SkillInfo>() {

                                                    @Override
                                                    public void onSuccess(final SkillInfo resp) {
                                                        if (resp.getStatus().equals("1")) {
                                                            showTransalate(resp);
                                                        } else {
                                                            CustomToast.showShort(RetroActivityCamera.this, resp.getMsg());
                                                        }
                                                    }

                                                    @Override
                                                    public void onFailure(String msg) {
                                                        CustomToast.showShort(RetroActivityCamera.this, msg);
                                                    }
                                                }, gameId);
                                            } else {
                                                CustomToast.showShort(RetroActivityCamera.this, "您当前还不是VIP");
                                            }
                                        } else {
                                            CustomToast.showShort(RetroActivityCamera.this, "您当前还不是VIP");
                                        }
                                    }
                                }

                                @Override
                                public void onFailure(String msg) {

                                }
                            }, GameUtils.getUnionId(RetroActivityCamera.this));

                        }
                    });
                    // Closes the popup, which also unpauses, and queues the mute toggle.
                    mSettingView.findViewById(R.id.ll_play_radio).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //静音
                            closeSetting();
                            cmd |= cmdType.CMD_EVENT_AUDIO_MUTE_TOGGLE;
                        }
                    });
                    mSettingView.findViewById(R.id.btn_reset).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //重置游戏
                            closeSetting();
                            cmd |= cmdType.CMD_EVENT_RESET;
                        }
                    });
                    // Enters delete mode only when saves exist: it shows the per-item checkboxes
                    // and clears every selection.
                    btn_del_title.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (arrayList.size() != 0) {
                                ll_play_delete.setVisibility(View.VISIBLE);
                                ll_play_delete_title.setVisibility(View.GONE);
                                updateDel(true);
                                allDel(false);
                            } else {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        CustomToast.showShort(RetroActivityCamera.this, "当前没有存档");
                                    }
                                });
                            }
                        }
                    });
                    mTvDelAll.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            //全选
                            allDel(true);
                        }
                    });
                    // Hides the checkboxes but keeps the isDel flags. The next entry into delete
                    // mode clears them through allDel(false).
                    mTvDelCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            //取消删除
                            ll_play_delete.setVisibility(View.GONE);
                            ll_play_delete_title.setVisibility(View.VISIBLE);
                            updateDel(false);
                        }
                    });
                    // Leaves delete mode and removes every selected save.
                    btn_del.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ll_play_delete.setVisibility(View.GONE);
                            ll_play_delete_title.setVisibility(View.VISIBLE);
                            deleteFile();
                        }
                    });
                    mPopuSetting.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                }
            }
        });
    }

    /**
     * Controls whether each row shows its delete checkbox, then redraws the list.
     */
    private void updateDel(boolean isDel) {
        for (SaveFileBean saveFileBean : arrayList) {
            saveFileBean.setDelShow(isDel);
        }
        playSaveAdapter.notifyDataSetChanged();
    }

    /**
     * Sets or clears the selection flag on every row, which backs both select-all and reset.
     */
    private void allDel(boolean isDel) {
        for (SaveFileBean saveFileBean : arrayList) {
            saveFileBean.setDel(isDel);
        }
        playSaveAdapter.notifyDataSetChanged();
    }

    /**
     * Deletes both the screenshot and the state file of each selected entry and ignores the delete
     * results. The list is rebuilt only after the loop, so arrayList isn't changed while it is
     * being iterated.
     */
    private void deleteFile() {
        for (SaveFileBean saveFileBean : arrayList) {
            if (saveFileBean.isDel()) {
                File fileImg = new File(saveFileBean.getScreen_url());
                fileImg.delete();
                File file = new File(saveFileBean.getUrl());
                file.delete();
            }
        }
        getSaveFileList();
        playSaveAdapter.notifyDataSetChanged();
    }

    /**
     * Registered without a handler, so onReceive runs on the main thread, where the UI code in
     * addHeader can run directly.
     */
    private class PersonPickerRecevier extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // The poskey string becomes the value getFlags returns, and a fullscreen toggle is
            // queued with it.
            if (action.equals("android.net.test.fd.action")) {
                flagsInt = Integer.parseInt(intent.getStringExtra("poskey"));
                cmd |= cmdType.CMD_EVENT_FULLSCREEN_TOGGLE;
            } else if (action.equals("android.net.head.list.action")) {
                // Any exception in this branch is swallowed, which also skips the addHeader call
                // at its end.
                try {
                    intent.getStringExtra("type");
                    vsnum = intent.getIntExtra("vsnum", 0);
                    if (intent.getSerializableExtra("user_head_list") != null) {
                        if (((List<UserHeadListBean>) intent.getSerializableExtra("user_head_list")).size() > 0) {
                            // When the list grew or kept its size, it looks for the first incoming
                            // user who isn't in the old list, isn't the master and isn't this
                            // device. Old [A,B] and new [A,B,C] announce C; the break ends the
                            // outer loop, so at most one join is announced.
                            if (userList.size() <= ((List<UserHeadListBean>) intent.getSerializableExtra("user_head_list")).size()) {
                                for (int i = 0; i < ((List<UserHeadListBean>) intent.getSerializableExtra("user_head_list")).size(); i++) {
                                    boolean isIn = false;
                                    for (int j = 0; j < userList.size(); j++) {
                                        if (((List<UserHeadListBean>) intent.getSerializableExtra("user_head_list")).get(i).getUnionid()
                                                .equals(userList.get(j).getUnionid())) {
                                            isIn = true;
                                            break;
                                        }
                                    }
                                    if (!isIn) {
                                        if (!((List<UserHeadListBean>) intent.getSerializableExtra("user_head_list")).get(i).getType().equals("master")
                                                && !((List<UserHeadListBean>) intent.getSerializableExtra("user_head_list")).get(i)
                                                .getUnionid().equals(AppPrefs.getUnionId(RetroActivityCamera.this))) {
                                            if (!isFrist) {
                                                CustomToast.showLong(RetroActivityCamera.this
                                                        , ((List<UserHeadListBean>) intent.getSerializableExtra("user_head_list"))
                                                                .get(i).getUsername() + " 加入游戏");
                                            }
                                            break;
                                        }
                                    }
                                }

                            } else {
                                // When the list shrank, every old user still present in the new
                                // list is removed, leaving only those who left. Old [A,B,C] and
                                // new [A,C] leave [B], and the first one left is announced as
                                // leaving.
                                Iterator<UserHeadListBean> it = userList.iterator();
                                //移除的列表都在这里
                                while (it.hasNext()) {
                                    UserHeadListBean userid = it.next();
                                    for (int i = 0; i < ((List<UserHeadListBean>) intent.getSerializableExtra("user_head_list")).size(); i++) {
                                        if (userid.getUnionid().equals(((List<UserHeadListBean>) intent.getSerializableExtra("user_head_list")).get(i).getUnionid())) {

                                            it.remove();

                                        }
                                    }
                                }
                                if(userList.size()>0){
                                    CustomToast.showLong(RetroActivityCamera.this, userList.get(0).getUsername() + " 退出游戏");
                                }
                            }
                            // Set after the first non-empty list, so join toasts start with the
                            // next broadcast.
                            isFrist = false;
                        }
                    }
                    // The broadcast list replaces the working copy. Collections.sort uses
                    // UserHeadListBean's natural ordering before the seats are rebuilt.
                    userList = (List<UserHeadListBean>) intent.getSerializableExtra("user_head_list");
                    if (userList != null && userList.size() > 0) {
                        Collections.sort(userList);
                    }
                    addHeader();
                } catch (Exception e) {

                }
            }
        }
    }

    /**
     * Only stores the value; getUnId sends it.
     */
    public void getFd(int fd) {
        this.fd = fd;
    }


    /**
     * Skips null and the literal string "null". The fd is sent only if one is pending and is reset
     * to 0 afterwards, so a second id for the same fd sends nothing.
     */
    public void getUnId(String unid) {
        if(unid != null && !unid.equals("null")) {
            if (fd != 0) {
                Intent intent = new Intent();
                intent.putExtra("nat_fd", fd);
                intent.putExtra("unid", unid);
                intent.setAction("android.nat.data.fd.action");
                sendBroadcast(intent);
                fd = 0;
            }
        }
    }

    /**
     * Sends whatever poistion holds when called, so poistion(int) has to be set first for the seat
     * to match the name. A null or empty name sends nothing.
     */
    public void postionInfo(String poistionInfo) {
        poistion_name = poistionInfo;
        if (poistion_name != null && !poistion_name.equals("")) {
            Intent intent = new Intent();
            intent.putExtra("poistion_name", poistion_name);
            intent.putExtra("poistion", poistion);
            intent.setAction("android.nat.poistion.action");
            sendBroadcast(intent);
        }
    }

    public void poistion(int poistion) {
        this.poistion = poistion;
    }

    /**
     * Takes the pixel size from the default display's metrics. Only the width and height are kept
     * in fields.
     */
    public void getAndroiodScreenProperty() {
        WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);

        DisplayMetrics dm = new DisplayMetrics();
        Display display = wm.getDefaultDisplay();
        display.getMetrics(dm);
        int width = dm.widthPixels; // 屏幕宽度（像素）
        int height = dm.heightPixels; // 屏幕高度（像素）
        float density = dm.density; // 屏幕密度（0.75 / 1.0 / 1.5）
        int densityDpi = dm.densityDpi; // 屏幕密度DPI（120 / 160 / 240）
        screenWidth = width;
        screenHeight = height;

    }

    /**
     * Runs on a new thread because Instrumentation's synchronous send methods cannot be called
     * from the main thread. "1" and "3" become taps; any other non-empty character is sent as a
     * key press through toKey; the length check skips empty elements that the split may produce.
     */
    private void anjianSetting(final String key[]) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Instrumentation instrumentation = new Instrumentation();
                for (int i = 0; i < key.length; i++) {
                    if (key[i].length() > 0) {
                        if (key[i].equals("1")) {
                            eventLeftDown(instrumentation);
                        } else if (key[i].equals("3")) {
                            Log.d("lytest", "k--" + key[i] + "--" + System.currentTimeMillis());
                            evenRightDown(instrumentation);
                        } else {
                            Log.d("lytest", "k--" + key[i] + "--" + System.currentTimeMillis());
                            instrumentation.sendKeyDownUpSync(toKey(key[i]));
                        }

                    }
                }
            }
        }).start();
    }

    /**
     * Clears first, so a missing or empty directory leaves the list empty. Only names whose last
     * dot starts ".state" are kept; "slot.state" gives the name "slot" and the screenshot
     * "slot.png" beside it.
     */
    private void getSaveFileList() {
        arrayList.clear();
        File saveDir = new File(Environment.getExternalStoragePublicDirectory("OEM_jieji_game" + File.separator + emuType + File.separator + gameName + File.separator + ".save").getPath());
        // 如果path是传递过来的参数，可以做一个非目录的判断
        if (saveDir.isDirectory()) {
            File[] files = saveDir.listFiles();
            if (files != null && files.length != 0) {
                for (File value : files) {
                    if(value.getName().substring(value.getName().lastIndexOf("."),value.getName().length()).equals(".state")) {
                        SaveFileBean saveFileBean = new SaveFileBean();
                        saveFileBean.setName(value.getName().substring(0, value.getName().lastIndexOf(".")));
                        saveFileBean.setSize(MiscUtil.formatSize(value.length()));
                        saveFileBean.setTime(GameUtils.formatDateTime(value.lastModified()));
                        saveFileBean.setUrl(value.getPath());
                        // Builds the screenshot path by replacing "state" with "png" throughout
                        // the full path of the save file.
                        saveFileBean.setScreen_url((value.getParent() + File.separator + value.getName()).replace("state", "png"));
                        arrayList.add(saveFileBean);
                    }
                }
            }
        }
    }

    /**
     * 添加存档
     */
    public void showTipDialog() {
        final View view = LayoutInflater.from(this).inflate(R.layout.popuwindow_tip_dialog, null);
        final PopupWindow dialogTip = new PopupWindow(view,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        dialogTip.setOutsideTouchable(false);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.4f;
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
        view.findViewById(R.id.cancel_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogTip.dismiss();
                alphaTo();
            }
        });
        view.findViewById(R.id.confirm_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restores the window alpha as soon as confirm is tapped; the popup itself stays
                // until a callback dismisses it.
                alphaTo();
                view.findViewById(R.id.confirm_button).setClickable(false);
                 AppApiClient.getInstance(RetroActivityCamera.this).submitTaskPlay(new HttpCallback<BaseBean>() {
                     @Override
                     public void onSuccess(BaseBean resp) {
                         view.findViewById(R.id.confirm_button).setClickable(true);
                         dialogTip.dismiss();
                         // Status "1" queues a new screenshot and a state save together, then
                         // rescans after 1500 ms so the new files are listed. Any other status
                         // shows the server message.
                         if (resp.getStatus().equals("1")) {
                             progressBar.setVisibility(View.VISIBLE);
                                cmd  |= cmdType.CMD_EVENT_TAKE_SCREENSHOT_NEW;
                                cmd |= cmdType.CMD_EVENT_SAVE_STATE;
                              new Handler().postDelayed(new Runnable() {
                                 @Override
                                 public void run() {
                                     progressBar.setVisibility(View.GONE);
                                     getSaveFileList();
                                     playSaveAdapter.notifyDataSetChanged();
                                 }
                             }, 1500);
                         }else{
                             CustomToast.showShort(RetroActivityCamera.this, resp.getMsg());
                         }
                     }
                     @Override
                     public void onFailure(String msg) {
                         dialogTip.dismiss();
                         view.findViewById(R.id.confirm_button).setClickable(true);
                         CustomToast.showShort(RetroActivityCamera.this, msg);
                     }
                 }, GameUtils.getUnionId(RetroActivityCamera.this)
                 , "10","100","0");
            }
        });
        dialogTip.showAtLocation(this.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    /**
     * Only resets the alpha to fully opaque; FLAG_DIM_BEHIND stays set on the window.
     */
    private void alphaTo() {
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.alpha = 1f;
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        this.getWindow().setAttributes(lp);
    }

    /**
     * Sends a down and then an up event at a fixed fraction of the screen; on 1920 by 1080 that is
     * about x 179, y 1000. Each event gets fresh uptime values for its down and event times.
     */
    public void eventLeftDown(Instrumentation instrumentation) {
        long timeBegin = SystemClock.uptimeMillis();

        long x = SystemClock.uptimeMillis();
        double w = screenWidth * 0.09322;
        double h = screenHeight * 0.92593;
        MotionEvent event = MotionEvent.obtain(timeBegin, x,
                MotionEvent.ACTION_DOWN, (float) w, (float) h, 0);
        instrumentation.sendPointerSync(event);

        long timeBegin1 = SystemClock.uptimeMillis();

        long x2 = SystemClock.uptimeMillis();
        double w2 = screenWidth * 0.09322;
        double h2 = screenHeight * 0.92593;
        MotionEvent event2 = MotionEvent.obtain(timeBegin1, x2,
                MotionEvent.ACTION_UP, (float) w2, (float) h2, 0);
        instrumentation.sendPointerSync(event2);
    }

    /**
     * Same tap pattern as eventLeftDown, placed farther right: on 1920 by 1080 the x is about 509,
     * with the same y of about 1000.
     */
    public void evenRightDown(Instrumentation instrumentation) {
        long timeBegin = SystemClock.uptimeMillis();

        long x = SystemClock.uptimeMillis();
        double w = screenWidth * 0.2651;
        double h = screenHeight * 0.92593;
        MotionEvent event = MotionEvent.obtain(timeBegin, x,
                MotionEvent.ACTION_DOWN, (float) w, (float) h, 0);
        instrumentation.sendPointerSync(event);

        long timeBegin1 = SystemClock.uptimeMillis();

        long x2 = SystemClock.uptimeMillis();
        double w2 = screenWidth * 0.2651;
        double h2 = screenHeight * 0.92593;
        MotionEvent event2 = MotionEvent.obtain(timeBegin1, x2,
                MotionEvent.ACTION_UP, (float) w2, (float) h2, 0);
        instrumentation.sendPointerSync(event2);
    }

    /**
     * Maps one character to a key code, for example "A" to Z, "B" to X, "C" to A and "D" to S. "2"
     * and "5" both give DPAD_DOWN. Any unlisted string gives 0, the same value as KEYCODE_UNKNOWN.
     */
    private int toKey(String key) {
        int k = 0;
        switch (key) {
            case "1":
                k = KeyEvent.KEYCODE_UNKNOWN;
                break;
            case "2":
                k = KeyEvent.KEYCODE_DPAD_DOWN;
                break;
            case "3":
                k = KeyEvent.KEYCODE_UNKNOWN;
                break;
            case "4":
                k = KeyEvent.KEYCODE_DPAD_LEFT;
                break;
            case "C":
                k = KeyEvent.KEYCODE_A;
                break;
            case "D":
                k = KeyEvent.KEYCODE_S;
                break;
            case "5":
                k = KeyEvent.KEYCODE_DPAD_DOWN;
                break;
            case "6":
                k = KeyEvent.KEYCODE_DPAD_RIGHT;
                break;
            case "7":
                k = KeyEvent.KEYCODE_UNKNOWN;
                break;
            case "8":
                k = KeyEvent.KEYCODE_DPAD_UP;
                break;
            case "A":
                k = KeyEvent.KEYCODE_Z;
                break;
            case "B":
                k = KeyEvent.KEYCODE_X;
                break;

        }
        return k;
    }

    /**
     * addSkill runs first on the calling thread, appending the locally stored skill to the server
     * list. The panel is then built on the UI thread at 60% by 70% of the screen.
     */
    public void showTransalate(final SkillInfo skillInfo) {
        addSkill(skillInfo);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                View view = LayoutInflater.from(RetroActivityCamera.this).inflate(R.layout.translate_setting, null);
                getAndroiodScreenProperty();
                double HEIGHT = (double) screenHeight;
                double WIDTH = (double) screenWidth;
                WIDTH = WIDTH * 0.6;
                HEIGHT = HEIGHT * 0.7;
                PopupWindow dialogTra = new PopupWindow(view, (int) WIDTH, (int) HEIGHT);
                RadioGroup skillType = view.findViewById(R.id.rg_skill_name);
                RecyclerView skillJieneg = view.findViewById(R.id.rv_skill_jineng);
                view.findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialogTra.dismiss();
                    }
                });
                // If the key-button bar is showing, it clears checkSkill and closes both popups,
                // so showJineng won't show the bar again until a skill is picked. Otherwise it
                // closes only the panel.
                view.findViewById(R.id.btn_to_close).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (dialogJineng != null) {
                            if (dialogJineng.isShowing()) {
                                checkSkill = null;
                                dialogTra.dismiss();
                                dialogJineng.dismiss();
                            } else {
                                dialogTra.dismiss();
                            }
                        } else {
                            dialogTra.dismiss();
                        }
                    }
                });
                // Filling the radio group selects the first skill, so opening the panel alone
                // already sets checkSkill.
                initSkillAdapter(skillType, skillJieneg, skillInfo.getData());
                dialogTra.setOutsideTouchable(false);
                dialogTra.showAtLocation(RetroActivityCamera.this.getWindow().getDecorView(),
                        Gravity.CENTER, 0, 0);

            }
        });

    }

    /**
     * Does nothing without a selected skill. The PopupWindow and ll_jienng come from the first
     * inflated view and are reused, so the views inflated on later calls are not shown.
     */
    private void showJineng() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (checkSkill != null) {
                    getWi();
                    View view = LayoutInflater.from(RetroActivityCamera.this).inflate(R.layout.pop_jineng, null);
                    if(dialogJineng == null) {
                        dialogJineng = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        ll_jienng = view.findViewById(R.id.ll_jineng);
                    }
                    ll_jienng.removeAllViews();
                    for (int i = 0; i < checkSkill.getJineng().size(); i++) {
                        LinearLayout.LayoutParams params;
                        // Each button is 150 by 150 pixels, and every button after the first has a
                        // 50-pixel left margin.
                        LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(150, 150);
                        if (i == 0) {
                            params = p;
                        } else {
                            p.setMargins(50, 0, 0, 0);
                            params = p;
                        }
                        ImageView im = new ImageView(RetroActivityCamera.this);
                        im.setLayoutParams(params);
                        im.setImageDrawable(getResources().getDrawable(drawables[i % drawables.length]));
                        final String key = checkSkill.getJineng().get(i).getSkillkey();
                        im.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (key != null) {
                                    // Splits the key string into single characters, so "2A" is
                                    // replayed as DPAD_DOWN then Z.
                                    String keys[] = key.split("");
                                    anjianSetting(keys);
                                }
                            }
                        });
                        ll_jienng.addView(im);
                    }
                    dialogJineng.setOutsideTouchable(false);
                    dialogJineng.showAtLocation(getWindow().getDecorView(),
                            Gravity.CENTER, 0, 0);
                }
            }
        });
    }

    /**
     * Reads the size through Display's older getWidth and getHeight into w and h.
     */
    public void getWi() {
        Display display = getWindowManager().getDefaultDisplay();
        w = display.getWidth();
        h = display.getHeight();
    }

    /**
     * The last entry always gets the add icon, whichever skill it is. Other entries load their
     * logo with Glide into a SimpleTarget set as the left drawable, or use the game icon if the
     * logo is null or empty.
     */
    private void initSkillAdapter(RadioGroup skillName, final RecyclerView recyclerViewJineng,
                                  final List<SkillBean> data) {
        for (int i = 0; i < data.size(); i++) {
            final RadioButton rb = new RadioButton(RetroActivityCamera.this);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setMargins(0, 0, 0, 10);
            rb.setLayoutParams(lp);
            rb.setPadding(20, 30, 10, 30);
            if (data.size() - 1 == i) {
                rb.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_add_jn), null, null, null);
            } else {
                if(data.get(i).getLogo() != null) {
                    if(data.get(i).getLogo().length()>0) {
                       SimpleTarget<Drawable> target = new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(Drawable resource
                                    , Transition<? super Drawable> transition) {
                                rb.setCompoundDrawablesWithIntrinsicBounds(resource,null, null, null);
                            }
                        };
                        Glide.with(RetroActivityCamera.this).load(data.get(i).getLogo()).into(target);
                    }else{
                        rb.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.game_icon), null, null, null);
                    }
                }else{
                    rb.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.game_icon), null, null, null);
                }
            }
            rb.setCompoundDrawablePadding(20);
            rb.setText(data.get(i).getTitle());
            rb.setButtonDrawable(null);
            rb.setTextColor(getResources().getColor(R.color.gray_63));
            rb.setBackground(getResources().getDrawable(R.drawable.skill_select));
            // The tag holds the entry's index, which the change listener uses to pick the skill
            // from data.
            rb.setTag(i);
            skillName.addView(rb);
            // The first button is checked before the listener is attached, so checkSkill and the
            // key list for it are set here directly rather than by the listener.
            if (i == 0) {
                skillName.check(rb.getId());
                checkSkill = data.get((Integer) rb.getTag());
                initJinengAdapter(recyclerViewJineng, data, (Integer) rb.getTag());
            }
        }
        skillName.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton rb = group.findViewById(checkedId);
                if (rb.isChecked()) {
                    checkSkill = data.get((Integer) rb.getTag());
                    initJinengAdapter(recyclerViewJineng, data, (Integer) rb.getTag());
                }
            }
        });
    }

    /**
     * Builds a new layout manager and adapter on every selection, showing the chosen skill's key
     * entries for the current emulator and game.
     */
    private void initJinengAdapter(RecyclerView recyclerViewJineng, List<SkillBean> data, int position) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerViewJineng.setLayoutManager(linearLayoutManager);

        SkillJinengAdapter skillJinengAdapter = new SkillJinengAdapter(this, data.get(position).getJineng()
                , emuType, gameName);
        recyclerViewJineng.setAdapter(skillJinengAdapter);
    }

    /**
     * Reads skill.cfg from the game's directory. A missing or unreadable file gives "", and the
     * skill is appended only when the JSON parses to a non-null SkillBean.
     */
    private void addSkill(SkillInfo skillInfo) {
        String content = ReadTxtFile(Environment.getExternalStorageDirectory()+File.separator+"OEM_jieji_game"
                +File.separator+emuType+File.separator+gameName+File.separator+"skill"+".cfg");
        SkillBean skill = JsonUtils.fromJson(content, SkillBean.class);
        if (skill != null) {
            skillInfo.getData().add(skill);
        }
    }

    /**
     * 判断存档是否存在
     */
    private void isSaveFile() {
        emuType = getIntent().getStringExtra("emuType");
        gameName = getIntent().getStringExtra("gameName");
        if (!Environment.getExternalStoragePublicDirectory("OEM_jieji_game" + File.separator + emuType + File.separator + gameName + File.separator + ".save").exists()) {
            Environment.getExternalStoragePublicDirectory("OEM_jieji_game" + File.separator + emuType + File.separator + gameName + File.separator + ".save").mkdir();
        }
    }
}
