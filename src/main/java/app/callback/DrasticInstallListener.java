/*
 * Receives package change notices from the install receiver. It refreshes the simulator list
 * adapter only when the reported value equals one fixed package name, so the rows re-render after
 * that package's state changes.
 */
package app.callback;

import com.zallalio.fbagame.activity.SimulatorActivity;
import com.zallalio.fbagame.receiver.AppInstallworkReceiver;

/**
 * 模拟器页监听 DraSticCN 模拟器的安装状态
 * 模拟器安装状态变化后刷新列表
 */
public class DrasticInstallListener implements AppInstallworkReceiver.PackageChangeCallback {
    public final SimulatorActivity activity;

    /**
     * 构造函数
     */
    public DrasticInstallListener(SimulatorActivity activity) {
        this.activity = activity;
    }

    /**
     * 模拟器包状态变化时刷新列表数据
     */
    @Override
    public void onPackageChanged(String action) {
        // The parameter is compared as a package name even though it is named action; any other
        // value is ignored.
        if (action.equals("com.dsemu.drasticcn")) {
            SimulatorActivity.getAdapter(activity).notifyDataSetChanged();
        }
    }
}
