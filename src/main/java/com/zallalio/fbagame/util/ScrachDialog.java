package com.zallalio.fbagame.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.common.Constants;
import com.zallalio.fbagame.model.ScrachBean;
import com.zallalio.fbagame.view.RedRainDialog;
import com.zallalio.fbagame.view.YScratchView;

import app.ad.AdManager;
import app.net.api.AppApiClient;
import app.download.GameUtils;
import app.base.core.download.ScratchCloseListener;
import app.base.core.download.ScratchProgressListener;
import app.download.ScratchUnlockCallback;
import app.download.ScratchResultCallback;
import app.download.CustomToast;

public class ScrachDialog extends Dialog {
    public Context context;
    public YScratchView scratchView;
    public RedRainDialog redRainDialog;
    public ScrachBean bean;
    public RelativeLayout adLayout;
    public TextView responseView;

    public ScrachDialog(Context _context) {
        super(_context, R.style.PlayDialog);
        context = _context;
    }

    public static void retry(ScrachDialog dialog){
        dialog.requestScratch();
    }

    private void requestScratch(){
        if (bean != null){
            AppApiClient
                    .getInstance(context)
                    .fetchScratchById(new ScratchUnlockCallback(this),
                            GameUtils.getUnionId((Activity) context),bean.getData().getId());
        }else {
            CustomToast.showShort(context,"网络链接失败,请稍后重试!");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_scratch_car);

        adLayout = (RelativeLayout) findViewById(R.id.rl_ad);
        scratchView = (YScratchView) findViewById(R.id.scratch);
        responseView = (TextView) findViewById(R.id.tv_response);

        findViewById(R.id.icon_close).setOnClickListener(new ScratchCloseListener(this));

        scratchView.setScratchListener(new ScratchProgressListener(this));

       requestAd();

        AdManager.getInstance()
                .showNativeExpress(context,280,
                        160, Constants.AD_TYPE,adLayout);
    }

    private void requestAd(){
        //拉取刮卡数据
        AppApiClient
                .getInstance(context)
                .doScratchCard(new ScratchResultCallback(this),
                        GameUtils.getUnionId((Activity) context));

    }

}
