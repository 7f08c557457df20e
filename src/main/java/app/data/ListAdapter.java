/*
 * Base adapter for list views whose rows all use one layout. For each row, getView asks
 * ViewHolder.getHolder for a holder built from or reusing convertView. It hands that holder and
 * the item at that position to the subclass's bindView, then returns the holder's item view.
 */
package app.data;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class ListAdapter<T> extends BaseAdapter {
    /**
     * The first constructor starts with an empty ArrayList. The second keeps the caller's list
     * reference, so changes to that list show after notifyDataSetChanged.
     */
    public List<T> items;
    public Context context;
    public final int layoutId;
    public LayoutInflater inflater;

    public ListAdapter(Context context, int layoutId) {
        super();
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.items = new ArrayList<>();
        this.layoutId = layoutId;
    }

    public ListAdapter(Context context, List<T> items, int layoutId) {
        super();
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.items = items;
        this.layoutId = layoutId;
    }

    private ViewHolder createHolder(int position, View convertView, ViewGroup parent) {
        return ViewHolder.getHolder(context, convertView, parent, layoutId, position);
    }

    public abstract void bindView(ViewHolder holder, T item);

    @Override
    public int getCount() {
        // A null list counts as zero rows.
        return items != null ? items.size() : 0;
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an item's id changes when items before it are added
        // or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = createHolder(position, convertView, parent);
        bindView(holder, getItem(position));
        return holder.getItemView();
    }
}
