/*
 * Reports the category at the captured position, as its id and name, to the adapter's listener.
 * The listener is used without a null check, so it must be set.
 */
package app.home.listener;

import android.view.View;

import com.zallalio.fbagame.adapter.RankPopuAdapter;

public class RankPopupClickListener  implements View.OnClickListener{
    public final RankPopuAdapter adapter;
    public final int position;
    public RankPopupClickListener(RankPopuAdapter adapter,int position){
        this.adapter =adapter;
        this.position =position;
    }
    @Override
    public void onClick(View v) {
        adapter.listener.onCategorySelected(adapter.items.get(position).getCatid(),adapter.items.get(position).getCatname());
    }
}
