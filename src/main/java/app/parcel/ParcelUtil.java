/*
 * Moves SafeParcelables through byte arrays and Intent extras. marshall writes an object into an
 * obtained Parcel and copies out its bytes. unmarshall loads bytes into a Parcel, rewinds it and
 * lets the creator rebuild the object. Values stored with putParcelableIntoIntent must be read
 * back with getParcelableFromIntent under the same extra name and with the matching creator.
 */
package app.parcel;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import app.payload.Preconditions;

/**
 * Utilities for handling {@link android.os.Parcelable}s.
 */
public final class ParcelUtil {

    /**
     * Unmarshall byte array to SafeParcelable.
     */
    public static <T extends SafeParcelable> T unmarshall(byte[] serialized, Parcelable.Creator<T> creator) {
        Preconditions.checkNotNull(creator);
        T val = null;
        Parcel parcel = Parcel.obtain();
        parcel.unmarshall(serialized, 0, serialized.length);
        // After unmarshall the position is at the end of the data. Without rewinding, the creator
        // would start reading there.
        parcel.setDataPosition(0);
        val = creator.createFromParcel(parcel);
        parcel.recycle();
        return val;
    }

    /**
     * Pull SafeParcelable out of the Intent
     */
    public static <T extends SafeParcelable> T getParcelableFromIntent(Intent i, String extraName,
            Parcelable.Creator<T> creator) {
        byte[] serialized = i.getByteArrayExtra(extraName);
        // A missing extra yields null. An empty array still goes through unmarshall.
        if (serialized == null) {
            return null;
        }
        return unmarshall(serialized, creator);
    }

    /**
     * Marshall a SafeParcelable into a byte[]
     */
    public static <T extends SafeParcelable> byte[] marshall(T val) {
        byte[] bytes = null;
        Parcel parcel = Parcel.obtain();
        val.writeToParcel(parcel, 0);
        bytes = parcel.marshall();
        parcel.recycle();
        return bytes;
    }

    /**
     * Serialize SafeParcelable into Intent extras.
     */
    public static <T extends SafeParcelable> void putParcelableIntoIntent(T val, Intent outIntent, String extraName) {
        byte[] parcelBytes = marshall(val);
        // The extra is stored as a byte array, not a Parcelable, so only getByteArrayExtra reads
        // it back.
        outIntent.putExtra(extraName, parcelBytes);
    }
}
