package com.zallalio.fbagame;

/**
 * Fixed build constants; DEBUG and TEST_MODE are compile-time false, so branches guarded by them
 * drop out.
 */
public final class BuildConfig {

    public static final String APPLICATION_ID = "com.zallalio.fbagame";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final boolean TEST_MODE = false;
    public static final String FLAVOR = "fba_game";
    public static final int VERSION_CODE = 34;
    public static final String VERSION_NAME = "3.4.0";

    public static final String APP_ENTRY_SCRIPT = "app.php";

    public static final String CHANNEL = "jieji";
}
