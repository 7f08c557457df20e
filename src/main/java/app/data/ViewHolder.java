/*
 * Caches the child views of a list item for adapter getView code. When convertView is null,
 * getHolder and getHolderByClass create an item view and store the holder as its tag. On reuse
 * they read the holder back from the tag and update its position. getView and the setters look
 * each child up once and keep it in a soft reference. findViewInTag is a separate static cache
 * that stores a SparseArray as the view's tag, so it cannot share a view whose tag is a
 * ViewHolder.
 */
package app.data;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.lang.ref.SoftReference;

public class ViewHolder {
   /**
    * Soft references let the garbage collector clear cached views under memory pressure; getView
    * then looks them up again.
    */
   public final SparseArray<SoftReference<View>> viewCache;
   public final SparseArray<SoftReference<View>> childViewCache;
   public View itemView;
   public int position;
   public ViewGroup parent;

   @SuppressWarnings("unchecked")
   public static <T extends View> T findViewInTag(View view, int viewId) {
      // The tag is cast to SparseArray, so a view tagged with anything else throws
      // ClassCastException.
      SparseArray viewHolder = (SparseArray) view.getTag();
      if (viewHolder == null) {
        viewHolder = new SparseArray();
        view.setTag(viewHolder);
      }
      View childView = (View) viewHolder.get(viewId);
      if (childView == null) {
        childView = view.findViewById(viewId);
        // A missing id stores null, so later calls repeat the findViewById.
        viewHolder.put(viewId, childView);
      }
      return (T) childView;
   }

   @SuppressWarnings("unchecked")
   public <T extends View> T getView(int viewId) {
     View view;
     // Either a missing entry or a cleared soft reference leads to a fresh findViewById and a new
     // cache entry.
     if (viewCache.get(viewId) != null){
     view = viewCache.get(viewId).get();
   } else {
     view = null;
     }
     if (view == null) {
     view = itemView.findViewById(viewId);
       viewCache.put(viewId, new SoftReference<>(view));
     }
     return (T) view;
   }

   public int getPosition() {
    return position;
   }

   public ViewGroup getParent() {
    return parent;
   }



   public static ViewHolder getHolderByClass(Context context,
                                             View convertView,
                                             ViewGroup parent,
                                             Class<? extends View> viewCalss,
                                             int position)
                                              throws Exception{
      ViewHolder holder;
      if (convertView == null) {
        // The item class needs a public constructor taking a Context; otherwise the reflective
        // call throws and the exception reaches the caller.
        View itemView = viewCalss.getConstructor(Context.class)
                                 .newInstance(context);
        holder = new ViewHolder(context, parent, itemView, position);
      } else {
        // convertView must have been created through this class, since its tag is cast to
        // ViewHolder.
        holder = (ViewHolder) convertView.getTag();
        holder.position = position;
      }
      return holder;
   }

   public static ViewHolder getHolder(Context context,
                                      View convertView,
                                      ViewGroup parent,
                                      int layoutId,
                                      int position) {
      ViewHolder holder;
      if (convertView == null) {
        holder = new ViewHolder(context, parent, layoutId, position);
      } else {
        holder = (ViewHolder) convertView.getTag();
        holder.position = position;
      }
      return holder;
   }

   public View getItemView() {
   return itemView;
   }

   public ViewHolder setText(int viewId, String text) {
     ((TextView) getView(viewId)).setText(text);
     return this;
   }

   public ViewHolder setImageResource(int viewId, int resId) {
     ((ImageView) getView(viewId)).setImageResource(resId);
     return this;
   }

   public ViewHolder setImageBitmap(int viewId, Bitmap bitmap) {
     ((ImageView) getView(viewId)).setImageBitmap(bitmap);
     return this;
   }

   public void setChildView(int viewId, View childView) {
        // The child is stored only when a view with this id exists in the item.
        if (getView(viewId) == null) return;
        childViewCache.put(viewId, new SoftReference<>(childView));
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getChildView(int viewId) {
        // Returns null both when nothing was stored and when the soft reference has been cleared.
        return childViewCache.get(viewId) != null ? (T) childViewCache.get(viewId).get() : null;
    }

   public ViewHolder(Context context, ViewGroup parent, int layoutId, int position) {
        this.position = position;
        this.parent = parent;
        viewCache = new SparseArray<>();
        childViewCache = new SparseArray<>();
        // Inflated without attaching to parent, so parent only supplies the layout params.
        this.itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        // Tagging the item with this holder lets getHolder find it again when the view is
        // recycled.
        itemView.setTag(this);
      }

   public ViewHolder(Context context, ViewGroup parent, View itemView, int position) {
        this.position = position;
        this.parent = parent;
        viewCache = new SparseArray<>();
        childViewCache = new SparseArray<>();
        this.itemView = itemView;
        this.itemView.setTag(this);
    }
}
