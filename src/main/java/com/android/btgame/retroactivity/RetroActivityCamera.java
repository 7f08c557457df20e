/*
 * Runs the game screen on top of the base activity and adds overlay menus that talk to the running
 * game by OR-ing bits into the pending command mask `cmd`, which `getKey` hands out and clears. A
 * broadcast receiver takes a multiplayer seat list and a flags value. Each seat-list update
 * rebuilds a top-left popup of occupied seats and a spectator count, and shows a toast when
 * someone joins or leaves. The settings popup pauses the game, manages save-state files in a
 * per-game ".save" folder on external storage, and for members loads skill macros that are
 * replayed as key presses and screen taps on a worker thread. Camera methods open the default
 * camera and feed preview frames into a SurfaceTexture that `onCameraPoll` checks for new
 * timestamps.
 */
package com.android.btgame.retroactivity;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.SurfaceTexture;
import android.graphics.SurfaceTexture.OnFrameAvailableListener;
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
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.btgame.R;
import com.android.btgame.activity.qualeza.model.UserHeadListBean;
import com.android.btgame.adapter.PlaySaveAdapter;
import com.android.btgame.adapter.SkillJinengAdapter;
import com.android.btgame.common.Constants;
import com.android.btgame.model.BaseBean;
import com.android.btgame.model.ConfigInfo;
import com.android.btgame.model.SaveFileBean;
import com.android.btgame.model.SkillBean;
import com.android.btgame.model.SkillInfo;
import com.android.btgame.model.SkillItem;
import com.android.btgame.model.UserPointInfo;
import com.android.btgame.view.CircleImageView;

import game.core.base.ui.widget.dialog.SeatOccupyingDialog;
import game.core.base.data.PreferenceStore;
import game.core.base.data.JsonParser;
import game.core.base.data.executor.ConfigService;
import game.core.base.http.ApiCallback;
import game.core.base.http.ApiClient;
import game.core.base.util.AppUtils;
import game.core.base.util.ImageLoader2;
import game.core.base.util.StringDecoder;
import game.core.base.util.ToastUtils;
import game.core.base.util.LoadingUtil;
import d.g.a.c_2;
import d.g.a.g.a.m;
import d.g.a.g.b_2;
import d.g.a.g.b.f_2;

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

@SuppressLint("NewApi")
public class RetroActivityCamera extends RetroActivityCommon {

    /**
     * Seat-list popup, created by the first `showShareWindow` run and reused after that.
     */
    public PopupWindow mPopUpWindow;
    public View mContentView;
    public View mSettingView;
    public LinearLayout ll_camera_hear;
    /**
     * Default device camera, opened by `onCameraInit` and released in `onCameraFree`.
     */
    public Camera mCamera = null;
    public SurfaceTexture texture;
    /**
     * Timestamp of the last frame `onCameraPoll` reported, so the same frame is not reported as
     * new twice.
     */
    public long lastTimestamp = 0;
    /**
     * Set by the frame listener whenever the camera delivers a frame; `onCameraPoll` only pulls a
     * new image into the texture while this is true.
     */
    public boolean updateSurface = true;
    public LinearLayout ll_tog_headewr;
    public ImageView mIvNetTog;
    /**
     * Guards `onCameraStart` and `onCameraStop` so preview is started or stopped at most once per
     * transition.
     */
    public boolean camera_service_running = false;
    /**
     * Value handed in by `getFd` and sent once by `getUnId`; zero means there is nothing pending
     * to send.
     */
    public int fd;
    public PersonPickerRecevier personPickerRecevier;
    public boolean isBuyVip = false;
    /**
     * Number of playing seats; users whose position is above this number are counted as
     * spectators.
     */
    public int vsnum;
    /**
     * Latest seat list from the receiver, sorted after each update; `addHeader` and the header
     * toggle both read it.
     */
    public List<UserHeadListBean> userList = new ArrayList<>();
    public TextView number_tv;
    public Dialog dlg;

    /**
     * Stores the value that the next `getUnId` call with a usable id will broadcast.
     */
    public void getFd(int fd) {
        this.fd = fd;
    }

    /**
     * Broadcasts the stored fd together with the id, but only if the id is non-null, is not the
     * text "null", and an fd is pending. Resetting `fd` to 0 afterwards makes the send one-shot:
     * later calls do nothing until `getFd` supplies a new value.
     */
    public void getUnId(String unid) {
        if (unid != null && !unid.equals("null") && fd != 0) {
            Intent intent = new Intent();
            intent.putExtra("nat_fd", fd);
            intent.putExtra("unid", unid);
            intent.setAction("android.nat.data.fd.action");
            sendBroadcast(intent);
            fd = 0;
        }
    }

    /**
     * Local player's seat number. 1 is shown as the host, and any value above `vsnum` marks the
     * player as a spectator in the seat click handler.
     */
    public int poistion;
    public String poistion_name;

    /**
     * Records the seat number that `postionInfo` includes in its broadcast, so it has to be called
     * first for the broadcast to carry the right seat.
     */
    public void poistion(int poistion) {
        this.poistion = poistion;
    }

    /**
     * Saves the seat name and, when it is non-empty, broadcasts it along with the seat number last
     * set through `poistion(int)`.
     */
    public void postionInfo(String poistion_name) {
        this.poistion_name = poistion_name;
        if (poistion_name != null && !poistion_name.equals("")) {
            Intent intent = new Intent();
            intent.putExtra("poistion_name", this.poistion_name);
            intent.putExtra("poistion", poistion);
            intent.setAction("android.nat.poistion.action");
            sendBroadcast(intent);
        }
    }

    /**
     * Skill group selected in the skill popup. `showJineng` builds its button bar from it and does
     * nothing while it is null.
     */
    public SkillBean checkSkill;

