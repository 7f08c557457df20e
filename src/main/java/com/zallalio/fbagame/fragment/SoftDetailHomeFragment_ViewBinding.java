/*
 * Binds and clears the @BindView fields of SoftDetailHomeFragment. The constructor looks up each
 * annotated view in the given root and assigns it to the target, and unbind sets those same fields
 * to null. A second unbind throws, because the target reference is dropped after the first one.
 */
package com.zallalio.fbagame.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallalio.fbagame.R;

public class SoftDetailHomeFragment_ViewBinding<T extends SoftDetailHomeFragment> implements Unbinder {
    public T target;

    @UiThread
    public SoftDetailHomeFragment_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredView throws if the id is not in the layout; the string names the field in
        // the error message.
        target.vLineThree = Utils.findRequiredView(source, R.id.v_line_three, "field 'vLineThree'");
        target.llPeopleFavorite = Utils.findRequiredViewAsType(source, R.id.ll_people_favorite, "field 'llPeopleFavorite'", LinearLayout.class);
        target.llSameFirmGame = Utils.findRequiredViewAsType(source, R.id.ll_same_firm_game, "field 'llSameFirmGame'", LinearLayout.class);
        target.mIvDetailOne = Utils.findRequiredViewAsType(source, R.id.iv_detail_one, "field 'mIvDetailOne'", ImageView.class);
        target.mIvDetailTwo = Utils.findRequiredViewAsType(source, R.id.iv_detail_two, "field 'mIvDetailTwo'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // The target is nulled at the end of unbind, so calling unbind twice fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.vLineThree = null;
        target.llPeopleFavorite = null;
        target.llSameFirmGame = null;
        target.mIvDetailOne = null;
        target.mIvDetailTwo = null;

        // Drops the reference to the fragment so the binding no longer holds it.
        this.target = null;
    }
}
