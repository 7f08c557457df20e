/*
 * Converts condition entities to and from the safe-parcel layout: writeConditionEntity emits
 * string fields 1 to 3, a Bundle in field 4 and an int in field 1000, and readConditionEntity maps
 * the same numbers to defaultValue, expectedValue, predicate, predicateParameters and versionCode.
 * Nothing is nested, so reading takes only strings, one Bundle and one int. createFromParcel and
 * newArray delegate to the typed methods for raw Parcelable.Creator callers.
 */
package app.content;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.games.appcontent.AppContentConditionEntity;

import app.payload.SafeParcelWriter;

/**
 * A simple creator which generates content condition entity objects from a Parcel.
 */
public class AppContentConditionEntityCreator implements Parcelable.Creator {
    public static void writeConditionEntity(AppContentConditionEntity conditionEntity, Parcel out, int flags) {
        int headerStart = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeString(out, 1, conditionEntity.T(), false);
        SafeParcelWriter.writeInt(out, 1000, conditionEntity.c());
        SafeParcelWriter.writeString(out, 2, conditionEntity.Z(), false);
        SafeParcelWriter.writeString(out, 3, conditionEntity.Ba(), false);
        SafeParcelWriter.writeBundle(out, 4, conditionEntity.xa(), false);
        SafeParcelWriter.finishObjectHeader(out, headerStart);
    }

    /**
     * Absent fields stay null or 0, and a repeated field number keeps the last value read.
     */
    public AppContentConditionEntity readConditionEntity(Parcel parcel) {
        int end = zza.b(parcel);
        String defaultValue = null;
        String expectedValue = null;
        String predicate = null;
        Bundle predicateParameters = null;
        int versionCode = 0;

        while (parcel.dataPosition() < end) {
            int header = zza.a(parcel);
            switch (zza.a(header)) {
                case 1:
                    defaultValue = zza.t(parcel, header);
                    break;

                case 2:
                    expectedValue = zza.t(parcel, header);
                    break;

                case 3:
                    predicate = zza.t(parcel, header);
                    break;

                case 4:
                    predicateParameters = zza.v(parcel, header);
                    break;

                case 1000:
                    versionCode = zza.l(parcel, header);
                    break;

                // Any number other than 1 to 4 and 1000 is passed to zza.g and not stored.
                default:
                    zza.g(parcel, header);
            }
        }

        // The loop exits once the position is no longer below end; equal means a clean read,
        // beyond it throws zza.zza_2 with end in the message.
        if (parcel.dataPosition() != end) {
            throw new zza.zza_2("Overread allowed size end=" + end, parcel);
        } else {
            return new AppContentConditionEntity(versionCode, defaultValue, expectedValue, predicate, predicateParameters);
        }
    }

    /**
     * Allocates an empty typed array that newArray hands back as Object[].
     */
    public AppContentConditionEntity[] newConditionArray(int size) {
        return new AppContentConditionEntity[size];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return readConditionEntity(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return newConditionArray(size);
    }
}