    /**
     * Handles two actions. One carries a "poskey" string that becomes `flagsInt`, and the other
     * carries a new seat list. Any exception during the seat-list handling, including a bad number
     * or a null field, is swallowed, and the update is dropped from that point on.
     */
    private class PersonPickerRecevier extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // The "poskey" text must parse as an int; the fullscreen-toggle bit is then queued for
            // the next `getKey` poll.
            if (action.equals("android.net.test.fd.action")) {
                flagsInt = Integer.parseInt(intent.getStringExtra("poskey"));
                cmd |= cmdType.CMD_EVENT_FULLSCREEN_TOGGLE;
            } else if (action.equals("android.net.head.list.action")) {
                try {
                    intent.getStringExtra("type");
                    vsnum = intent.getIntExtra("vsnum", 0);
                    // Join/leave detection only runs when the incoming list is non-empty;
                    // otherwise the list is still replaced below.
                    if (intent.getSerializableExtra("user_head_list") != null && ((List) intent.getSerializableExtra("user_head_list")).size() > 0) {
                        // The incoming list is shorter than the current one, so someone left.
                        // Every current user who is still present is removed from the old list, so
                        // what remains are the users who left, and the first of them is announced.
                        // The removal changes the old list, which is then replaced anyway.
                        // Example: old A,B,C and new A,C leaves B, and B's name is shown with the
                        // leave text.
                        if (userList.size() > ((List) intent.getSerializableExtra("user_head_list")).size()) {
                            Iterator<UserHeadListBean> iterator = userList.iterator();
                            while (iterator.hasNext()) {
                                UserHeadListBean next = iterator.next();
                                for (int i = 0; i < ((List) intent.getSerializableExtra("user_head_list")).size(); i++) {
                                    if (next.getUnionid().equals(((UserHeadListBean) ((List) intent.getSerializableExtra("user_head_list")).get(i)).getUnionid())) {
                                        iterator.remove();
                                    }
                                }
                            }
                            if (userList.size() > 0) {
                                ToastUtils.showToast(RetroActivityCamera.this, userList.get(0).getUsername() + " 退出游戏");
                            }
                        } else {
                            // Otherwise the first incoming user who is not in the current list, is
                            // not of type "master" and is not the local user is announced as
                            // joining, and only that one user is announced because of the break.
                            boolean isFind = false;
                            for (int i = 0; i < ((List) intent.getSerializableExtra("user_head_list")).size(); i++) {
                                isFind = false;
                                for (int j = 0; j < userList.size(); j++) {
                                    if (((UserHeadListBean) ((List) intent.getSerializableExtra("user_head_list")).get(i)).getUnionid().equals(userList.get(j).getUnionid())) {
                                        isFind = true;
                                        break;
                                    }
                                }
                                if (!isFind && !((UserHeadListBean) ((List) intent.getSerializableExtra("user_head_list")).get(i)).getType().equals("master") && !((UserHeadListBean) ((List) intent.getSerializableExtra("user_head_list")).get(i)).getUnionid().equals(PreferenceStore.getUnionId(RetroActivityCamera.this))) {
                                    // The first non-empty list received is only recorded. It holds
                                    // everyone already in the room, so announcing them as joins is
                                    // suppressed.
                                    if (!isFrist) {
                                        ToastUtils.showToast(RetroActivityCamera.this, ((UserHeadListBean) ((List) intent.getSerializableExtra("user_head_list")).get(i)).getUsername() + " 加入游戏");
                                    }
                                    break;
                                }
                            }
                        }
                        isFrist = false;
                    }
                    // The incoming list replaces the current one. Sorting relies on
                    // `UserHeadListBean`'s own ordering before the seats are redrawn.
                    userList = (List<UserHeadListBean>) intent.getSerializableExtra("user_head_list");
                if (userList!= null && userList.size() >0){
                    Collections.sort(userList);
                }
                    addHeader();
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * True until the first non-empty seat list arrives; it suppresses join toasts for that initial
     * list.
     */
    public boolean isFrist = true;

    public SeatOccupyingDialog seatOccupyingDialog;

    /**
     * Redraws the seat popup from `userList`. The receiver runs on the main thread, so the
     * `runOnUiThread` inside `showShareWindow` executes at once and `mContentView` exists after
     * the first call. The popup is hidden with a "room dissolved" toast when no user has type
     * "master".
     */
    private void addHeader() {
        if (mContentView == null) {
            showShareWindow();
        }
        boolean ischeckMaster = false;
        for (int i = 0; i < userList.size(); i++) {
            if (userList.get(i).getType().equals("master")) {
                ischeckMaster = true;
                break;
            }
        }
        if (ischeckMaster) {
            mContentView.setVisibility(View.VISIBLE);
        } else {
            mContentView.setVisibility(View.INVISIBLE);
            ToastUtils.showToast(this, "房间解除,房主已退出房间~!");
        }
        // Seats are rebuilt only for a positive `vsnum`; with `vsnum` of 0 the old seat views stay
        // as they were.
        if (mContentView != null && userList != null && vsnum > 0) {
            ll_camera_hear.removeAllViews();
            // Counts spectators, meaning users whose numeric position exceeds `vsnum`. Example:
            // `vsnum`=4 and positions 1, 2, 6 give one spectator, so the label shows a count of 1.
            // With no spectators the label is hidden. A non-numeric position throws and aborts the
            // redraw in the receiver's catch.
            int num1 = 0;
            for (int i = 0; i < userList.size(); i++) {
                if (Integer.parseInt(userList.get(i).getPoistion()) > vsnum) {
                    num1++;
                }
            }
            if (num1 == 0) {
                number_tv.setVisibility(View.GONE);
            } else {
                number_tv.setVisibility(View.VISIBLE);
                number_tv.setText("当前观战" + num1 + "人");
            }
            // Builds exactly `vsnum` seat views. Seat index i shows the user whose position text
            // equals i+1; with no match it keeps the vacant icon and the join label.
            for (int i = 0; i < vsnum; i++) {
                View viewTesst = LayoutInflater.from(this).inflate(R.layout.item_camera_header, null);
                CircleImageView head = viewTesst.findViewById(R.id.item_camera_header);
                ImageView test = viewTesst.findViewById(R.id.add_p_iv);
                TextView tag = viewTesst.findViewById(R.id.item_camera_text_tag);
                RelativeLayout tagBg = viewTesst.findViewById(R.id.rl_camera_header);
                TextView name = viewTesst.findViewById(R.id.item_camera_name);
                View viewNet = viewTesst.findViewById(R.id.view_net_tag);
                LinearLayout ich_ll = viewTesst.findViewById(R.id.ich_ll);
                ich_ll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A click on any seat only acts when the local player is a spectator
                        // (position above `vsnum`). Confirming the dialog queues the netplay-init
                        // bit.
                        if (poistion > vsnum) {
                            seatOccupyingDialog = new SeatOccupyingDialog(RetroActivityCamera.this);
                            seatOccupyingDialog.setListener(new SeatOccupyingDialog.SeatOccupyingListener() {
                                @Override
                                public void closeDialog() {

                                }

                                @Override
                                public void content() {
                                    cmd |= cmdType.CMD_EVENT_NETPLAY_INIT;
                                }
                            });
                            seatOccupyingDialog.show();
                        }
                    }
                });
                // Every seat starts in its vacant look, and the matching loop below overrides this
                // for an occupied seat.
                tag.setVisibility(View.GONE);
                tagBg.setBackgroundResource(0);
                viewNet.setBackgroundResource(0);
                head.setImageResource(R.drawable.vacancy);
                name.setText("加入");
                for (int j = 0; j < userList.size(); j++) {
                    if (userList.get(j).getPoistion().equals(i + 1 + "")) {
                        tag.setVisibility(View.VISIBLE);
                        test.setVisibility(View.GONE);
                        // Falls back to a fixed prefix plus the union id when the user has no
                        // name.
                        name.setText(userList.get(j).getUsername() != null ? userList.get(j).getUsername() : "街机用户:" + userList.get(j).getUnionid());
                        // Position "1" is labelled as the host and shows the net indicator.
                        // Position "17" gets an empty tag, and every other position is shown as
                        // its number followed by "P", e.g. "3P".
                        if (userList.get(j).getPoistion().equals("1")) {
                            tag.setText("房主");
                            viewNet.setVisibility(View.VISIBLE);
                        } else {
                            viewNet.setVisibility(View.INVISIBLE);
                            if (!userList.get(j).getPoistion().equals("17")) {
                                tag.setText(userList.get(j).getPoistion() + "P");
                            } else {
                                tag.setText("");
                            }
                        }

                        // The local user's seat gets the red background and everyone else gets
                        // yellow, matched by union id from `PreferenceStore`.
                        if (userList.get(j).getUnionid().equals(PreferenceStore.getUnionId(this))) {
                            tagBg.setBackground(getResources().getDrawable(R.drawable.red_head_bg));
                        } else {
                            tagBg.setBackground(getResources().getDrawable(R.drawable.yellow_head_bg));
                        }
                        // Avatars load through the image library; users with no logo get the
                        // bundled game icon.
                        if (userList.get(j).getLogo() != null) {
                            c_2.a(this).load(userList.get(j).getLogo()).a(head);
                        } else {
                            c_2.a(this).a(getResources().getDrawable(R.drawable.game_icon)).a(head);
                        }
                        break;
                    }
                }
                ll_camera_hear.addView(viewTesst);
            }
        }

    }


    /**
     * Save-state entries shown by `playSaveAdapter`. `getSaveFileList` refills this same list
     * object in place, so the adapter keeps seeing its contents.
     */
    public ArrayList<SaveFileBean> arrayList = new ArrayList<>();
    public TextView mTvDelAll;
    public TextView mTvDelCancel;
    public LinearLayout btn_del;
    public LinearLayout btn_del_title;
    public LinearLayout ll_play_setting_cur;
    public RelativeLayout ll_play_setting_save;
    public LinearLayout ll_play_delete_title, ll_play_delete;
    public RecyclerView mRvPlaySetting;
    /**
     * Emulator type and game name from the launch intent. Together they select the per-game folder
     * used for saves and skill.cfg, and `isSaveFile` sets them when the settings popup is first
     * built.
     */
    public String emuType, gameName;
    public PlaySaveAdapter playSaveAdapter;
    public RadioGroup mRgSetting;
    public ProgressBar progressBar;
    public PopupWindow mPopuSetting;
    /**
     * Strings held for others to read back through the getters near the end of the class.
     */
    public String jniLoadFileUrl, jniReplaceUrl, jniScreenName;

    /**
     * Fills `w` and `h` from the default display's width and height.
     */
    public void getWi() {
        //1.获取屏幕分辨率(宽高)
        //1.1 已经弃用
        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        w = defaultDisplay.getWidth();
        h = defaultDisplay.getHeight();
    }

    /**
     * Icons for the skill bar, used in turn by index modulo 4.
     */
    public int[] drawables = {R.drawable.icon_skill_one, R.drawable.icon_skill_two, R.drawable.icon_skill_three, R.drawable.icon_skill_four};

    /**
     * Adds one radio button per skill group, tagged with its index. The last entry, the one
     * `addSkill` appended from the local file, gets the add icon. The others show their logo or a
     * fallback icon.
     */
    private void initSkillAdapter(RadioGroup radioGroup, RecyclerView recyclerViewJineng, List<SkillBean> data) {
        for (int i = 0; i < data.size(); i++) {
            RadioButton child = new RadioButton(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, 0, 10);
            child.setLayoutParams(params);
            child.setPadding(20, 30, 10, 30);
            if (data.size() - 1 == i) {
                child.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_add_jn), null, null, null);
            } else {
                if (data.get(i).getLogo() != null) {
                    if (data.get(i).getLogo().length() > 0) {
                        // The logo loads asynchronously, and this target sets it as the button's
                        // left icon once the image is ready.
                        m<Drawable> imageTarget = new m<Drawable>() {
                            @Override
                            public void onResourceReady(Drawable resource, f_2<? super Drawable> transition) {
                                child.setCompoundDrawablesWithIntrinsicBounds(resource, null, null, null);
                            }
                        };
                        c_2.a(this).load(data.get(i).getLogo()).b(imageTarget);
                    } else {
                        child.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.game_icon_lite), null, null, null);
                    }
                } else {
                    child.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.game_icon_lite), null, null, null);
                }
            }

            child.setCompoundDrawablePadding(20);
            child.setText(data.get(i).getTitle());
            child.setButtonDrawable(null);//去除band按钮默认选择样式,也就是圆点
            child.setTextColor(getResources().getColor(R.color.gray_63));
            child.setBackground(getResources().getDrawable(R.drawable.skill_select));
            // The tag is the index into `data`, which the change listener uses to find the
            // selected group.
            child.setTag(i);
            radioGroup.addView(child);
            //如果 i == default 则表示刚进行添加时的默认选中
            if (i == 0) {
                radioGroup.check(child.getId());//选中
                checkSkill = data.get((int) child.getTag());
                initJinengAdapter(recyclerViewJineng, data, (int) child.getTag());
            }
        }

        // Each later selection updates `checkSkill` and rebuilds the skill list for that group.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                RadioButton child = radioGroup.findViewById(i);
                if (child.isChecked()) {
                    checkSkill = data.get((int) child.getTag());
                    initJinengAdapter(recyclerViewJineng, data, (int) child.getTag());
                }
            }

        });
    }

    /**
     * Replaces the list's layout manager and adapter with a fresh vertical list of the skills in
     * group `pos`.
     */
    private void initJinengAdapter(RecyclerView recyclerviewView, List<SkillBean> data, int pos) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerviewView.setLayoutManager(linearLayoutManager);
        SkillJinengAdapter adapter = new SkillJinengAdapter(this, data.get(pos).getJineng(), emuType, gameName);
        recyclerviewView.setAdapter(adapter);
    }

    /**
     * Reads skill.cfg from the game's folder on external storage and appends it as an extra skill
     * group. A missing or unparsable file yields no bean, and the server list is left unchanged.
     */
    private void addSkill(SkillInfo skillInfo) {
        String path = Environment.getExternalStorageDirectory() + File.separator + "OEM_jieji_game" + File.separator + emuType + File.separator + gameName + File.separator + "skill.cfg";
        SkillBean skillBean = JsonParser.fromJson(ReadTxtFile(path), SkillBean.class);
        if (skillBean != null) {
            skillInfo.getData().add(skillBean);
        }
    }

    /**
     * Returns the file's text with every line ending in "\n". It returns an empty string when the
     * path is a directory or when opening or reading fails for any reason, such as a missing file.
     */
    public String ReadTxtFile(String strFilePath) {
        String path = strFilePath;
        String content = ""; //文件内容字符串
        //打开文件   
        File file = new File(path);
        //如果path是传递过来的参数，可以做一个非目录的判断   
        if (file.isDirectory()) {
            Log.d("TestFile", "The File doesn't not exist.");
        } else {
            try (InputStream instream = new FileInputStream(file)) {
                InputStreamReader inputreader = new InputStreamReader(instream);
                BufferedReader buffreader = new BufferedReader(inputreader);
                String line = "";   //分行读取   
                while ((line = buffreader.readLine()) != null) {
                    content += line + "\n";
                }
                instream.close();
            } catch (Exception e) {
            }
        }
        return content;


    }

    /**
     * Shows a centred bar of skill buttons for `checkSkill`. The popup and its container are
     * created on the first call and reused, and the container is cleared before each refill.
     */
    private void showJineng() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (checkSkill != null) {
                    getWi();
                    View viewJineng = LayoutInflater.from(RetroActivityCamera.this).inflate(R.layout.pop_jineng, null);
                    if (dialogJineng == null) {
                        dialogJineng = new PopupWindow(viewJineng, ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT);
                        ll_jienng = viewJineng.findViewById(R.id.ll_jineng);
                    }
                    ll_jienng.removeAllViews();
                    for (int i = 0; i < checkSkill.getJineng().size(); i++) {
                        // Each button is 150x150 px with a 50 px left gap except the first.
                        // Example: six skills use icons 0,1,2,3,0,1.
                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(150, 150);
                        if (i != 0) {
                            lp.setMargins(50, 0, 0, 0);
                        }
                        ImageView imageView = new ImageView(RetroActivityCamera.this);
                        imageView.setLayoutParams(lp);
                        imageView.setImageDrawable(getResources().getDrawable(drawables[i % drawables.length]));
                        String key = ((SkillItem) checkSkill.getJineng().get(i)).getSkillkey();
                        imageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (key != null) {
                                    // Splitting on the empty pattern yields one string per
                                    // character, e.g. "1A" becomes "1","A". `anjianSetting` skips
                                    // any empty entries.
                                    String[] split = key.split("");
                                    anjianSetting(split);
                                }
                            }
                        });
                        ll_jienng.addView(imageView);
                    }
                    dialogJineng.setOutsideTouchable(false);
                    dialogJineng.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                }


            }
        });

    }

    /**
     * Takes the emulator type and game name from the intent and creates the ".save" folder under
     * the public external directory if it is absent.
     */
    private void isSaveFile() {
        emuType = getIntent().getStringExtra("emuType");
        gameName = getIntent().getStringExtra("gameName");
        if (!Environment.getExternalStoragePublicDirectory("OEM_jieji_game" + File.separator + emuType + File.separator + gameName + File.separator + ".save").exists()) {
            Environment.getExternalStoragePublicDirectory("OEM_jieji_game" + File.separator + emuType + File.separator + gameName + File.separator + ".save").mkdir();
        }
    }

    public int screenWidth;
    public int screenHeight;

    /**
     * Stores the display's pixel width and height in `screenWidth`/`screenHeight`, which size the
     * popups and place the simulated taps.
     */
    public void getAndroiodScreenProperty() {
        WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        Display display = wm.getDefaultDisplay();
        display.getMetrics(dm);
        int width = dm.widthPixels;         // 屏幕宽（像素，如：480px）
        int height = dm.heightPixels;       // 屏幕高（像素，如：800p）
        float density = dm.density;         // 屏幕密度（0.75 / 1.0 / 1.5）
        int densityDpi = dm.densityDpi;     // 屏幕密度DPI（120 / 160 / 240）
        screenWidth = width;
        screenHeight = height;
    }

    /**
     * `addSkill` reads the file on the calling thread before the popup is built on the UI thread.
     * The popup is 60% by 70% of the screen; for example, 1920x1080 gives 1152x756.
     */
    public void showTransalate(SkillInfo skillInfo) {
        addSkill(skillInfo);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                View viewTranslate = LayoutInflater.from(RetroActivityCamera.this).inflate(R.layout.translate_setting, null);
                getAndroiodScreenProperty();

                PopupWindow dialogTra = new PopupWindow(viewTranslate, (int) (screenWidth * 0.6), (int) (screenHeight * 0.7));
                //技能名称
                RadioGroup rg_skill_name = viewTranslate.findViewById(R.id.rg_skill_name);
                RecyclerView rv_skill_jineng = viewTranslate.findViewById(R.id.rv_skill_jineng);
                viewTranslate.findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialogTra.dismiss();
                    }
                });
                // This button also hides a visible skill bar and clears `checkSkill`, so the bar
                // is not brought back until a group is chosen again.
                viewTranslate.findViewById(R.id.btn_to_close).setOnClickListener(new View.OnClickListener() {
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
                initSkillAdapter(rg_skill_name, rv_skill_jineng, skillInfo.getData());
                dialogTra.setOutsideTouchable(false);//设置它是否可在外部点击事件中消失
                dialogTra.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
            }
        });


    }

    /**
     * Sets the camera-updates preference to false before the base class's `onCreate` runs, so the
     * value is in place from the start. It then registers the receiver for both actions, queues a
     * screenshot bit after 8 s, and starts the remote config load.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        SharedPreferences prefs = LoadingUtil.getPrefs(this);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("CAMERA_UPDATES_ON", false);
        editor.apply();
        super.onCreate(savedInstanceState);

        //接收fd and poistion
        personPickerRecevier = new PersonPickerRecevier();
        IntentFilter fitler = new IntentFilter();
        fitler.addAction("android.net.test.fd.action");
        fitler.addAction("android.net.head.list.action");
        registerReceiver(personPickerRecevier, fitler);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                cmd |= cmdType.CMD_EVENT_TAKE_SCREENSHOT;
            }
        }, 8000);
        getConfig();
    }

    /**
     * Loads remote config on the background executor. A second source is tried only if the first
     * left the API host at its default value. If the host is still the default, a network-error
     * toast is shown on the UI thread; otherwise the user's points are fetched.
     */
    private void getConfig() {
        final StringDecoder stringDecoder = new StringDecoder();
        ConfigService.getInstance().execute(new Runnable() {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            public void run() {
                getConnectUrl(stringDecoder.decode("6+q5EGsMgMdV3T+DQ7IVH4x5bEFCwVHAI2/FcqHKpRm2BlaGaX8keGt/iRiZOaXT"));
                if (Constants.URL_BASE_HOST.equals("http://www.123.com")) {
                    getConnectUrl(stringDecoder.decode("qShlZxZtGo4voGaXHf5PnRe4HJBF0priPcvqSleeSiBqehfoZZYbm1FHUQAbbeHo"));
                }
                if (Constants.URL_BASE_HOST.equals("http://www.123.com")) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showMessage(RetroActivityCamera.this, "网络错误");
                        }
                    });
                } else {
                    getUserPoints();
                }
            }
        });
    }

    /**
     * Pending download of the config file, held so `getConnectUrl` can block on it.
     */
    public b_2 futureTarget;

    /**
     * Downloads the file with the current time appended as a query string, so each request is a
     * different URL. `get()` blocks, which is why this only runs on the executor. The text after
     * the last marker is decoded, has "&quot;" turned back into quotes, and is parsed as a
     * ConfigInfo. Only hosts starting with "http" replace the stored ones, and the client is
     * refreshed after each change.
     */
    private void getConnectUrl(String url) {
        futureTarget = ImageLoader2.load(this, url + "?" + System.currentTimeMillis());
        if (futureTarget != null) {
            try {
                File file = (File) futureTarget.get();
                if (file != null) {
                    String content = AppUtils.readFile(file);
                    int markIndex = content.lastIndexOf("+/+/+/");
                    // The marker is six characters long, and at least one character must follow
                    // it, or the file is ignored.
                    if (markIndex != -1 && (markIndex + 6 < content.length())) {
                        content = content.substring(markIndex + 6);
                        content = new StringDecoder().decode(content).replace("&quot;", "\"");
                        final ConfigInfo configInfo = JsonParser.fromJson(content, ConfigInfo.class);
                        if (configInfo != null) {
                            String appHost = configInfo.getAppHost();
                            String dataHost = configInfo.getDataHost();
                            if (!TextUtils.isEmpty(appHost) && appHost.startsWith("http")) {
                                Constants.URL_BASE_HOST = appHost;
                                ApiClient.refresh();
                            }
                            if (!TextUtils.isEmpty(dataHost) && dataHost.startsWith("http")) {
                                Constants.DATA_BASE_HOST = dataHost;
                                ApiClient.refresh();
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
     * Account balance from the server. It stays 0 unless the request succeeds with status "1" and
     * a balance value.
     */
    public int points = 0;

    private void getUserPoints() {
        ApiClient.getInstance(this).fetchUserPoints(new ApiCallback<UserPointInfo>() {
            @Override
            public void onSuccess(UserPointInfo userPointInfo) {
                if (userPointInfo.getStatus().equals("1")) {
                    if (userPointInfo.getData().getFillmoeny() != null) {
                        // The balance text must parse as an int, or this callback throws.
                        points = Integer.parseInt(userPointInfo.getData().getFillmoeny());
                    }

                }
            }

            @Override
            public void onFailure(String msg) {
            }
        }, AppUtils.getUserToken(this), this);
    }

    /**
     * Stops and releases the camera before unregistering the receiver from `onCreate`.
     */
    @Override
    public void onDestroy() {
        onCameraFree();
        unregisterReceiver(personPickerRecevier);
        super.onDestroy();
    }

    // Called when activity stops
    @Override
    public void onStop() {
        onCameraStop();
        super.onStop();
    }

    /**
     * Opens the default camera only once; later calls keep the existing instance.
     */
    public void onCameraInit() {
        if (mCamera != null) {
            return; // already initted
        }
        mCamera = Camera.open();
    }

    /**
     * Stops preview first, then releases the camera.
     */
    public void onCameraFree() {
        onCameraStop();
        if (mCamera != null) {
            mCamera.release();
        }
    }

    /**
     * Marks the camera as running even when no camera was opened, so `onCameraPoll` starts
     * reporting.
     */
    public void onCameraStart() {
        if (camera_service_running) {
            return; // camera is already started
        }
        if (mCamera != null) {
            mCamera.startPreview();
        }
        camera_service_running = true;
    }

    public void onCameraStop() {
        if (!camera_service_running) {
            return;
        }
        if (mCamera != null) {
            mCamera.stopPreview();
        }
        camera_service_running = false;
    }

    /**
     * Wraps the given texture id in a SurfaceTexture and marks frames as pending whenever the
     * camera delivers one.
     */
    public void onCameraTextureInit(int tex_id) {
        texture = new SurfaceTexture(tex_id);
        texture.setOnFrameAvailableListener(onCameraFrameAvailableListener);
    }

    public final OnFrameAvailableListener onCameraFrameAvailableListener = new OnFrameAvailableListener() {
        public void onFrameAvailable(SurfaceTexture surfaceTexture) {
            updateSurface = true;
        }

    };

    // Attaches the camera preview to the texture, creating the texture on first use.
    public void onCameraSetTexture(int tex_id) throws IOException {
        if (texture == null) {
            onCameraTextureInit(tex_id);

        }
        if (mCamera != null) {
            mCamera.setPreviewTexture(texture);
        }
    }

    // Returns true when a new camera frame is available.
    public boolean onCameraPoll() {
        if (!camera_service_running) {
            return false;
        }

        // CAMERA NOT SETUP
        if (texture == null) {
            Log.i("RetroActivity", "No texture");
            return true;
        }

        // Only supported In API 14 or higher
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            return true;
        }

        if (updateSurface) {
            // `updateTexImage` latches the newest camera frame into the texture; its timestamp is
            // then compared below.
            texture.updateTexImage();
        }
        long ts = texture.getTimestamp();
        if (ts != lastTimestamp) {
            lastTimestamp = ts;
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void onBackKey() {
    }

    public void showPopuWindow() {

    }

    /**
     * Inflates the seat popup content and binds its views each time it is called, then shows it at
     * the top-left corner. The PopupWindow is created only once.
     */
    @Override
    public void showShareWindow() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mContentView = LayoutInflater.from(RetroActivityCamera.this).inflate(R.layout.popuwindow_cheats, null);
                if (mPopUpWindow == null) {
                    mPopUpWindow = new PopupWindow(mContentView, ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT);
                    mPopUpWindow.setOutsideTouchable(false);
                }
                ll_camera_hear = mContentView.findViewById(R.id.ll_camera_hear);
                ll_tog_headewr = mContentView.findViewById(R.id.tog_header);
                number_tv = mContentView.findViewById(R.id.number_tv);
                mIvNetTog = mContentView.findViewById(R.id.iv_net_header_tog);
                // The header toggles the seat row. Hiding also hides the spectator label. Showing
                // recomputes the spectator count the same way `addHeader` does.
                ll_tog_headewr.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (ll_camera_hear.getVisibility() == View.VISIBLE) {
                            ll_camera_hear.setVisibility(View.GONE);
                            number_tv.setVisibility(View.GONE);
                            mIvNetTog.setImageDrawable(getResources().getDrawable(R.drawable.net_header_on));
                        } else {
                            ll_camera_hear.setVisibility(View.VISIBLE);
                            mIvNetTog.setImageDrawable(getResources().getDrawable(R.drawable.net_header_off));
                            int num1 = 0;
                            for (int i = 0; i < userList.size(); i++) {
                                if (Integer.parseInt(userList.get(i).getPoistion()) > vsnum) {
                                    num1++;
                                }
                            }
                            if (num1 == 0) {
                                number_tv.setVisibility(View.GONE);
                            } else {
                                number_tv.setVisibility(View.VISIBLE);
                                number_tv.setText("当前观战" + num1 + "人");
                            }
                        }
                    }
                });
                mPopUpWindow.showAtLocation(getWindow().getDecorView(), Gravity.TOP | Gravity.LEFT, 0, 0);
            }
        });
    }

    /**
     * 显示设置
     */
    public void showSettingWindow() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mSettingView == null) {
                    isSaveFile();
                    mSettingView = LayoutInflater.from(RetroActivityCamera.this).inflate(R.layout.popuwindow_setting, null);
                    cmd |= cmdType.CMD_EVENT_PAUSE_TOGGLE;
                    getAndroiodScreenProperty();
                    mPopuSetting = new PopupWindow(mSettingView, (int) (screenWidth * 0.6), (int) (screenHeight * 0.7));
                    mPopuSetting.setOutsideTouchable(false);
                    mTvDelAll = mSettingView.findViewById(R.id.tv_del_all);
                    mTvDelCancel = mSettingView.findViewById(R.id.tv_del_cancel);
                    btn_del = mSettingView.findViewById(R.id.btn_del);
                    btn_del_title = mSettingView.findViewById(R.id.btn_del_title);
                    ll_play_setting_cur = mSettingView.findViewById(R.id.ll_play_setting_cur);
                    ll_play_setting_save = mSettingView.findViewById(R.id.ll_play_setting_save);
                    ll_play_delete_title = mSettingView.findViewById(R.id.ll_play_delete_title);
                    ll_play_delete = mSettingView.findViewById(R.id.ll_play_delete);
                    mRvPlaySetting = mSettingView.findViewById(R.id.rv_play_setting_save);
                    progressBar = mSettingView.findViewById(R.id.pb_play_popuwindow);

                    //设置 选中
                    RadioButton rb_setting_cur = RetroActivityCamera.this.mSettingView.findViewById(R.id.rb_setting_cur);
                    rb_setting_cur.setChecked(true);

                    Context context = RetroActivityCamera.this.mSettingView.getContext();
                    LinearLayoutManager manager = new LinearLayoutManager(context);
                    manager.setOrientation(LinearLayoutManager.VERTICAL);
                    mRvPlaySetting.setLayoutManager(manager);
                    // The adapter is bound to `arrayList` itself, so refills through
                    // `getSaveFileList` only need a `notifyDataSetChanged`.
                    playSaveAdapter = new PlaySaveAdapter(arrayList, RetroActivityCamera.this, mSettingView);
                    mRvPlaySetting.setAdapter(playSaveAdapter);


                    mRgSetting = mSettingView.findViewById(R.id.rg_popuwindow_setting);


                    mRgSetting.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup group, int checkId) {
                            //获得选中单选按钮的id
                            switch (checkId) {
                                case R.id.rb_setting_cur:
                                    ll_play_setting_cur.setVisibility(View.VISIBLE);
                                    ll_play_setting_save.setVisibility(View.GONE);
                                    ll_play_delete.setVisibility(View.GONE);
                                    ll_play_delete_title.setVisibility(View.GONE);
                                    break;
                                // The save tab rereads the save folder each time it is selected.
                                case R.id.rb_setting_save:
                                    getSaveFileList();
                                    playSaveAdapter.notifyDataSetChanged();
                                    ll_play_setting_cur.setVisibility(View.GONE);
                                    ll_play_setting_save.setVisibility(View.VISIBLE);
                                    ll_play_delete.setVisibility(View.GONE);
                                    ll_play_delete_title.setVisibility(View.VISIBLE);
                                default:
                                    break;
                            }
                        }
                    });
                    RetroActivityCamera.this.mSettingView.findViewById(R.id.ll_add_savefile).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            //新建存档
                            showTipDialog();
                        }
                    });

                    //继续
                    RetroActivityCamera.this.mSettingView.findViewById(R.id.ll_play_back).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // "Continue" unpauses through `closeSetting` and then brings back the
                            // skill bar, if a skill group is selected.
                            closeSetting();
                            mPopuSetting.dismiss();
                            showJineng();

                        }
                    });
                    RetroActivityCamera.this.mSettingView.findViewById(R.id.ll_play_exit).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            closeSetting();
                            cmd |= cmdType.CMD_EVENT_QUIT;
                        }
                    });
                    RetroActivityCamera.this.mSettingView.findViewById(R.id.ll_play_guding).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtils.showMessage(RetroActivityCamera.this, "功能开发中...");
                                }
                            });
                        }
                    });
                    RetroActivityCamera.this.mSettingView.findViewById(R.id.ll_play_super).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            //获取vip信息
                            ApiClient.getInstance(RetroActivityCamera.this).checkMember(new ApiCallback<UserPointInfo>() {
                                @Override
                                public void onSuccess(UserPointInfo userPointInfo) {
                                    // A member is any account whose membership text is longer than
                                    // one character. Only then are the skills for the intent's
                                    // game id fetched and shown.
                                    if (userPointInfo.getStatus().equals("1") && userPointInfo.getData() != null) {
                                        if (userPointInfo.getData().getMembertime() != null) {
                                            if (userPointInfo.getData().getMembertime().length() > 1) {
                                                gameId = getIntent().getStringExtra("gameid");
                                                ApiClient.getInstance(RetroActivityCamera.this).fetchSkillInfo(new ApiCallback<SkillInfo>() {
                                                    @Override
                                                    public void onSuccess(SkillInfo skillInfo) {
                                                        if (skillInfo.getStatus().equals("1")) {
                                                            showTransalate(skillInfo);
                                                        } else {
                                                            ToastUtils.showMessage(RetroActivityCamera.this, skillInfo.getMsg());
                                                        }
                                                    }

                                                    @Override
                                                    public void onFailure(String msg) {
                                                        ToastUtils.showMessage(RetroActivityCamera.this, msg);
                                                    }
                                                }, gameId);
                                            } else {
                                                ToastUtils.showMessage(RetroActivityCamera.this, "您当前还不是VIP");
                                            }
                                        } else {
                                            ToastUtils.showMessage(RetroActivityCamera.this, "您当前还不是VIP");
                                        }

                                    }
                                }

                                @Override
                                public void onFailure(String msg) {
                                }
                            }, AppUtils.getUserToken(RetroActivityCamera.this));


                        }
                    });

                    RetroActivityCamera.this.mSettingView.findViewById(R.id.ll_play_radio).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            closeSetting();
                            cmd |= cmdType.CMD_EVENT_AUDIO_MUTE_TOGGLE;
                        }
                    });
                    RetroActivityCamera.this.mSettingView.findViewById(R.id.btn_reset).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            closeSetting();
                            cmd |= cmdType.CMD_EVENT_RESET;
                        }
                    });
                    // Entering delete mode needs at least one save. It shows each entry's selector
                    // and clears all selections.
                    btn_del_title.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (arrayList.size() != 0) {
                                ll_play_delete.setVisibility(View.VISIBLE);
                                ll_play_delete_title.setVisibility(View.GONE);
                                updateDel(true);
                                allDel(false);
                            } else {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ToastUtils.showMessage(RetroActivityCamera.this, "当前没有存档");
                                    }
                                });
                            }
                        }
                    });

                    mTvDelAll.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            allDel(true);
                        }
                    });
                    mTvDelCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ll_play_delete.setVisibility(View.GONE);
                            ll_play_delete_title.setVisibility(View.VISIBLE);
                            updateDel(false);
                        }
                    });
                    // Deletes the files of every selected entry, then rereads the folder.
                    btn_del.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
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
     * Sets or clears the delete selection on every entry and redraws the list.
     */
    private void allDel(boolean b) {
        for (SaveFileBean saveFileBean : arrayList) {
            saveFileBean.setDel(b);
        }
        playSaveAdapter.notifyDataSetChanged();
    }

    /**
     * Shows or hides the delete selector on every entry and redraws the list.
     */
    private void updateDel(boolean b) {
        for (SaveFileBean saveFileBean : arrayList) {
            saveFileBean.setDelShow(b);
        }
        playSaveAdapter.notifyDataSetChanged();
    }

    /**
     * Removes both the screenshot and the state file of each selected entry; a failed delete is
     * not reported. The list is then rebuilt from what remains on disk.
     */
    private void deleteFile() {
        for (SaveFileBean saveFileBean : arrayList) {
            if (saveFileBean.isDel()) {
                new File(saveFileBean.getScreen_url()).delete();
                new File(saveFileBean.getUrl()).delete();
            }
        }
        getSaveFileList();
        playSaveAdapter.notifyDataSetChanged();

    }

    /**
     * Rebuilds `arrayList` from the ".save" folder, keeping only files whose name ends in
     * ".state". Example: "slot.state" gives the name "slot", and its screenshot path is the same
     * path with "state" replaced by "png", i.e. "slot.png". Every occurrence of "state" in the
     * path is replaced. A missing or empty folder leaves the list empty.
     */
    private void getSaveFileList() {
        arrayList.clear();
        File fileList = new File(Environment.getExternalStoragePublicDirectory("OEM_jieji_game" + File.separator + emuType + File.separator + gameName + File.separator + ".save").getPath());
        if (fileList.isDirectory()) {
            File[] listFiles = fileList.listFiles();
            if (listFiles != null) {
                if (listFiles.length != 0) {
                    for (File file : listFiles) {
                        int suffixIndex = file.getName().lastIndexOf(".");
                        String suffix = file.getName().substring(suffixIndex, file.getName().length());
                        if (suffix.equals(".state")) {
                            SaveFileBean saveFileBean = new SaveFileBean();
                            saveFileBean.setName(file.getName().substring(0, file.getName().lastIndexOf(".")));
                            saveFileBean.setSize(AppUtils.formatSize(file.length()));
                            saveFileBean.setTime(AppUtils.formatTime(file.lastModified()));
                            saveFileBean.setUrl(file.getPath());
                            saveFileBean.setScreen_url((file.getParent() + File.separator + file.getName()).replace("state", "png"));
                            arrayList.add(saveFileBean);
                        }
                    }

                }
            }
        }
    }

    /**
     * Does nothing if the settings popup is already closed. Otherwise it queues the pause toggle
     * that undoes the one from opening, and clears `mSettingView` so `showSettingWindow` can build
     * it again.
     */
    public void closeSetting() {
        if (mSettingView != null) {
            cmd |= cmdType.CMD_EVENT_PAUSE_TOGGLE;
            mPopuSetting.dismiss();
            mSettingView = null;
        }

    }

    /**
     * Restores full window opacity after the confirm dialog dimmed it.
     */
    private void alphaTo() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 1f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    /**
     * 显示alter
     */
    public void showTipDialog() {

        View viewTip = LayoutInflater.from(RetroActivityCamera.this).inflate(R.layout.popuwindow_tip_dialog, null);
        PopupWindow dialogTip = new PopupWindow(viewTip, ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT);
        dialogTip.setOutsideTouchable(false);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.4f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
        viewTip.findViewById(R.id.cancel_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogTip.dismiss();
                alphaTo();
            }
        });
        viewTip.findViewById(R.id.confirm_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alphaTo();
                // Confirm is disabled until the save request answers, so it cannot be sent twice
                // while waiting.
                viewTip.findViewById(R.id.confirm_button).setClickable(false);
                //request save
                ApiClient.getInstance(RetroActivityCamera.this).requestSave(new ApiCallback<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        viewTip.findViewById(R.id.confirm_button).setClickable(true);
                        dialogTip.dismiss();
                        // On status "1" the screenshot and save-state bits are queued together for
                        // the next `getKey` poll. The folder is reread 1500 ms later, with the
                        // progress bar shown until then.
                        if (baseBean.getStatus().equals("1")) {
                            progressBar.setVisibility(View.VISIBLE);
                            cmd |= cmdType.CMD_EVENT_TAKE_SCREENSHOT_NEW;
                            cmd |= cmdType.CMD_EVENT_SAVE_STATE;
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    progressBar.setVisibility(View.GONE);
                                    getSaveFileList();
                                    playSaveAdapter.notifyDataSetChanged();
                                }
                            }, 1500);
                        } else {
                            ToastUtils.showMessage(RetroActivityCamera.this, baseBean.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        dialogTip.dismiss();
                        viewTip.findViewById(R.id.confirm_button).setClickable(true);
                        ToastUtils.showMessage(RetroActivityCamera.this, msg);
                    }
                }, AppUtils.getUserToken(RetroActivityCamera.this), "10", "100", "0");
            }
        });
        dialogTip.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    /**
     * Shows progress and rereads the save list 1500 ms later, the same refresh used after a new
     * save.
     */
    public void update() {
        progressBar.setVisibility(View.VISIBLE);
        new Handler().postDelayed(new Runnable() {
            public void run() {
                progressBar.setVisibility(View.GONE);
                getSaveFileList();
                playSaveAdapter.notifyDataSetChanged();
            }
        }, 1500);
    }

    /**
     * Game id from the intent, sent with the skill request.
     */
    public String gameId;
    public PopupWindow dialogJineng;
    public LinearLayout ll_jienng;

    /**
     * Replays one macro string, character by character, on a new thread, because Instrumentation's
     * synchronous send methods cannot run on the main thread. "1" and "3" become screen taps;
     * other characters go through `toKey`. Example: "1A" taps the left point, then sends a Z key
     * press.
     */
    private void anjianSetting(String[] key) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                int k;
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
                            k = toKey(key[i]);
                            instrumentation.sendKeyDownUpSync(k);
                        }

                    }
                }
            }
        }).start();
    }

    /**
     * Taps at 26.51% of the width and 92.593% of the height; on 1920x1080 that is about (509,
     * 1000). It uses `screenWidth`/`screenHeight`, which are 0 until `getAndroiodScreenProperty`
     * has run.
     */
    public void evenRightDown(Instrumentation it) {
        //模拟触摸
        long currentTime = SystemClock.uptimeMillis();
        MotionEvent m = MotionEvent.obtain(currentTime, currentTime, MotionEvent.ACTION_DOWN, (float) (0.2651 * screenWidth), (float) (0.92593 * screenHeight), 0);
        it.sendPointerSync(m);
        it.sendPointerSync(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, (float) (0.2651 * screenWidth), (float) (0.92593 * screenHeight), 0));
    }

    /**
     * Same tap as `evenRightDown` at 9.322% of the width; on 1920x1080 that is about (179, 1000).
     */
    public void eventLeftDown(Instrumentation it) {
        //模拟触摸
        long currentTime = SystemClock.uptimeMillis();
        MotionEvent m = MotionEvent.obtain(currentTime, currentTime, MotionEvent.ACTION_DOWN, (float) (0.09322 * screenWidth), (float) (0.92593 * screenHeight), 0);
        it.sendPointerSync(m);
        it.sendPointerSync(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, (float) (0.09322 * screenWidth), (float) (0.92593 * screenHeight), 0));
    }

    // Maps a skill key character to the key code sent to the emulator
    private int toKey(String lable) {
        switch (lable) {
            case "A":
                return KeyEvent.KEYCODE_Z;
            case "B":
                return KeyEvent.KEYCODE_X;
            case "C":
                return KeyEvent.KEYCODE_A;
            case "D":
                return KeyEvent.KEYCODE_S;
            case "1":
                return KeyEvent.KEYCODE_UNKNOWN;
            case "2":
                return KeyEvent.KEYCODE_DPAD_DOWN;
            case "3":
                return KeyEvent.KEYCODE_UNKNOWN;
            case "4":
                return KeyEvent.KEYCODE_DPAD_LEFT;
            case "5":
                return KeyEvent.KEYCODE_DPAD_DOWN;
            case "6":
                return KeyEvent.KEYCODE_DPAD_RIGHT;
            case "7":
                return KeyEvent.KEYCODE_UNKNOWN;
            case "8":
                return KeyEvent.KEYCODE_DPAD_UP;
            default:
                return 0;
        }
    }

    /**
     * Returns the path of the first of five fixed slot names whose ".state" file does not exist
     * yet, and sets the matching ".png" screenshot name. Example: with slots one and two on disk,
     * it returns the third slot's path. With all five present it shows a "saves full" toast and
     * returns an empty string.
     */
    public String getSaveFile() {
        if (!Environment.getExternalStoragePublicDirectory("OEM_jieji_game" + File.separator + emuType + File.separator + gameName + File.separator + ".save" + File.separator + "存档一.state").exists()) {
            setScreenName("存档一.png");
            return Environment.getExternalStoragePublicDirectory("OEM_jieji_game" + File.separator + emuType + File.separator + gameName + File.separator + ".save" + File.separator + "存档一.state").getPath();
        }
        if (!Environment.getExternalStoragePublicDirectory("OEM_jieji_game" + File.separator + emuType + File.separator + gameName + File.separator + ".save" + File.separator + "存档二.state").exists()) {
            setScreenName("存档二.png");
            return Environment.getExternalStoragePublicDirectory("OEM_jieji_game" + File.separator + emuType + File.separator + gameName + File.separator + ".save" + File.separator + "存档二.state").getPath();
        }
        if (!Environment.getExternalStoragePublicDirectory("OEM_jieji_game" + File.separator + emuType + File.separator + gameName + File.separator + ".save" + File.separator + "存档三.state").exists()) {
            setScreenName("存档三.png");
            return Environment.getExternalStoragePublicDirectory("OEM_jieji_game" + File.separator + emuType + File.separator + gameName + File.separator + ".save" + File.separator + "存档三.state").getPath();
        }
        if (!Environment.getExternalStoragePublicDirectory("OEM_jieji_game" + File.separator + emuType + File.separator + gameName + File.separator + ".save" + File.separator + "存档四.state").exists()) {
            setScreenName("存档四.png");
            return Environment.getExternalStoragePublicDirectory("OEM_jieji_game" + File.separator + emuType + File.separator + gameName + File.separator + ".save" + File.separator + "存档四.state").getPath();
        }
        if (!Environment.getExternalStoragePublicDirectory("OEM_jieji_game" + File.separator + emuType + File.separator + gameName + File.separator + ".save" + File.separator + "存档五.state").exists()) {
            setScreenName("存档五.png");
            return Environment.getExternalStoragePublicDirectory("OEM_jieji_game" + File.separator + emuType + File.separator + gameName + File.separator + ".save" + File.separator + "存档五.state").getPath();
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showMessage(getApplicationContext(), "当前存档已满");
            }
        });
        return "";
    }

    public void setScreenName(String screenName) {
        jniScreenName = screenName;
    }

    public String getScreenName() {
        return jniScreenName;
    }

    /**
     * Folder holding the state files and screenshots for the current game.
     */
    public String getScreenUrl() {
        return Environment.getExternalStoragePublicDirectory("OEM_jieji_game" + File.separator + emuType + File.separator + gameName + File.separator + ".save").getPath();
    }

    public void setLoadFile(String loadFile) {
        jniLoadFileUrl = loadFile;
    }

    public String getLoadFile() {
        return jniLoadFileUrl;
    }

    public void setReplaceUrl(String url) {
        jniReplaceUrl = url;
    }

    public String getReplace() {
        return jniReplaceUrl;
    }

    /**
     * Queues a new screenshot and the load-replace command together for the next poll.
     */
    public void cmdReplce() {
        cmd |= cmdType.CMD_EVENT_TAKE_SCREENSHOT_NEW;
        cmd |= cmdType.CMD_EVENT_LOAD_REPLACE;
    }

    /**
     * Last "poskey" value from the receiver, returned by `getFlags`.
     */
    public int flagsInt;

    public int getFlags() {
        return flagsInt;
    }

    public int w = 0;
    public int h = 0;

    /**
     * Pending command bits. Menus and the receiver OR bits in, so several requests made between
     * polls are delivered together.
     */
    public int cmd = 0;

    /**
     * Overwrites every pending bit, including any not yet read.
     */
    public void setCmd(int cmd) {
        this.cmd = cmd;
    }

    /**
     * Returns all pending bits and clears them, so each request is delivered to exactly one poll.
     * Example: after a save confirm this returns screenshot-new OR save-state, and the next call
     * returns 0 unless something new was queued.
     */
    public int getKey() {
        int ret = cmd;
        cmd = 0;
        return ret;
    }

}
