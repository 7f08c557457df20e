/*
 * Broadcast receiver whose onReceive ignores every intent, so sending one to it has no effect.
 */
package com.zallalio.fbagame.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class InstallShortcutReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
	}




}
