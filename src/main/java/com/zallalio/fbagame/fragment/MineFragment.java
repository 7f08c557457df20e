/*
 * Builds the account screen. initView binds the views, points their clicks at onClick and adds the
 * fragment to EventBusUtil. onResume then refreshes points, the update check, the avatar, the name
 * label and the bound-phone label each time the screen returns. loadData sends two AppApiClient
 * requests: a points fetch that passes the device's local IP address, and an update check in
 * just-check mode. A click on the check-update view repeats that check with justCheck false. Two
 * @Subscribe handlers reload the avatar on AvatarChangedEvent and show or hide the feedback area
 * on FlagHolder.
 */
package com.zallalio.fbagame.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.activity.BuyVipActivity;
import com.zallalio.fbagame.activity.ContactActivity;
import com.zallalio.fbagame.activity.EditPersonalActivity;
import com.zallalio.fbagame.activity.FeedContentActivity;
import com.zallalio.fbagame.activity.IncomeRecording;
import com.zallalio.fbagame.activity.LoginActivity;
import com.zallalio.fbagame.activity.RegisterActivity;
import com.zallalio.fbagame.activity.SimulatorActivity;
import com.zallalio.fbagame.app.App;
import com.zallalio.fbagame.view.CountNumberView;
import com.zallalio.fbagame.view.UploadDialog;

import app.data.AppPrefs;
import app.data.holder.AvatarChangedEvent;
import app.data.holder.EventBusUtil;
import app.data.holder.FlagHolder;
import app.ui.listener.MineLoginIfLoggedOutClickListener;
import app.ui.listener.MineUpdateCheckCallback;
import app.ui.listener.MineUserPointCallback;
import app.net.api.AppApiClient;
import app.download.AvatarLoader;
import app.download.GameUtils;
import app.download.CustomToast;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the one click listener for every tappable row that initView registers, and branches on
 * the view id.
 */
public class MineFragment extends BaseFragment implements View.OnClickListener {
    public TextView vipView;
    /**
     * Read and written only through the static accessors below, which let other classes hold the
     * dialog on this fragment's behalf.
     */
    public UploadDialog uploadDialog;
    public TextView shareView;
    public RelativeLayout bannerLayout;
    public TextView checkUpdateView;
    public View feedbackLayout;
    public TextView spareText;
    public TextView spareLabel;
    public ImageView headImage;
    public TextView usernameView;
    public TextView taskView;
    public TextView contactView;
    public TextView simulatorView;
    public CountNumberView pointsView;
    public TextView feedbackText;
    public LinearLayout contactLayout;
    public LinearLayout editLayout;
    public LinearLayout bindPhoneLayout;
    public TextView bindPhoneText;
    public View updateView;

    /**
     * Static accessors that take the fragment as an argument, so code outside the class can reach
     * uploadDialog.
     */
    public static UploadDialog getUploadDialog(MineFragment fragment) {
        return fragment.uploadDialog;
    }

    public static UploadDialog setUploadDialog(MineFragment fragment, UploadDialog dialog) {
        fragment.uploadDialog = dialog;
        return dialog;
    }

    @Override
    public void loadData() {
        // The points result goes to MineUserPointCallback, which is given this fragment. The local
        // IP address is passed as the request's second argument.
        AppApiClient.getInstance(getActivity()).fetchUserPoints(new MineUserPointCallback(this), GameUtils
                .getLocalIpAddress(getActivity()));
        // Update check with justCheck true, unlike the user-triggered check in onClick, which
        // passes false.
        loadData(true);
    }

