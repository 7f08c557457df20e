/*
 * Binds the five views of a NewHorViewHolder and nulls all five on unbind. These include the
 * background layout that the adapter later copies into its shared mLlBg field.
 */
package com.zallalio.fbagame.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallalio.fbagame.R;

public class CustomizeContentAdapter$NewHorViewHolder_ViewBinding<T extends CustomizeContentAdapter.NewHorViewHolder> implements Unbinder {
    public T target;

    @UiThread
    public CustomizeContentAdapter$NewHorViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.mLlCustomizeTitle = Utils.findRequiredViewAsType(source, R.id.ll_customozi_title, "field 'mLlCustomizeTitle'", RelativeLayout.class);
        target.mTvHomeTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_choice_title, "field 'mTvHomeTitle'", TextView.class);
        // Unlike in HorViewHolder, the nested list here comes from id cust_item_hor even though
        // the field name is the same, so each holder type needs its own layout.
        target.mRvChioceContent = Utils.findRequiredViewAsType(source, R.id.cust_item_hor, "field 'mRvChioceContent'", RecyclerView.class);
        target.mTvHomeMore = Utils.findRequiredViewAsType(source, R.id.icon_more, "field 'mTvHomeMore'", TextView.class);
        // Any missing or mistyped view among these throws IllegalStateException with the quoted
        // field name while the holder is built.
        target.mLlBg = Utils.findRequiredViewAsType(source, R.id.customize_item_new_horr, "field 'mLlBg'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Unbinding twice throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mLlCustomizeTitle = null;
        target.mTvHomeTitle = null;
        target.mRvChioceContent = null;
        target.mTvHomeMore = null;
        target.mLlBg = null;

        this.target = null;
    }
}
