/*
 * Response callback for a crash report upload. When the server answers with a body and the flag
 * given at construction contains the character 2, it blanks the cached crash log kept under the
 * app key.
 */
package app.crash;

import com.selbevia.midunovel.base.okgo.callback.StringCallback;
import com.selbevia.midunovel.base.okgo.model.Response;
import com.selbevia.midunovel.base.util.FoxBaseCommonUtils;
import com.selbevia.midunovel.base.util.cache.FoxBaseCacheUtils;
import com.selbevia.midunovel.base.util.crash.FoxBaseCrashUtils;

public final class CrashCacheClearCallback extends StringCallback {
    public final String flag;

    public CrashCacheClearCallback(String string) {
        this.flag = string;
    }

    @Override
    public void onError(Response<String> response) {
        super.onError(response);
    }

    @Override
    public void onSuccess(Response<String> response) {
        try {
            if (null != response && null != response.body() && !FoxBaseCommonUtils.isEmpty(flag)) {
                // The check uses contains rather than equals, so a flag such as 12 also clears the
                // cache.
                if (flag.contains("2")) {
                    String cacheKey = "tuia_sdk_app_crash:" + FoxBaseCrashUtils.mAppKey;
                    FoxBaseCacheUtils.commitString(cacheKey, "");
                }
            }
        } catch (Exception ex) {
            // Failures while clearing are printed and swallowed.
            ex.printStackTrace();

        }
    }
}
