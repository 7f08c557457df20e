/*
 * Converts CircleOptions to and from the safe-parcel layout, inside a length-prefixed object
 * header. Fields 1 to 8 hold version, center, radius, stroke width, stroke color, fill color,
 * z-index and visibility. writeCircleOptions emits the fields in id order. readCircleOptions reads
 * them back in any order into locals and builds a new CircleOptions from them. The
 * Parcelable.Creator methods forward to these typed helpers.
 */
package app.maps.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.payload.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;

public class CircleOptionsCreator implements Parcelable.Creator {

    public static void writeCircleOptions(CircleOptions options, Parcel dest, int flags) {
        // finishObjectHeader needs this returned offset to fill in the object's total length after
        // all eight fields are written.
        int parcelHeader = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, options.getVersionCode());
        SafeParcelWriter.writeParcelable(dest, 2, options.getCenter(), flags, false);
        SafeParcelWriter.writeDouble(dest, 3, options.getRadius());
        SafeParcelWriter.writeFloat(dest, 4, options.getStrokeWidth());
        SafeParcelWriter.writeInt(dest, 5, options.getStrokeColor());
        SafeParcelWriter.writeInt(dest, 6, options.getFillColor());
        SafeParcelWriter.writeFloat(dest, 7, options.getZIndex());
        SafeParcelWriter.writeBoolean(dest, 8, options.isVisible());
        SafeParcelWriter.finishObjectHeader(dest, parcelHeader);
    }

    public CircleOptions readCircleOptions(Parcel in) {

        // These are the defaults for any field the parcel lacks. A parcel holding only ids 1 and 3
        // yields a null center and the given radius, with zero colors, width and z-index, and
        // visible false.
        int versionCode = 0;
        LatLng center = null;
        double radius = 0.0;
        float strokeWidth = 0.0F;
        int strokeColor = 0;
        int fillColor = 0;
        float zIndex = 0.0F;
        boolean visible = false;

        // The returned value is the end position of the object and bounds the field loop below.
        int validatedParcelSize = SafeParcelReader.validateObjectHeader(in);

        while (in.dataPosition() < validatedParcelSize) {
            int fieldHeader = SafeParcelReader.readHeader(in);
            switch (SafeParcelReader.getFieldId(fieldHeader)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(in, fieldHeader);
                    break;
                case 2:
                    center = SafeParcelReader.createParcelable(in, fieldHeader, LatLng.CREATOR);
                    break;
                case 3:
                    radius = SafeParcelReader.readDouble(in, fieldHeader);
                    break;
                case 4:
                    strokeWidth = SafeParcelReader.readFloat(in, fieldHeader);
                    break;
                case 5:
                    strokeColor = SafeParcelReader.readInt(in, fieldHeader);
                    break;
                case 6:
                    fillColor = SafeParcelReader.readInt(in, fieldHeader);
                    break;
                case 7:
                    zIndex = SafeParcelReader.readFloat(in, fieldHeader);
                    break;
                case 8:
                    visible = SafeParcelReader.readBoolean(in, fieldHeader);
                    break;
                default:
                    // Skipping by the field's own size keeps the loop aligned when the writer
                    // added ids beyond 8.
                    SafeParcelReader.skipUnknownField(in, fieldHeader);
            }
        }

        // Ending past the recorded object end means the field sizes and the header disagree, so
        // the parse is rejected.
        if (in.dataPosition() != validatedParcelSize) {
            throw new SafeParcelReader.ParseException("Overread allowed size end=" + validatedParcelSize, in);
        }

        return new CircleOptions(
            versionCode, center, radius, strokeWidth, strokeColor, fillColor, zIndex, visible);
    }

    public CircleOptions[] newCircleOptionsArray(int size) {
        return new CircleOptions[size];
    }

    @Override
    public Object createFromParcel(Parcel inputParcel) {
        return readCircleOptions(inputParcel);
    }

    @Override
    public Object[] newArray(int size) {
        return newCircleOptionsArray(size);
    }

}
