package app.game.core.listener;

import android.os.Parcel;
import android.os.Parcelable;

import com.zallalio.fbagame.view.PagerMustSlidingTabStrip;

/**
 * Restores the tab strip's saved state from a parcel.
 */
public class SavedStateCreator implements Parcelable.Creator<PagerMustSlidingTabStrip.SavedState> {

    @Override
    public PagerMustSlidingTabStrip.SavedState createFromParcel(Parcel in) {
        return new PagerMustSlidingTabStrip.SavedState(in);
    }

    @Override
    public PagerMustSlidingTabStrip.SavedState[] newArray(int size) {
        return new PagerMustSlidingTabStrip.SavedState[size];
    }
}
