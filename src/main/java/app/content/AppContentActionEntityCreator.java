/*
 * Converts action entities to and from the safe-parcel field layout: writeActionEntity emits
 * numbered fields between beginObjectHeader and finishObjectHeader, and readActionEntity walks the
 * same numbers back into constructor arguments. createFromParcel and newArray are the raw
 * Parcelable.Creator entry points and simply delegate to readActionEntity and newActionArray.
 * Conditions in field 1 and the annotation in field 8 are nested objects, read back through the
 * CREATOR of AppContentConditionEntity and AppContentAnnotationEntity.
 */
package app.content;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.games.appcontent.AppContentActionEntity;
import com.google.android.gms.games.appcontent.AppContentAnnotationEntity;
import com.google.android.gms.games.appcontent.AppContentConditionEntity;

import java.util.ArrayList;

import app.payload.SafeParcelWriter;

/**
 * A simple creator that generates a new action entity object from a Parcel.
 */
public class AppContentActionEntityCreator implements Parcelable.Creator {
    /**
     * Writes fields 1, 1000, 2, 3, 6, 7, 8 and 9; numbers 4 and 5 are never emitted, so the reader
     * sends them to its skip branch if they appear. The order inside the header does not matter to
     * the reader, which dispatches on each field's number.
     */
    public static void writeActionEntity(AppContentActionEntity actionEntity, Parcel out, int flags) {
        int headerStart = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeTypedList(out, 1, actionEntity.t(), false);
        SafeParcelWriter.writeInt(out, 1000, actionEntity.c());
        SafeParcelWriter.writeString(out, 2, actionEntity.n(), false);
        SafeParcelWriter.writeBundle(out, 3, actionEntity.getExtras(), false);
        SafeParcelWriter.writeString(out, 6, actionEntity.getType(), false);
        SafeParcelWriter.writeString(out, 7, actionEntity.getId(), false);
        SafeParcelWriter.writeParcelable(out, 8, actionEntity.S(), flags, false);
        SafeParcelWriter.writeString(out, 9, actionEntity.Ea(), false);
        SafeParcelWriter.finishObjectHeader(out, headerStart);
    }

    /**
     * Each local starts as null or 0 and keeps that value if its field is absent; a field number
     * seen twice leaves the later value.
     */
    public AppContentActionEntity readActionEntity(Parcel parcel) {
        int end = zza.b(parcel);
        ArrayList conditions = null;
        String label = null;
        Bundle extras = null;
        String type = null;
        String id = null;
        AppContentAnnotationEntity annotation = null;
        String overflowText = null;
        int versionCode = 0;

        while (parcel.dataPosition() < end) {
            int header = zza.a(parcel);
            switch (zza.a(header)) {
                case 1:
                    conditions = zza.c(parcel, header, AppContentConditionEntity.CREATOR);
                    break;

                case 2:
                    label = zza.t(parcel, header);
                    break;

                case 3:
                    extras = zza.v(parcel, header);
                    break;

                case 4:
                case 5:
                default:
                    zza.g(parcel, header);
                    break;

                case 6:
                    type = zza.t(parcel, header);
                    break;

                case 7:
                    id = zza.t(parcel, header);
                    break;

                case 8:
                    annotation = zza.a(parcel, header, AppContentAnnotationEntity.CREATOR);
                    break;

                case 9:
                    overflowText = zza.t(parcel, header);
                    break;

                case 1000:
                    versionCode = zza.l(parcel, header);
            }
        }

        // The loop stops once the position is no longer below end, so only a position past end
        // lands here and raises zza.zza_2 with the end value in its message.
        if (parcel.dataPosition() != end) {
            throw new zza.zza_2("Overread allowed size end=" + end, parcel);
        } else {
            return new AppContentActionEntity(versionCode, conditions, label, extras, type, id, annotation, overflowText);
        }
    }

    public AppContentActionEntity[] newActionArray(int size) {
        return new AppContentActionEntity[size];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return readActionEntity(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return newActionArray(size);
    }
}
