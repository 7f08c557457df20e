/*
 * Binds the three views of a subject-list row holder by resource id and releases them again. The
 * constructor looks up each view in the source layout and stores it on the holder. unbind clears
 * those fields and the target, so a second unbind call fails.
 */
package com.zallalio.fbagame.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallalio.fbagame.R;

public class TingwanHomeSubjectAdapter$ViewHolder_ViewBinding<T extends TingwanHomeSubjectAdapter.ViewHolder> implements Unbinder {
   public T target;

   @UiThread
   public TingwanHomeSubjectAdapter$ViewHolder_ViewBinding(T target, View source) {
      this.target = target;
      target.subjectTitle = Utils.<TextView>findRequiredViewAsType(source, R.id.tv_subject_title, "field 'subjectTitle'", TextView.class);
      target.ivSubjectAdvert = Utils.<ImageView>findRequiredViewAsType(source, R.id.iv_subject_advert, "field 'ivSubjectAdvert'", ImageView.class);
      target.ll_subject_item_root = Utils.<RelativeLayout>findRequiredViewAsType(source, R.id.ll_subject_item_root, "field 'll_subject_item_root'", RelativeLayout.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      T target = this.target;
      if(target == null) {
         // A second unbind reaches here because target was set to null at the end of the first
         // call.
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         target.subjectTitle = null;
         target.ivSubjectAdvert = null;
         target.ll_subject_item_root = null;
         this.target = null;
      }
   }
}
