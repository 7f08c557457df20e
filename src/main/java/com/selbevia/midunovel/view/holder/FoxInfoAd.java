/*
 * Contract for a loaded information-stream ad, which supplies its view.
 */
package com.selbevia.midunovel.view.holder;

import android.support.annotation.NonNull;
import android.view.View;

public interface FoxInfoAd {

    @NonNull
    View getView();

}
