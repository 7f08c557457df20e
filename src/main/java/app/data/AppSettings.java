/*
 * Holds the current user's token, id and name, plus two preference flags, in one process-wide
 * instance. getInstance creates it lazily with double-checked locking on the volatile INSTANCE.
 * setInstance can replace the instance at any time. getInstanceOrNull reads it without creating
 * one, so callers that must not trigger creation use that method.
 */
package app.data;

public class AppSettings {

    /**
     * A freshly created instance starts with downloads enabled and the notice flag disabled.
     */
    public boolean autoDownload = true;
    public String userToken, userId, userName;
    public boolean showNotice = false;
    public static volatile AppSettings INSTANCE;

    public static void setInstance(AppSettings instance) {
        INSTANCE = instance;
    }

    public static AppSettings getInstance() {
        if (INSTANCE == null) {
            synchronized (AppSettings.class) {
                if (INSTANCE == null) {
                    INSTANCE = new AppSettings();
                }
            }
        }
        return INSTANCE;
    }

    public static AppSettings getInstanceOrNull() {
        return INSTANCE;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserToken() {
        return userToken;
    }

    public boolean isShowNotice() {
        return showNotice;
    }

    public boolean isAutoDownload() {
        return autoDownload;
    }

    public void setShowNotice(boolean showNotice) {
        this.showNotice = showNotice;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setAutoDownload(boolean autoDownload) {
        this.autoDownload = autoDownload;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
