/*
 * Serializes and deserializes CameraPosition in the safe-parcel layout: a version as field 1, then
 * target, zoom, tilt and bearing as fields 2 to 5, all inside an object header that records the
 * total length. writePosition and readPosition must agree on these field ids. createFromParcel and
 * newArray give the Parcelable framework the reader and typed arrays.
 */
package app.maps.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.payload.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public class CameraPositionCreator implements Parcelable.Creator {

    public static void writePosition(CameraPosition position, Parcel dest, int flags) {
        // finishObjectHeader needs the offset returned here so that, once all fields are written,
        // it can fill in the object's length.
        int parcelHeader = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, position.getVersionCode());
        SafeParcelWriter.writeParcelable(dest, 2, position.target, flags, false);
        SafeParcelWriter.writeFloat(dest, 3, position.zoom);
        SafeParcelWriter.writeFloat(dest, 4, position.tilt);
        SafeParcelWriter.writeFloat(dest, 5, position.bearing);
        SafeParcelWriter.finishObjectHeader(dest, parcelHeader);
    }

    public CameraPosition readPosition(Parcel in) {
        int validatedParcelSize = SafeParcelReader.validateObjectHeader(in);

        int versionCode = 0;
        LatLng target = null;
        float zoom = 0.0F;
        float tilt = 0.0F;
        float bearing = 0.0F;

        // Fields may arrive in any order, and each is dispatched by its id. An id missing from the
        // parcel keeps its default: a parcel without id 2 gives a null target, and one without id
        // 3 gives zoom 0.
        while (in.dataPosition() < validatedParcelSize) {
            int fieldHeader = SafeParcelReader.readHeader(in);
            int fieldId = SafeParcelReader.getFieldId(fieldHeader);
            switch (fieldId) {
                case 1:
                    versionCode = SafeParcelReader.readInt(in, fieldHeader);
                    break;
                case 2:
                    target = SafeParcelReader.createParcelable(in, fieldHeader, LatLng.CREATOR);
                    break;
                case 3:
                    zoom = SafeParcelReader.readFloat(in, fieldHeader);
                    break;
                case 4:
                    tilt = SafeParcelReader.readFloat(in, fieldHeader);
                    break;
                case 5:
                    bearing = SafeParcelReader.readFloat(in, fieldHeader);
                    break;
                default:
                    // An unknown id is skipped by its own recorded size, so a parcel with extra
                    // fields still parses.
                    SafeParcelReader.skipUnknownField(in, fieldHeader);
            }
        }

        // Ending past the end recorded in the object header means the field sizes and the header
        // disagree, so parsing fails instead of building a position from misaligned data.
        if (in.dataPosition() != validatedParcelSize) {
            throw new SafeParcelReader.ParseException("Overread allowed size end=" + validatedParcelSize, in);
        }

        return new CameraPosition(versionCode, target, zoom, tilt, bearing);
    }

    public CameraPosition[] newPositionArray(int size) {
        return new CameraPosition[size];
    }

    @Override
    public Object createFromParcel(Parcel inputParcel) {
        return readPosition(inputParcel);
    }

    @Override
    public Object[] newArray(int size) {
        return newPositionArray(size);
    }

}
