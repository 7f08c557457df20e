/*
 * Handles the emulator classification request, and only the list form of the response is acted on.
 * On success it sets the list view's loading widgets to state 16, hands the list to the fragment
 * and saves it as JSON through AppPrefs. On failure it sets the same widgets to state 19 and
 * leaves the list and the saved data untouched.
 */
package app.ui.listener;

import com.zallalio.fbagame.activity.BaseActivity;
import com.zallalio.fbagame.fragment.EmuClassifyFragment;
import com.zallalio.fbagame.model.EmuClassifyInfo;

import java.util.List;

import app.data.AppPrefs;
import app.data.JsonUtils;
import app.download.GameUtils;
import app.net.api.HttpCallback;

/**
 * HTTP callback for emulator classification list.
 */
public class EmuClassifyCallback extends HttpCallback<EmuClassifyInfo> {

    public final EmuClassifyFragment classifyFragment;

    public EmuClassifyCallback(EmuClassifyFragment fragment) {
        this.classifyFragment = fragment;
    }

    @Override
    public void onSuccess(EmuClassifyInfo response) {

    }

    @Override
    public void onListSuccess(List<EmuClassifyInfo> response) {
        // The superclass handler runs first, before any view or storage change.
        super.onListSuccess(response);

        GameUtils.updateListViewState(16, classifyFragment.listView,
                EmuClassifyFragment.getProgressBar(classifyFragment),
                EmuClassifyFragment.getNoDataLayout(classifyFragment),
                EmuClassifyFragment.getLoadingLayout(classifyFragment));
        EmuClassifyFragment.dispatchClassifyList(classifyFragment, response);
        AppPrefs.setClassifyData(((BaseActivity) classifyFragment).activity.getApplication(), JsonUtils.toJson(response));
    }

    @Override
    public void onFailure(String error) {
        // The same four views are passed as on success; only the state number differs, 19 instead
        // of 16.
        GameUtils.updateListViewState(19, classifyFragment.listView,
                EmuClassifyFragment.getProgressBar(classifyFragment),
                EmuClassifyFragment.getNoDataLayout(classifyFragment),
                EmuClassifyFragment.getLoadingLayout(classifyFragment));
    }
}
