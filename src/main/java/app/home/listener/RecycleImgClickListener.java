/*
 * Opens the clicked app's detail page with stats through GameUtils, using the adapter's activity,
 * page id and mid, an empty string, and a slot label counted from one, so position 0 sends "w1".
 */
package app.home.listener;

import android.view.View;

import com.zallalio.fbagame.adapter.RecycleImgHorizontalAdapter;
import com.zallalio.fbagame.dao.AppInfo;

import app.download.GameUtils;

public class RecycleImgClickListener  implements View.OnClickListener {
    public final RecycleImgHorizontalAdapter adapter;
    public final AppInfo info;
    public final int position;
    public RecycleImgClickListener(RecycleImgHorizontalAdapter adapter, AppInfo info,int position){
        this.adapter =adapter;
        this.info = info;
        this.position = position;
    }
    @Override
    public void onClick(View v) {
        GameUtils.openAppDetailWithStats(RecycleImgHorizontalAdapter.getActivity(adapter),info, RecycleImgHorizontalAdapter.getPageId(adapter),"", adapter.getMid(),"w"+(position+1));
    }
}
