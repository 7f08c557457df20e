/*
 * Writes and reads a DataTypeResult as a safe parcel with three fields: the Status under id 1, an
 * int under id 1000 and the DataType under id 3. The reader loops over field headers up to the
 * object's end and dispatches on each id, so the order the writer uses does not matter. The
 * Creator methods just forward to the typed ones.
 */
package fitness.result.codec;

import android.os.Parcel;
import android.os.Parcelable;

import app.payload.Validation.SafeParcel.SafeParcelWriter;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.result.DataTypeResult;

/* 
 * Safe parcel creator for DataTypeResult.
 */ 
public class DataTypeResultCreator implements Parcelable.Creator {

   public static void writeToParcel(DataTypeResult result, Parcel parcel, int flags) {
      int start = SafeParcelWriter.beginObjectHeader(parcel);
      SafeParcelWriter.writeParcelable(parcel, 1, result.getStatus(), flags, false);
      SafeParcelWriter.writeInt(parcel, 1000, result.ha());
      SafeParcelWriter.writeParcelable(parcel, 3, result.getDataType(), flags, false);
      SafeParcelWriter.finishObjectHeader(parcel, start);
   }

   public DataTypeResult readFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      int versionCode = 0;
      DataType dataType = null;
      Status status = null;

      // Each pass reads one header and consumes exactly that field. A repeated id overwrites the
      // earlier value, and an unknown id is skipped, so extra fields in the parcel are tolerated.
      while(parcel.dataPosition() < end) {
         int header = SafeParcelReader.readHeader(parcel);
         switch(SafeParcelReader.getFieldId(header)) {
         case 1:
            status = SafeParcelReader.createParcelable(parcel, header, Status.CREATOR);
            break;
         case 3:
            dataType = SafeParcelReader.createParcelable(parcel, header, DataType.CREATOR);
            break;
         case 1000:
            versionCode = SafeParcelReader.readInt(parcel, header);
            break;
         default:
            SafeParcelReader.skipUnknownField(parcel, header);
         }
      }

      // Landing past end means a field claimed more bytes than the object holds, so parsing fails
      // instead of returning a partly read result.
      if(parcel.dataPosition() != end) {
         throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, parcel);
      } else {
         return new DataTypeResult(versionCode, status, dataType);
      }
   }

   public DataTypeResult[] createArray(int size) {
      return new DataTypeResult[size];
   }

   @Override
   public Object createFromParcel(Parcel parcel) {
      return readFromParcel(parcel);
   }

   @Override
   public Object[] newArray(int size) {
      return createArray(size);
   }
}
