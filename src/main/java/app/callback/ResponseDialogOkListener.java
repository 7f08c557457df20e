package app.callback;

import android.view.View;

import com.zallalio.fbagame.activity.LottertResposeDialog;

/**
 * 奖励结果弹窗确定按钮回调
 * 通知弹窗的监听器
 */
public class ResponseDialogOkListener implements View.OnClickListener {
    public final LottertResposeDialog dialog;

    /**
     * 构造函数
     */
    public ResponseDialogOkListener(LottertResposeDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * 触发弹窗监听器的确认回调
     */
    @Override
    public void onClick(View view) {
        // The dialog's own listener gets onRefresh; it is not dismissed here.
        LottertResposeDialog.listenerOf(dialog).onRefresh();
    }
}
