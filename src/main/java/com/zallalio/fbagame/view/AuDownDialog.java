/*
 * Non-cancelable dialog that presents one game from a WdjDownBean (icon, name, one-line intro,
 * size and description) and offers download or close. onCreate fills the views from the bean's
 * data and starts a channel-ad request whose listener receives this dialog. The static setters let
 * outside code store an AppInfo and turn the download switch on or off. Tapping download hands the
 * stored AppInfo and an AppInfo converted from the bean to GameLaunchHelper, then opens
 * MainActivity. Tapping close dismisses the dialog and opens MainActivity.
 */
package com.zallalio.fbagame.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.activity.MainActivity;
import com.zallalio.fbagame.common.Constants;
import com.zallalio.fbagame.dao.AppInfo;
import com.zallalio.fbagame.model.WdjDownBean;

import app.net.api.AppApiClient;
import app.download.GameUtils;
import app.download.GlideImageLoader;
import app.download.GameLaunchHelper;
import app.dialog.listener.AuDownCheckListener;
import app.dialog.listener.AuDownDetailListener;

public class AuDownDialog extends Dialog implements View.OnClickListener {



    public Context context;
    public WdjDownBean downBean;
    public RelativeLayout openCloseLayout;
    public ImageView iconView, arrowIcon;
    public TextView nameText, introText, contentText, softContentText, sizeText;
    public Button closeButton, downButton;
    public AppInfo appInfo;
    /**
     * True while the full description is shown; the dialog starts collapsed.
     */
    public boolean expanded = false;
    /**
     * When false, the stored appInfo is not launched; the bean-based launch does not check this
     * flag.
     */
    public boolean downloadEnabled = true;
    public CheckBox checkBox;

    public AuDownDialog(@NonNull Context context, WdjDownBean dataEntity) {
        super(context, R.style.PlayDialog);
        this.context = context;
        this.downBean = dataEntity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_au_down);
        // Both calls are needed: the first blocks outside taps and the second blocks the back key,
        // so only the two buttons leave the dialog.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        openCloseLayout = (RelativeLayout) findViewById(R.id.rl_open_close);
        iconView = (ImageView) findViewById(R.id.iv_audown_icon);
        nameText = (TextView) findViewById(R.id.tv_audown_name);
        introText = (TextView) findViewById(R.id.tv_audown_yijuhua);
        closeButton = (Button) findViewById(R.id.btn_audown_close);
        closeButton.setOnClickListener(this);
        downButton = (Button) findViewById(R.id.btn_audown_down);
        downButton.setOnClickListener(this);
        checkBox = (CheckBox)findViewById(R.id.chk1);
        openCloseLayout.setOnClickListener(this);
        contentText = (TextView) findViewById(R.id.tv_content);
        sizeText = (TextView) findViewById(R.id.tv_audown_size);
        arrowIcon = (ImageView) findViewById(R.id.iv_open_close);
        softContentText = (TextView) findViewById(R.id.tv_content_soft);
        nameText.setText(downBean.getData().getName());
        introText.setText(downBean.getData().getYijuhua());
        // The same trimmed description goes into a short and a full text view, and the expand
        // toggle swaps which one is visible.
        softContentText.setText(downBean.getData().getDesc().trim());
        contentText.setText(downBean.getData().getDesc().trim());
        sizeText.setText(downBean.getData().getSize());
        GlideImageLoader.loadImage(downBean.getData().getThumb(), iconView);
        loadDetail();
        checkBox.setOnCheckedChangeListener(new AuDownCheckListener(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_open_close:
                // Flips between the short and full description and swaps the arrow drawable to
                // match the new state.
                if(expanded){
                    contentText.setVisibility(View.GONE);
                    softContentText.setVisibility(View.VISIBLE);
                    arrowIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.arrow_open));
                    expanded = false;
                }else{
                    contentText.setVisibility(View.VISIBLE);
                    softContentText.setVisibility(View.GONE);
                    arrowIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.arrow_close));
                    expanded = true;
                }
                break;
            case R.id.btn_audown_down:

                // Both launches can run on one tap: the stored appInfo when present and enabled,
                // then the bean converted by toAppInfo whenever the bean is set.
                if (appInfo != null && downloadEnabled) {
                    GameLaunchHelper.handleItemClickBasic(appInfo,context, 860,"","");
                }
                if(downBean != null){
                    GameLaunchHelper.handleItemClickBasic(toAppInfo(downBean),context, 860,"","");

                }
                // The dialog is not dismissed on this path, unlike in the close branch.
                Intent data = new Intent(context, MainActivity.class);
                context.startActivity(data);
                break;
            case R.id.btn_audown_close:
                // 回到游戏列表
                dismiss();
                Intent intent = new Intent(context, MainActivity.class);
                context.startActivity(intent);
                break;
        }
    }

    public static boolean setDownloadEnabled(AuDownDialog dialog, boolean enabled) {
        dialog.downloadEnabled = enabled;
        return enabled;
    }

    private void loadDetail(){
        // The cast needs the dialog's context to be an Activity; otherwise it throws
        // ClassCastException before any request is sent.
        AppApiClient.getInstance(context).fetchChannelAd(new AuDownDetailListener(this), GameUtils.getUnionId((Activity) context));
    }

    public static AppInfo setAppInfo(AuDownDialog dialog, AppInfo appInfo) {
        dialog.appInfo = appInfo;
        return appInfo;
    }

    // 转换方法
    private AppInfo toAppInfo(WdjDownBean bean) {
        // Maps the bean onto a fresh AppInfo. The download URL fills both URL fields, the one-line
        // intro fills both the summary and the tips, the thumbnail becomes the logo, and the
        // emulator, H5 and gift flags are all false.
        AppInfo appInfo = new AppInfo();
        appInfo.setNewdownurl(bean.getData().getDownurl());
        appInfo.setDownurl(bean.getData().getDownurl());
        appInfo.setIsEmu(false);
        appInfo.setIsh5(false);
        appInfo.setIsgift(false);
        appInfo.setName(bean.getData().getName());
        appInfo.setLogo(bean.getData().getThumb());
        appInfo.setBriefsummary(bean.getData().getYijuhua());
        appInfo.setSourceurl(Constants.AU_DOWN_GAME);
        appInfo.setSpecialtips(bean.getData().getYijuhua());
        return appInfo;
    }
}
