/*
 * Loads package info for a FoxBrowserLayout from a string HTTP response. A JSON body is parsed
 * into a FoxPackageBaen and stored in the layout's mFoxPackageBaen. An error, an empty body, a
 * failed parse or an exception clears the field to null. The browser download listener reads this
 * field to choose notification titles and style control.
 */
package ad.view.callback;

import com.selbevia.midunovel.base.okgo.callback.StringCallback;
import com.selbevia.midunovel.base.okgo.model.Response;
import com.selbevia.midunovel.base.util.FoxBaseCommonUtils;
import com.selbevia.midunovel.view.FoxBrowserLayout;
import com.selbevia.midunovel.view.video.bean.FoxPackageBaen;
import com.selbevia.midunovel.view.video.utils.FoxGsonUtil;

public class PackageInfoCallback extends StringCallback {

    public final FoxBrowserLayout browserLayout;

    public PackageInfoCallback(FoxBrowserLayout browserLayout) {
        this.browserLayout = browserLayout;
    }

    @Override
    public void onError(Response<String> response) {
        super.onError(response);
        // Clearing the field on error stops package info from an earlier response from being used.
        browserLayout.mFoxPackageBaen = null;
    }

    @Override
    public void onSuccess(Response<String> response) {
        try {
            if (response != null && !FoxBaseCommonUtils.isEmpty(response.body())) {
                // GsonToBean may return null, and that case also clears the field, so
                // mFoxPackageBaen ends up either a parsed object or null.
                FoxPackageBaen foxPackageBaen = FoxGsonUtil.GsonToBean(response.body(), FoxPackageBaen.class);
                if (foxPackageBaen != null) {
                    browserLayout.mFoxPackageBaen = foxPackageBaen;
                } else {
                    browserLayout.mFoxPackageBaen = null;
                }
            } else {
                browserLayout.mFoxPackageBaen = null;
            }
        } catch (Exception e) {
            browserLayout.mFoxPackageBaen = null;
        }
    }
}
