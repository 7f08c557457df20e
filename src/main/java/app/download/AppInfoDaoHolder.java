package app.download;

import com.zallalio.fbagame.dao.AppInfoDaoHelper;

/**
 * Holds the one AppInfoDaoHelper that the install tasks share.
 */
public class AppInfoDaoHolder {
    private static AppInfoDaoHelper helper;

    public static AppInfoDaoHelper getHelper() {
        return helper;
    }

    public static void setHelper(AppInfoDaoHelper daoHelper) {
        helper = daoHelper;
    }
}
