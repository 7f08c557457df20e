/*
 * Writes UserMetadata to a Parcel in the safe-parcel layout and reads it back. Each value sits
 * under a numeric field id inside an object header. On reading, id 1 is the version code, 2 the
 * display name, 3 the picture URL, 4 the email address, 5 the authenticated-user flag and 6 the
 * permission id. Reading walks the fields until the object's end position, so their order does not
 * matter. The Parcelable.Creator methods only delegate to readUserMetadata and
 * newUserMetadataArray.
 */
package app.drive;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.drive.UserMetadata;

import app.payload.SafeParcelWriter;

/**
 * Creator for the {@link com.google.android.gms.drive.UserMetadata}.
 */
public class UserMetadataCreator implements Parcelable.Creator {

    public static void writeUserMetadata(UserMetadata userMetadata, Parcel out, int flags) {
        // begin is passed back to finishObjectHeader after the last field, so every field write
        // must sit between these two calls.
        int begin = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, userMetadata.a);
        SafeParcelWriter.writeString(out, 2, userMetadata.b, false);
        SafeParcelWriter.writeString(out, 3, userMetadata.c, false);
        SafeParcelWriter.writeString(out, 4, userMetadata.d_4, false);
        SafeParcelWriter.writeBoolean(out, 5, userMetadata.e);
        SafeParcelWriter.writeString(out, 6, userMetadata.f, false);
        SafeParcelWriter.finishObjectHeader(out, begin);
    }

    public UserMetadata readUserMetadata(Parcel in) {
        // fieldsEnd bounds the loop and the overread check. A field absent from the parcel keeps
        // its default below: 0, false or null.
        int fieldsEnd = zza.b(in);
        String userDisplayName = null;
        String userPictureUrl = null;
        String userEmailAddress = null;
        String permissionId = null;
        boolean isAuthenticatedUser = false;
        int versionCode = 0;
        int field;
        while (in.dataPosition() < fieldsEnd) {
            field = zza.a(in);
            // Ids 1 to 6 fill the matching locals. Any other id takes the default branch instead
            // of failing.
            switch (zza.a(field)) {
                case 1:
                    versionCode = zza.l(in, field);
                    break;
                case 2:
                    userDisplayName = zza.t(in, field);
                    break;
                case 3:
                    userPictureUrl = zza.t(in, field);
                    break;
                case 4:
                    userEmailAddress = zza.t(in, field);
                    break;
                case 5:
                    isAuthenticatedUser = zza.h(in, field);
                    break;
                case 6:
                    permissionId = zza.t(in, field);
                    break;
                default:
                    zza.g(in, field);
            }
        }
        // The loop stops once the position reaches fieldsEnd, so any mismatch here means a field
        // read past the object's end. An exception is thrown instead of returning a partly read
        // object.
        if (in.dataPosition() != fieldsEnd) {
            throw new zza.zza_2("Overread allowed size end=" + fieldsEnd, in);
        }
        // The versionCode read from id 1 goes first, followed by the values of ids 2 to 6 in
        // order.
        return new UserMetadata(versionCode, userDisplayName, userPictureUrl, userEmailAddress, isAuthenticatedUser,
                permissionId);
    }

    public UserMetadata[] newUserMetadataArray(int size) {
        return new UserMetadata[size];
    }

    /**
     * The Creator is raw, so these overrides return Object and plain arrays while delegating to
     * the typed methods.
     */
    @Override
    public Object createFromParcel(Parcel in) {
        return readUserMetadata(in);
    }

    @Override
    public Object[] newArray(int size) {
        return newUserMetadataArray(size);
    }
}
