/*
 * Converts annotation entities to and from the safe-parcel layout used by the other content
 * creators: writeAnnotationEntity emits numbered fields between beginObjectHeader and
 * finishObjectHeader, and readAnnotationEntity rebuilds the entity by switching on each field's
 * number. The image Uri in field 2 is parsed with Uri.CREATOR, the two int fields 8 and 9 become
 * imageHeight and imageWidth, and field 10 holds a Bundle. createFromParcel and newArray are raw
 * Parcelable.Creator methods that just delegate.
 */
package app.content;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.games.appcontent.AppContentAnnotationEntity;

import app.payload.SafeParcelWriter;

/**
 * A simple creator that generates an annotation entity object from a Parcel.
 */
public class AppContentAnnotationEntityCreator implements Parcelable.Creator {
    /**
     * Field 4 is skipped in the numbering here; the reader routes a field 4, like any unknown
     * number, to zza.g and stores nothing from it.
     */
    public static void writeAnnotationEntity(AppContentAnnotationEntity annotationEntity, Parcel out, int flags) {
        int headerStart = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeString(out, 1, annotationEntity.getDescription(), false);
        SafeParcelWriter.writeInt(out, 1000, annotationEntity.c());
        SafeParcelWriter.writeParcelable(out, 2, annotationEntity.cb(), flags, false);
        SafeParcelWriter.writeString(out, 3, annotationEntity.getTitle(), false);
        SafeParcelWriter.writeString(out, 5, annotationEntity.getId(), false);
        SafeParcelWriter.writeString(out, 6, annotationEntity.Xa(), false);
        SafeParcelWriter.writeString(out, 7, annotationEntity.ua(), false);
        SafeParcelWriter.writeInt(out, 8, annotationEntity.za());
        SafeParcelWriter.writeInt(out, 9, annotationEntity.Ma());
        SafeParcelWriter.writeBundle(out, 10, annotationEntity.fb(), false);
        SafeParcelWriter.finishObjectHeader(out, headerStart);
    }

    public AppContentAnnotationEntity readAnnotationEntity(Parcel parcel) {
        int end = zza.b(parcel);
        String description = null;
        Uri imageUri = null;
        String title = null;
        String id = null;
        String imageName = null;
        String layoutSlot = null;
        Bundle modifiers = null;
        int imageHeight = 0;
        int imageWidth = 0;
        int versionCode = 0;

        // Fields may arrive in any order, since each header's number picks the branch; missing
        // ones keep their null or 0 starting value, so an annotation without field 8 gets
        // imageHeight 0.
        while (parcel.dataPosition() < end) {
            int header = zza.a(parcel);
            switch (zza.a(header)) {
                case 1:
                    description = zza.t(parcel, header);
                    break;

                case 2:
                    imageUri = zza.a(parcel, header, Uri.CREATOR);
                    break;

                case 3:
                    title = zza.t(parcel, header);
                    break;

                case 4:
                default:
                    zza.g(parcel, header);
                    break;

                case 5:
                    id = zza.t(parcel, header);
                    break;

                case 6:
                    imageName = zza.t(parcel, header);
                    break;

                case 7:
                    layoutSlot = zza.t(parcel, header);
                    break;

                case 8:
                    imageHeight = zza.l(parcel, header);
                    break;

                case 9:
                    imageWidth = zza.l(parcel, header);
                    break;

                case 10:
                    modifiers = zza.v(parcel, header);
                    break;

                case 1000:
                    versionCode = zza.l(parcel, header);
            }
        }

        if (parcel.dataPosition() != end) {
            throw new zza.zza_2("Overread allowed size end=" + end, parcel);
        } else {
            // Arguments follow the constructor's order, not field order: versionCode from field
            // 1000 comes first, then fields 1, 2, 3, 5, 6, 7, 8, 9 and 10.
            return new AppContentAnnotationEntity(versionCode, description, imageUri, title, id, imageName, layoutSlot, imageHeight, imageWidth, modifiers);
        }
    }

    /**
     * Allocates an empty typed array of the given size; newArray returns it to Parcelable callers
     * as Object[].
     */
    public AppContentAnnotationEntity[] newAnnotationArray(int size) {
        return new AppContentAnnotationEntity[size];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return readAnnotationEntity(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return newAnnotationArray(size);
    }
}
