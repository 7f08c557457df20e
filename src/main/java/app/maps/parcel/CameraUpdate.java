/*
 * Immutable holder for the non-null BinderWrapper that BitmapDescriptorFactory builds; getRemote
 * hands it back for calls such as GroundOverlay.setImage.
 */
package app.maps.parcel;

import app.vendor.play.services.binder.BinderWrapper;
import app.payload.Validation.Preconditions;

public final class CameraUpdate {
    public final BinderWrapper delegate;

    public CameraUpdate(BinderWrapper binderWrapper) {
        this.delegate = (BinderWrapper) Preconditions.checkNotNull(binderWrapper);
    }

    public BinderWrapper getRemote() {
        return this.delegate;
    }
}
