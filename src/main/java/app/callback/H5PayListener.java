package app.callback;

import com.zallalio.fbagame.activity.H5AliPayActivity;

public class H5PayListener implements d.b.f.a.b_2 {
    public final H5AliPayActivity.PayWebViewClient host;

    public H5PayListener(H5AliPayActivity.PayWebViewClient host) {
        this.host = host;
    }

    @Override
    public void a(d.b.f.l.a_2 result) {
        // Payment results are passed to the UI thread because the next step starts an activity.
        host.activity.runOnUiThread(new AlipayPayRunnable(this, result));
    }
}
