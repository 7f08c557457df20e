package app.maps.wrapper;

import app.payload.Preconditions;
import app.lib.gms.core.wrapper.BinderWrapper;

/**
 * Defines a modification to the camera position.
 */
public final class CameraUpdateHandle {

    /**
     * Set once in the constructor and never null.
     */
    public final BinderWrapper update;
    /**
     * Wraps a camera update; instances come from the factory methods in {@link
     * CameraUpdateFactory}.
     *
     * @param update The wrapped camera update, not null.
     */
    public CameraUpdateHandle(BinderWrapper update) {
        // Rejects a null update immediately, so getUpdate never returns null.
        Preconditions.checkNotNull(update);
        this.update = update;
    }

    /**
     * Retrieves the wrapped camera update.
     */
    public BinderWrapper getUpdate() {
        return this.update;
    }
}