    @Override
    public void initView() {
        // Added here, before any view is bound, so the @Subscribe onEvent handlers below are tied
        // to this fragment from the start.
        EventBusUtil.addIfAbsent(this);
        checkUpdateView = (TextView) rootView.findViewById(R.id.fragment_mine_checkupdate);
        updateView = rootView.findViewById(R.id.view_update);
        pointsView = (CountNumberView) rootView.findViewById(R.id.tv_mine_points);
        feedbackLayout = rootView.findViewById(R.id.view_feecback);
        bindPhoneLayout = (LinearLayout) rootView.findViewById(R.id.ll_bind_phone);
        vipView=(TextView)rootView.findViewById(R.id.tv_get_vip);
        taskView = (TextView) rootView.findViewById(R.id.fragment_mine_renwu);
        simulatorView = (TextView) rootView.findViewById(R.id.fragment_mine_moniqi);
        headImage = (ImageView) rootView.findViewById(R.id.fragment_mine_head);
        usernameView = (TextView) rootView.findViewById(R.id.mine_username);
        contactView = (TextView) rootView.findViewById(R.id.fragment_mine_cuntact);
        shareView = (TextView) rootView.findViewById(R.id.fragment_mine_fenxiang);
        contactLayout = (LinearLayout) rootView.findViewById(R.id.ll_mine_cuntact);
        feedbackText=(TextView)rootView.findViewById(R.id.fragment_mine_feedback);
        editLayout=(LinearLayout)rootView.findViewById(R.id.fragment_mine_edit);
        bindPhoneText=(TextView)rootView.findViewById(R.id.tv_bind_phone);
        // The avatar is loaded here and again in onResume and on AvatarChangedEvent, so it reflects
        // changes made on other screens.
        AvatarLoader.loadAvatar(activity, headImage);
        contactView.setOnClickListener(this);
        feedbackText.setOnClickListener(this);
        editLayout.setOnClickListener(this);
        simulatorView.setOnClickListener(this);
        bindPhoneLayout.setOnClickListener(this);
        checkUpdateView.setOnClickListener(this);
        shareView.setOnClickListener(this);
        taskView.setOnClickListener(this);
        // These two rows have no fields; they are looked up only to attach the shared listener.
        rootView.findViewById(R.id.ll_vip).setOnClickListener(this);
        rootView.findViewById(R.id.ll_shuaxin).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Edit, feedback and VIP open their screens only when GameUtils.isLoggedIn is true and
        // otherwise open LoginActivity. Share, contact, simulator and the income record open
        // without a login check.
        switch (v.getId()) {
            case R.id.fragment_mine_fenxiang:
                GameUtils.shareApp(getActivity());
                break;
            case R.id.fragment_mine_cuntact:
                GameUtils.startActivityReusingIntent(activity, ContactActivity.class);
                break;
            case R.id.fragment_mine_moniqi:
                GameUtils.startActivityReusingIntent(activity, SimulatorActivity.class);
                break;
            case R.id.fragment_mine_edit:
                if (GameUtils.isLoggedIn(getActivity())) {
                    GameUtils.startActivityReusingIntent(activity, EditPersonalActivity.class);
                } else {
                    GameUtils.startActivityReusingIntent(activity, LoginActivity.class);
                }
                break;
            case R.id.fragment_mine_feedback:
                if (GameUtils.isLoggedIn(getActivity())) {
                    GameUtils.startActivityReusingIntent(activity, FeedContentActivity.class);
                } else {
                    GameUtils.startActivityReusingIntent(activity, LoginActivity.class);
                }
                break;
            case R.id.fragment_mine_checkupdate://检查更新按钮的点击事件
                loadData(false);
                break;
            case R.id.ll_vip:
                if (GameUtils.isLoggedIn(getActivity())) {
                    GameUtils.startActivityReusingIntent(activity, BuyVipActivity.class);
                } else {
                    GameUtils.startActivityReusingIntent(activity, LoginActivity.class);
                }
                break;
            case R.id.ll_shuaxin:
                GameUtils.startActivityReusingIntent(getActivity(), IncomeRecording.class);
                break;
            case R.id.ll_bind_phone://绑定手机号点击事件
                // A null phone in AppPrefs counts as unbound and starts RegisterActivity with a
                // new Intent. Any stored value only shows a short toast.
                if (AppPrefs.getPhone(activity) == null) {
                    startActivity(new Intent(activity, RegisterActivity.class));
                } else {
                    CustomToast.showShort(activity, "\u5df2\u7ed1\u5b9a\u624b\u673a\u53f7");
                }
                break;
            default:
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        rootView = inflater.inflate(R.layout.fragment_mine, container, false);

        // Has to follow inflation, since every findViewById in initView reads rootView.
        initView();

        return rootView;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AvatarChangedEvent e) {
        // The null check skips events that arrive before initView has bound the head image view.
        if (headImage != null) AvatarLoader.loadAvatar(activity, headImage);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Calling loadData here repeats both network requests every time the fragment resumes, not
        // just on first display.
        loadData();
        AvatarLoader.loadAvatar(activity, headImage);
        // Logged out: the name label becomes a clickable login prompt with a background. Logged
        // in: the listener and background are cleared, so an earlier logged-out state does not
        // linger.
        if (!GameUtils.isLoggedIn(getActivity())) {//没登陆显示立即登录
            usernameView.setOnClickListener(new MineLoginIfLoggedOutClickListener(this));
            usernameView.setText("\u7acb\u5373\u767b\u5f55");
            usernameView.setBackground(getActivity().getResources().getDrawable(R.drawable
                    .bg_text_login_shape));

        } else {
            usernameView.setOnClickListener(null);
            usernameView.setBackground(null);
            // The nickname is looked up by union id. When none is stored, the label shows a fixed
            // prefix followed by the union id.
            if (AppPrefs.getNickname(activity, AppPrefs.getUnionId(activity))
                    == null) {
                usernameView.setText("\u8857\u673a\u7528\u6237" + AppPrefs
                        .getUnionId(activity));
            } else {
                usernameView.setText(AppPrefs
                        .getNickname(activity, AppPrefs.getUnionId(activity)));
            }
        }
        // The phone label shows a fixed text when no phone is stored; otherwise it shows the
        // number after GameUtils.maskPhone.
        if (AppPrefs.getPhone(activity) == null) {
            bindPhoneText.setText("\u672a\u7ed1\u5b9a");
        } else {
            bindPhoneText.setText(GameUtils.maskPhone(AppPrefs.getPhone(activity)));
        }
    }

    /**
     * Returns an empty string when external storage is not mounted. Otherwise it reads the stream
     * at the public directory path for dirName fully into memory and returns it as one string. An
     * IOException from opening or reading goes to the caller.
     */
    public static String readExternalFile(Context context, String dirName) throws IOException {
        StringBuilder sb = new StringBuilder("");
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            String path = Environment.getExternalStoragePublicDirectory(dirName).getPath();
            FileInputStream fis = new FileInputStream(path);
            byte[] buff = new byte[1024];
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // A read of 0 or -1 ends the loop. The collected bytes are decoded once with the
            // platform charset after reading finishes.
            int length = fis.read(buff);
            while (length > 0) {
                bytes.write(buff, 0, length);
                length = fis.read(buff);
            }
            sb.append(bytes.toString());

            fis.close();
        }
        return sb.toString();
    }

    @Override
    public void onUserVisible(boolean visible) {
        if (visible) {
            // Contact is VISIBLE only for a non-null channel longer than five characters. For
            // example, a six-character channel shows it, while a five-character or null channel
            // makes it INVISIBLE, so it keeps its layout space.
            if (App.getInstance().getChannel() != null) {
                if (App.getInstance().getChannel().length() > 5) {
                    contactView.setVisibility(View.VISIBLE);
                } else {
                    contactView.setVisibility(View.INVISIBLE);
                }

            } else {
                contactView.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FlagHolder fh) {
        // GONE, not INVISIBLE, so a false flag also frees the feedback area's space.
        if (fh.getFlag()) {
            feedbackLayout.setVisibility(View.VISIBLE);
        } else {
            feedbackLayout.setVisibility(View.GONE);
        }
    }

    /**
     * justCheck is handed to MineUpdateCheckCallback, which receives the result. It is true from
     * loadData() and false from the check-update click.
     */
    private void loadData(final boolean justCheck) {

        AppApiClient.getInstance(getActivity()).checkUpdate(new MineUpdateCheckCallback(this, justCheck), null);
    }
}
