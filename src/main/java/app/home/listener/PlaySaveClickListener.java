/*
 * Passes the clicked row position, fixed when the listener is created, to the adapter's
 * loadSaveFor, which does the work.
 */
package app.home.listener;

import android.view.View;

import com.zallalio.fbagame.adapter.PlaySaveAdapter;

public class PlaySaveClickListener implements View.OnClickListener{
    public final PlaySaveAdapter adapter;
    public final int position;
    public PlaySaveClickListener(PlaySaveAdapter adapter,int position){
        this.adapter = adapter;
        this.position =position;
    }
    @Override
    public void onClick(View v) {
        PlaySaveAdapter.loadSaveFor(adapter,position);
    }
}
