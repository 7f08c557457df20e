/*
 * Shows the result of a payment, chosen by the payCode string in the launching intent. It extends
 * Activity directly rather than BaseActivity, so it styles its own status bar and binds its own
 * toolbar back button. onCreate shows the stored user name, or a fallback built from the union id,
 * then picks the status icon and text for the code. The close and back listeners are both built
 * with this activity.
 */
package com.zallalio.fbagame.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.zallalio.fbagame.R;

import app.callback.AlipayStatusBackListener;
import app.callback.AlipayStatusCloseListener;
import app.data.AppPrefs;

public class AlipayStatusActivity extends Activity {
    public String code;
    public TextView payNameView;
    public TextView payStatusView;
    public ImageView statusIcon;

    public void setStatusBarStyle() {
        int sdk = Build.VERSION.SDK_INT;
        // On API 21 and later the translucent-status flag is cleared, and layout is
        // drawn behind a transparent status bar using the draw-system-bar-backgrounds flag.
        // On API 19–20 the window only becomes translucent.
        if (sdk >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // LAYOUT_FULLSCREEN lets the content draw under the status bar, and LAYOUT_STABLE
            // keeps the inset values steady as the system bars show or hide.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // The transparent color only shows because the flag to draw system bar backgrounds was
            // added just before. Below API 19 neither branch runs and the window is left as it is.
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (sdk >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override // android.app.Activity
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The status bar is styled before super.onCreate and before any content is set.
        setStatusBarStyle();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_status);
        this.code = getIntent().getStringExtra("payCode");
        findViewById(R.id.toolbar_back).setOnClickListener(new AlipayStatusCloseListener(this));
        findViewById(R.id.btn_pay_callback).setOnClickListener(new AlipayStatusBackListener(this));
        this.payNameView = (TextView) findViewById(R.id.tv_pay_name);
        this.payStatusView = (TextView) findViewById(R.id.tv_pay_status);
        this.statusIcon = (ImageView) findViewById(R.id.iv_pay_status);
        // The saved name is looked up under the union id. When none is saved, a fixed prefix plus
        // the union id is shown instead.
        if (AppPrefs.getUserName(this, AppPrefs.getUnionId(this)) == null) {
            this.payNameView.setText("街机用户" + AppPrefs.getUnionId(this));
        } else {
            this.payNameView.setText(AppPrefs.getUserName(this, AppPrefs.getUnionId(this)));
        }
        // Payment result codes: 6001 cancelled, 4000 failed, 9000 succeeded
        String str = this.code;
        // 65535 is Character.MAX_VALUE and stands for no match. It reaches the default branch,
        // which returns without touching the status text or icon, so the layout's own values stay
        // on screen.
        char c = 65535;
        // Each case matches on the hash first and then confirms with equals, because different
        // strings can share a hash.
        switch (str.hashCode()) {
            case 1596796:
                if (str.equals("4000")) {
                    c = 1;
                    break;
                }
                break;
            case 1656379:
                if (str.equals("6001")) {
                    c = 0;
                    break;
                }
                break;
            case 1745751:
                if (str.equals("9000")) {
                    c = 2;
                    break;
                }
                break;
        }
        switch (c) {
            case 0:
                this.payStatusView.setText("购买取消,原因:支付取消");
                this.statusIcon.setImageDrawable(getResources().getDrawable(R.drawable.icon_pay_quxiao));
                return;
            case 1:
                this.statusIcon.setImageDrawable(getResources().getDrawable(R.drawable.icon_pay_fail));
                this.payStatusView.setText("购买失败,原因:支付失败");
                return;
            case 2:
                this.statusIcon.setImageDrawable(getResources().getDrawable(R.drawable.icon_pay_success));
                this.payStatusView.setText("购买成功,原因:支付成功");
                return;
            default:
                return;
        }
    }
}
