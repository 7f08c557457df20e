/*
 * Stand-in for the Alipay SDK's H5 pay activity (billing, not available here). The SDK names it
 * only to keep its float ball off this screen; nothing starts it.
 */
package com.alipay.sdk.app;

import android.app.Activity;

public class H5PayActivity extends Activity {
}
