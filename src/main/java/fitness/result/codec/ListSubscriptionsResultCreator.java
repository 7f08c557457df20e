/*
 * Serializes a ListSubscriptionsResult as a safe parcel: the subscriptions go as a typed list
 * under id 1, an int under id 1000 and the Status under id 2. readFromParcel rebuilds the list
 * with Subscription.CREATOR and reads the status and version. It then checks that reading stopped
 * exactly at the object's end before constructing the result.
 */
package fitness.result.codec;

import android.os.Parcel;
import android.os.Parcelable;

import app.payload.Validation.SafeParcel.SafeParcelWriter;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fitness.data.Subscription;
import com.google.android.gms.fitness.result.ListSubscriptionsResult;

import java.util.ArrayList;

/* 
 * Safe parcel creator for ListSubscriptionsResult.
 */ 
public class ListSubscriptionsResultCreator implements Parcelable.Creator {

   public static void writeToParcel(ListSubscriptionsResult result, Parcel parcel, int flags) {
      int start = SafeParcelWriter.beginObjectHeader(parcel);
      SafeParcelWriter.writeTypedList(parcel, 1, result.getSubscriptions(), false);
      SafeParcelWriter.writeInt(parcel, 1000, result.ha());
      SafeParcelWriter.writeParcelable(parcel, 2, result.getStatus(), flags, false);
      SafeParcelWriter.finishObjectHeader(parcel, start);
   }

   public ListSubscriptionsResult readFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      int versionCode = 0;
      Status status = null;
      // Raw ArrayList as returned by createTypedList. It stays null if id 1 is absent, and that
      // null is passed on to the constructor unchanged.
      ArrayList subscriptions = null;

      while(parcel.dataPosition() < end) {
         int header = SafeParcelReader.readHeader(parcel);
         switch(SafeParcelReader.getFieldId(header)) {
         case 1:
            subscriptions = SafeParcelReader.createTypedList(parcel, header, Subscription.CREATOR);
            break;
         case 2:
            status = SafeParcelReader.createParcelable(parcel, header, Status.CREATOR);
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
         // Arguments go in constructor order (version, list, status), which differs from the field
         // id order. When changing either side, keep the mapping by meaning, not by id order.
         return new ListSubscriptionsResult(versionCode, subscriptions, status);
      }
   }

   public ListSubscriptionsResult[] createArray(int size) {
      return new ListSubscriptionsResult[size];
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
