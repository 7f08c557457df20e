/*
 * Turns a zzj result into a safe parcel and back. writeToParcel emits a DataHolder under field id
 * 1 and an int under id 1000 inside one object header. readFromParcel walks the fields by id up to
 * the header's end offset and builds a new zzj from what it found. createFromParcel and newArray
 * are the Parcelable.Creator entry points and only delegate to the typed methods.
 */
package fitness.result.codec;

import android.os.Parcel;
import android.os.Parcelable;

import app.payload.Validation.SafeParcel.SafeParcelWriter;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fitness.result.zzj;

/* 
 * Safe parcel creator for the result that carries a DataHolder.
 */ 
public class DataHolderResultCreator implements Parcelable.Creator {

   public static void writeToParcel(zzj result, Parcel parcel, int flags) {
      int start = SafeParcelWriter.beginObjectHeader(parcel);
      SafeParcelWriter.writeParcelable(parcel, 1, result.ha(), flags, false);
      SafeParcelWriter.writeInt(parcel, 1000, result.ga());
      SafeParcelWriter.finishObjectHeader(parcel, start);
   }

   public zzj readFromParcel(Parcel parcel) {
      // end is the absolute position where this object's fields stop. Fields missing from the
      // parcel keep the defaults below, so a parcel without field 1 yields a null holder and
      // version 0.
      int end = SafeParcelReader.validateObjectHeader(parcel);
      DataHolder holder = null;
      int versionCode = 0;

      while(parcel.dataPosition() < end) {
         int header = SafeParcelReader.readHeader(parcel);
         switch(SafeParcelReader.getFieldId(header)) {
         case 1:
            holder = SafeParcelReader.createParcelable(parcel, header, DataHolder.CREATOR);
            break;
         case 1000:
            versionCode = SafeParcelReader.readInt(parcel, header);
            break;
         default:
            SafeParcelReader.skipUnknownField(parcel, header);
         }
      }

      if(parcel.dataPosition() != end) {
         throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, parcel);
      } else {
         return new zzj(versionCode, holder);
      }
   }

   public zzj[] createArray(int size) {
      return new zzj[size];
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
