package app.callback;

import android.content.Intent;

import com.zallalio.fbagame.activity.AlipayStatusActivity;

public class AlipayPayRunnable implements Runnable {
    public final H5PayListener wrapper;
    public final d.b.f.l.a_2 payResult;

    public AlipayPayRunnable(H5PayListener wrapper, d.b.f.l.a_2 payResult) {
        this.wrapper = wrapper;
        this.payResult = payResult;
    }

    @Override
    public void run() {
        // Runs on the UI thread; it opens the status page with the pay code, then finishes the
        // payment page so back does not return to it.
        Intent intent = new Intent(wrapper.host.activity, AlipayStatusActivity.class);
        intent.putExtra("payCode", payResult.a());
        wrapper.host.activity.startActivity(intent);
        wrapper.host.activity.finish();
    }
}
