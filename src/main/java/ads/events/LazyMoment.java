/*
 * Exposes one row of a data holder as an activity action whose values come from a parcelled object
 * stored as a blob in that row. The first accessor call unmarshals that object and caches it in
 * momentImpl, and every getter then reads from the cached instance. freeze returns that same
 * cached object.
 */
package ads.events;

import android.os.Parcel;

import app.data.buffer.DataBufferRef;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.internal.zztt;

import d.k.b.b.u.b.activity.ActivityAction;
import d.k.b.b.u.b.activity.ActivityObject;

public final class LazyMoment extends DataBufferRef implements ActivityAction {
    /**
     * Stays null until the first accessor call, and is only assigned while holding this instance's
     * lock.
     */
    public zztt momentImpl;

    public LazyMoment(DataHolder holder, int index) {
        super(holder, index);
    }

    // Unmarshals the moment from its stored bytes on first use.
    private zztt loadMoment() {
        // Locking on this means concurrent first calls unmarshal only once, and the null check
        // inside stops later calls from repeating the work.
        synchronized (this) {
            if (momentImpl == null) {
                byte[] bytes = getBlob("momentImpl");
                Parcel parcel = Parcel.obtain();
                parcel.unmarshall(bytes, 0, bytes.length);
                // Rewinds to the start after unmarshall, so reading begins at the first copied
                // byte.
                parcel.setDataPosition(0);
                momentImpl = zztt.CREATOR.a(parcel);
                // The parcel is released only after the object has been fully read from it.
                parcel.recycle();
            }
        }
        return momentImpl;
    }
    
    @Override
    public Object freeze() {
		return getMomentImpl();
	}
    
    @Override
    public String getId() {
        return loadMoment().getId();
    }

    @Override
    public ActivityObject getResult() {
        return loadMoment().getResult();
    }

    @Override
    public ActivityObject getTarget() {
        return loadMoment().getTarget();
    }

    @Override
    public String getType() {
        return loadMoment().getType();
    }

    @Override
    public boolean isDeleted() {
        return loadMoment().Qc();
    }

    @Override
    public boolean isFinal() {
        return loadMoment().Qb();
    }

    @Override
    public boolean isHidden() {
        return loadMoment().Rb();
    }

    @Override
    public boolean isLocal() {
        return loadMoment().ac();
    }

    @Override
    public boolean isValid() {
        return loadMoment().Lb();
    }

	@Override
	public String getLabel() {
		return loadMoment().Tb();
	}

	public zztt getMomentImpl() {
		return loadMoment();
	}
}
