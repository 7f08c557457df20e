/*
 * Packs a zzn result into a safe parcel and unpacks it: the Status goes under id 1, an int under
 * id 1000 and a long under id 2. readFromParcel reads headers until the object's end, keeping the
 * last value seen for each id. It then builds a zzn from version, status and the long.
 */
package fitness.result.codec;

import android.os.Parcel;
import android.os.Parcelable;

import app.payload.Validation.SafeParcel.SafeParcelWriter;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fitness.result.zzn;

/* 
 * Safe parcel creator for the result that carries a status and a long value.
 */ 
public class StatusLongResultCreator implements Parcelable.Creator {

   public static void writeToParcel(zzn result, Parcel parcel, int flags) {
      int start = SafeParcelWriter.beginObjectHeader(parcel);
      SafeParcelWriter.writeParcelable(parcel, 1, result.getStatus(), flags, false);
      SafeParcelWriter.writeInt(parcel, 1000, result.ga());
      SafeParcelWriter.writeLong(parcel, 2, result.ha());
      SafeParcelWriter.finishObjectHeader(parcel, start);
   }

   public zzn readFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      int versionCode = 0;
      // value defaults to 0 when id 2 is absent, so after parsing a zero cannot be told apart from
      // a missing field.
      long value = 0L;
      Status status = null;

      while(parcel.dataPosition() < end) {
         int header = SafeParcelReader.readHeader(parcel);
         switch(SafeParcelReader.getFieldId(header)) {
         case 1:
            status = SafeParcelReader.createParcelable(parcel, header, Status.CREATOR);
            break;
         case 2:
            value = SafeParcelReader.readLong(parcel, header);
            break;
         case 1000:
            versionCode = SafeParcelReader.readInt(parcel, header);
            break;
         default:
            SafeParcelReader.skipUnknownField(parcel, header);
         }
      }

      // Overshooting end means a field's size ran past the object, so a ParseException carrying
      // the end offset is thrown instead of a result.
      if(parcel.dataPosition() != end) {
         throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, parcel);
      } else {
         return new zzn(versionCode, status, value);
      }
   }

   public zzn[] createArray(int size) {
      return new zzn[size];
   }

   @Override
   public Object createFromParcel(Parcel parcel) {
      return this.readFromParcel(parcel);
   }

   @Override
   public Object[] newArray(int size) {
      return this.createArray(size);
   }
}
