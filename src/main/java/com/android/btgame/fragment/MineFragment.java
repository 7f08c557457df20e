/*
 * Builds the account screen with the avatar, user name, points, phone binding and links to other
 * screens. initView looks up the views in the inherited rootView, registers the fragment on the
 * event bus and routes each tappable view to onClick. onClick starts an activity, and some rows
 * send the user to LoginActivity instead when nobody is logged in. On every onResume, lazyLoad
 * silently requests points info and user info, and then the avatar, name and phone label are
 * redrawn from PreferenceStore. Avatar-change and login-state events update the avatar and the
 * feedback row on the main thread. onVisible shows the contact link only when the app holds a
 * contact string longer than five characters.
 */
package com.android.btgame.fragment;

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

import com.android.btgame.R;
import com.android.btgame.activity.BuyVipActivity;
import com.android.btgame.activity.ContactActivity;
import com.android.btgame.activity.EditPersonalActivity;
import com.android.btgame.activity.FeedContentActivity;
import com.android.btgame.activity.IncomeRecording;
import com.android.btgame.activity.LoginActivity;
import com.android.btgame.activity.RegisterActivity;
import com.android.btgame.activity.SimulatorActivity;
import com.android.btgame.activity.TaskHallActivity;
import com.android.btgame.app.App;
import com.android.btgame.bean.UserInfo;
import com.android.btgame.data.PreferenceStore;
import com.android.btgame.event.AvatarChangedEvent;
import com.android.btgame.event.EventBusHelper;
import com.android.btgame.event.LoginStateEvent;
import com.android.btgame.listener.LoginClickListener;
import com.android.btgame.listener.PointsInfoCallback;
import com.android.btgame.listener.UserInfoCallback;
import com.android.btgame.net.ApiClient;
import com.android.btgame.util.AppUtils;
import com.android.btgame.util.ImageLoader3;
import com.android.btgame.util.ToastUtils;
import com.android.btgame.view.CountNumberView;

