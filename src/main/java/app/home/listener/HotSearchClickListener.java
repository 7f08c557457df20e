/*
 * Handles a tap on a hot search word. Only when the adapter has a word listener does it report a
 * stat event with the app id and a slot label, then pass the word on.
 */
package app.home.listener;

import android.view.View;

import com.zallalio.fbagame.adapter.TingWanHotSearchAdapter;
import com.zallalio.fbagame.model.TingwanSearchRecomInfo;

import app.download.DownloadStatReporter;

public class HotSearchClickListener  implements View.OnClickListener {
    public final TingWanHotSearchAdapter adapter;
    public final TingwanSearchRecomInfo.SearcBean bean;
    public final int position;
    public HotSearchClickListener(TingWanHotSearchAdapter adapter,TingwanSearchRecomInfo.SearcBean bean,int position) {
        this.adapter = adapter;
        this.bean =bean;
        this.position =position;
    }

    @Override
    public void onClick(View v) {
        if (TingWanHotSearchAdapter.getListener(adapter) != null) {
            // The slot label counts from one, so position 0 is sent as "w1".
            DownloadStatReporter.reportEvent(950,bean.getAppid(),"rmgjz","","w" + (position + 1));
            TingWanHotSearchAdapter.getListener(adapter).onWordClick(bean.getWord());
        }
    }
}
