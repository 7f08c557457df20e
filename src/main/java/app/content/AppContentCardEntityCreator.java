/*
 * Converts card entities to and from the safe-parcel layout, nesting the other content types:
 * field 1 is a list of actions, field 2 a list of annotations and field 3 a list of conditions,
 * each read back through that entity's CREATOR. writeCardEntity emits numbered fields between
 * beginObjectHeader and finishObjectHeader, and readCardEntity switches on each field's number to
 * fill locals that are then passed to the AppContentCardEntity constructor. createFromParcel and
 * newArray delegate to the typed methods for raw Parcelable.Creator callers.
 */
package app.content;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.games.appcontent.AppContentActionEntity;
import com.google.android.gms.games.appcontent.AppContentAnnotationEntity;
import com.google.android.gms.games.appcontent.AppContentCardEntity;
import com.google.android.gms.games.appcontent.AppContentConditionEntity;

import java.util.ArrayList;

import app.payload.SafeParcelWriter;

/**
 * A simple creator that generates a new card entity object from a Parcel.
 */
public class AppContentCardEntityCreator implements Parcelable.Creator {

    /**
     * Writes fields 1 to 7, 10 to 14 and 1000; numbers 8 and 9 are left out, and the reader skips
     * them if they ever appear. The three int fields are 5, 12 and 1000, read back as
     * currentSteps, totalSteps and versionCode.
     */
    public static void writeCardEntity(AppContentCardEntity cardEntity, Parcel out, int flags) {
        int headerStart = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeTypedList(out, 1, cardEntity.getActions(), false);
        SafeParcelWriter.writeInt(out, 1000, cardEntity.c());
        SafeParcelWriter.writeTypedList(out, 2, cardEntity.B(), false);
        SafeParcelWriter.writeTypedList(out, 3, cardEntity.t(), false);
        SafeParcelWriter.writeString(out, 4, cardEntity.n(), false);
        SafeParcelWriter.writeInt(out, 5, cardEntity.lb());
        SafeParcelWriter.writeString(out, 6, cardEntity.getDescription(), false);
        SafeParcelWriter.writeBundle(out, 7, cardEntity.getExtras(), false);
        SafeParcelWriter.writeString(out, 10, cardEntity.z(), false);
        SafeParcelWriter.writeString(out, 11, cardEntity.getTitle(), false);
        SafeParcelWriter.writeInt(out, 12, cardEntity.ha());
        SafeParcelWriter.writeString(out, 13, cardEntity.getType(), false);
        SafeParcelWriter.writeString(out, 14, cardEntity.getId(), false);
        SafeParcelWriter.finishObjectHeader(out, headerStart);
    }

    /**
     * Lists stay null, not empty, when their field is absent; ints default to 0, so a card parcel
     * holding only field 11 yields a title with currentSteps and totalSteps both 0.
     */
    public AppContentCardEntity readCardEntity(Parcel parcel) {
        int end = zza.b(parcel);
        ArrayList actions = null;
        ArrayList annotations = null;
        ArrayList conditions = null;
        String label = null;
        int currentSteps = 0;
        String description = null;
        Bundle extras = null;
        String subtitle = null;
        String title = null;
        int totalSteps = 0;
        String type = null;
        String id = null;
        int versionCode = 0;

        while (parcel.dataPosition() < end) {
            int header = zza.a(parcel);
            switch (zza.a(header)) {
                case 1:
                    actions = zza.c(parcel, header, AppContentActionEntity.CREATOR);
                    break;

                case 2:
                    annotations = zza.c(parcel, header, AppContentAnnotationEntity.CREATOR);
                    break;

                case 3:
                    conditions = zza.c(parcel, header, AppContentConditionEntity.CREATOR);
                    break;

                case 4:
                    label = zza.t(parcel, header);
                    break;

                case 5:
                    currentSteps = zza.l(parcel, header);
                    break;

                case 6:
                    description = zza.t(parcel, header);
                    break;

                case 7:
                    extras = zza.v(parcel, header);
                    break;

                // Unknown numbers, as well as 8 and 9, go to zza.g and contribute nothing to the
                // card.
                case 8:
                case 9:
                default:
                    zza.g(parcel, header);
                    break;

                case 10:
                    subtitle = zza.t(parcel, header);
                    break;

                case 11:
                    title = zza.t(parcel, header);
                    break;

                case 12:
                    totalSteps = zza.l(parcel, header);
                    break;

                case 13:
                    type = zza.t(parcel, header);
                    break;

                case 14:
                    id = zza.t(parcel, header);
                    break;

                case 1000:
                    versionCode = zza.l(parcel, header);
            }
        }

        // After the loop the position is at or past end; exactly end means every field was
        // consumed, anything past it throws zza.zza_2 naming the end value.
        if (parcel.dataPosition() != end) {
            throw new zza.zza_2("Overread allowed size end=" + end, parcel);
        } else {
            // Constructor order differs from field numbers: versionCode from field 1000 leads,
            // then fields 1 through 7 and 10 through 14 in order.
            return new AppContentCardEntity(versionCode, actions, annotations, conditions, label, currentSteps, description, extras, subtitle, title, totalSteps, type, id);
        }
    }

    public AppContentCardEntity[] newCardArray(int size) {
        return new AppContentCardEntity[size];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return readCardEntity(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return newCardArray(size);
    }
}