import java.io.FileInputStream;
import java.io.IOException;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends BaseFragment
        implements View.OnClickListener {
    public ImageView headImage;
    public RelativeLayout vipLayout;
    public LinearLayout editLayout;
    public TextView usernameView;
    public TextView contactView;
    public TextView shareView;
    public TextView simulatorView;
    public TextView feedbackView;
    public TextView taskView;
    public LinearLayout bindPhoneLayout;
    public TextView vipView;
    public TextView bindPhoneView;
    public TextView checkUpdateView;
    public UserInfo user;
    public CountNumberView pointsView;
    public LinearLayout contactLayout;
    public View feedbackLayout;
    public TextView titleView;
    public TextView balanceView;
    public View updateLayout;


    public MineFragment() {
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_mine, container, false);
        // initView must follow the inflate, because it looks up every child view in rootView.
        initView();
        return rootView;
    }

    @Override
    public void lazyLoad() {
        // onResume calls this, so both requests repeat each time the fragment resumes; the user
        // info request is made with silence set to true.
        ApiClient.getInstance(getActivity()).getPointsInfo(new PointsInfoCallback(MineFragment.this), AppUtils.getToken(getActivity()));
        requestUserInfo(true);
    }

    @Override
    public void onVisible(boolean visible){
        // Only the visible case is handled; hiding the fragment leaves the contact link as it was.
        if(visible){
            if(App.getInstance().getContact() != null){
                // More than 5 characters shows the link: "123456" (6) shows it and "12345" (5)
                // does not. INVISIBLE keeps the link's space in the layout.
                if(App.getInstance().getContact().length()>5){
                    contactView.setVisibility(View.VISIBLE);
                }else{
                    contactView.setVisibility(View.INVISIBLE);
                }
            }else{
                contactView.setVisibility(View.INVISIBLE);
            }
        }
    }
    public static UserInfo getUser(MineFragment mineFragment) {
        return mineFragment.user;
    }

    /**
     * Stores the user and returns the value it stored.
     */
    public static UserInfo setUser(MineFragment mineFragment, UserInfo user) {
        mineFragment.user = user;
        return user;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AvatarChangedEvent event) {
        // headImage is null until initView has run, so an event that arrives earlier is ignored.
        if (headImage != null) {
            ImageLoader3.loadAvatar(activity, headImage);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginStateEvent event) {
        // The feedback row is shown only for a logged-in state; otherwise it is removed from the
        // layout with GONE.
        if(event.isLoggedIn()) {
            feedbackLayout.setVisibility(View.VISIBLE);
        }else {
            feedbackLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        // Registration comes before the view lookups. Both handlers run on the main thread, the
        // same thread as initView, so neither can run between these lines.
        EventBusHelper.register(this);
        checkUpdateView = (TextView)rootView.findViewById(R.id.fragment_mine_checkupdate);
        updateLayout = rootView.findViewById(R.id.view_update);
        pointsView = (CountNumberView) rootView.findViewById(R.id.tv_mine_points);
        feedbackLayout = rootView.findViewById(R.id.view_feecback);
        bindPhoneLayout = (LinearLayout)rootView.findViewById(R.id.ll_bind_phone);
        vipView = (TextView)rootView.findViewById(R.id.tv_get_vip);
        taskView = (TextView)rootView.findViewById(R.id.fragment_mine_renwu);
        simulatorView = (TextView)rootView.findViewById(R.id.fragment_mine_moniqi);
        headImage = (ImageView) rootView.findViewById(R.id.fragment_mine_head);
        usernameView = (TextView) rootView.findViewById(R.id.mine_username);
        contactView = (TextView) rootView.findViewById(R.id.fragment_mine_cuntact);
        shareView = (TextView)rootView.findViewById(R.id.fragment_mine_fenxiang);
        contactLayout = (LinearLayout)rootView.findViewById(R.id.ll_mine_cuntact);
        feedbackView = (TextView)rootView.findViewById(R.id.fragment_mine_feedback);
        editLayout = (LinearLayout)rootView.findViewById(R.id.fragment_mine_edit);
        bindPhoneView = (TextView)rootView.findViewById(R.id.tv_bind_phone);
        // Draws the avatar once here; onResume and AvatarChangedEvent redraw it later.
        ImageLoader3.loadAvatar(activity, headImage);
        contactView.setOnClickListener(this);
        feedbackView.setOnClickListener(this);
        editLayout.setOnClickListener(this);
        simulatorView.setOnClickListener(this);
        bindPhoneLayout.setOnClickListener(this);
        checkUpdateView.setOnClickListener(this);
        shareView.setOnClickListener(this);
        taskView.setOnClickListener(this);
        // These two rows are looked up only to attach the listener and are not kept in fields.
        rootView.findViewById(R.id.ll_vip).setOnClickListener(this);
        rootView.findViewById(R.id.ll_shuaxin).setOnClickListener(this);

    }

    /**
     * Opens the public external-storage path for name and returns its content as text, or an empty
     * string when storage is not mounted. It reads in 1024-byte chunks and decodes each chunk with
     * the platform default charset. read returns -1 at end of file, which ends the loop. An
     * IOException from opening or reading passes to the caller.
     */
    public static String readExternalFile(Context context, String name) throws IOException {

        StringBuilder stringBuilder = new StringBuilder("");
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            String path = Environment.getExternalStoragePublicDirectory(name).getPath();
            FileInputStream inputStream = new FileInputStream(path);
            byte[] bytes = new byte[1024];
            int count = inputStream.read(bytes);
            while (count > 0) {
                stringBuilder.append(new String(bytes, 0 ,count));
                count = inputStream.read(bytes);
            }
            inputStream.close();
        }
        return stringBuilder.toString();
    }

    @Override
    public void onResume() {
        super.onResume();
        lazyLoad();
        ImageLoader3.loadAvatar(this.activity, this.headImage);
        // When logged in, the name is plain text with no tap action or background. When logged
        // out, the label becomes a login button wired to LoginClickListener.
        if(AppUtils.isLoggedIn(getActivity())){
            usernameView.setOnClickListener(null);
            usernameView.setBackground(null);
            // If no nickname is stored for the user id, a default name is built from a fixed
            // prefix plus the id.
            if(PreferenceStore.getNickname(activity, PreferenceStore.getUserId(activity))==null){
                usernameView.setText("街机用户"+PreferenceStore.getUserId(activity));
            }else{
                usernameView.setText(PreferenceStore.getNickname(activity,
                        PreferenceStore.getUserId(activity)));
            }
        }else{
            usernameView.setOnClickListener(new LoginClickListener(this));
            usernameView.setText("立即登录");
            usernameView.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_text_login_shape));

        }

        // A null stored phone shows the not-bound label; otherwise the number is shown through
        // AppUtils.formatPhone.
        if(PreferenceStore.getPhone(activity) == null){
            bindPhoneView.setText("未绑定");
        }else {
            bindPhoneView.setText(AppUtils.formatPhone(PreferenceStore.getPhone(activity)));
        }

    }

    @Override
    public void onClick(View v) {
        // Edit profile, feedback and VIP check login first and open LoginActivity instead when
        // logged out. The other rows open their screen directly.
        switch (v.getId()) {
            case R.id.fragment_mine_edit:
                if(AppUtils.isLoggedIn(getActivity())){
                    AppUtils.startActivity(activity, EditPersonalActivity.class);
                }else {
                    AppUtils.startActivity(activity, LoginActivity.class);
                }
                break;
            case R.id.ll_shuaxin:
                AppUtils.startActivity(getActivity(), IncomeRecording.class);

                break;
            case R.id.fragment_mine_fenxiang:
                AppUtils.share(getActivity());
                break;
            case R.id.fragment_mine_checkupdate:
                // Sends the same user info request as lazyLoad, but with silence set to false, so
                // the callback knows a tap asked for it.
                requestUserInfo(false);
                break;
            case R.id.fragment_mine_feedback:
                if(AppUtils.isLoggedIn(getActivity())) {
                    AppUtils.startActivity(activity, FeedContentActivity.class);
                } else {
                    AppUtils.startActivity(activity, LoginActivity.class);
                }
                break;
            case R.id.ll_bind_phone:
                // Registration opens only while no phone is stored; otherwise a toast says the
                // number is already bound.
                if(PreferenceStore.getPhone(activity) == null) {
                    Intent intent = new Intent(activity, RegisterActivity.class);
                    startActivity(intent);
                } else {
                    ToastUtils.show(activity, "已绑定手机号");
                }

                break;
            case R.id.fragment_mine_cuntact:
                AppUtils.startActivity(activity, ContactActivity.class);
                break;
            case R.id.fragment_mine_moniqi:
                AppUtils.startActivity(activity, SimulatorActivity.class);
                break;

            case R.id.fragment_mine_renwu:
                AppUtils.startActivity(activity, TaskHallActivity.class);
                break;

            case R.id.ll_vip:
                if(AppUtils.isLoggedIn(getActivity())) {
                    AppUtils.startActivity(activity, BuyVipActivity.class);
                } else {
                    AppUtils.startActivity(activity, LoginActivity.class);
                }
                break;

            default:
                break;
        }
    }

    /**
     * The silence flag is passed straight to UserInfoCallback along with this fragment: lazyLoad
     * passes true and the check-update tap passes false.
     */
    private void requestUserInfo(boolean silence) {
        ApiClient.getInstance(getActivity()).getUserInfo(new UserInfoCallback(this, silence));
    }

}
