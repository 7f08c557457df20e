/*
 * Carries a SessionStopResult across a safe parcel: an int under id 1000, the Status under id 2
 * and a typed Session list under id 3, all inside one object header. The reader collects those
 * fields in any order and skips ids it does not know. It builds the result from version, status
 * and sessions once the position matches the header's end.
 */
package fitness.result.codec;

import android.os.Parcel;
import android.os.Parcelable;

import app.payload.Validation.SafeParcel.SafeParcelWriter;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fitness.data.Session;
import com.google.android.gms.fitness.result.SessionStopResult;

import java.util.ArrayList;

/* 
 * Safe parcel creator for SessionStopResult.
 */ 
public class SessionStopResultCreator implements Parcelable.Creator {

   public static void writeToParcel(SessionStopResult result, Parcel parcel, int flags) {
      int start = SafeParcelWriter.beginObjectHeader(parcel);
      // This writer has no field 1. Ids 2 and 3 must match the cases in readFromParcel, since a
      // changed id would be skipped as unknown and leave that value null.
      SafeParcelWriter.writeInt(parcel, 1000, result.ha());
      SafeParcelWriter.writeParcelable(parcel, 2, result.getStatus(), flags, false);
      SafeParcelWriter.writeTypedList(parcel, 3, result.getSessions(), false);
      SafeParcelWriter.finishObjectHeader(parcel, start);
   }

   public SessionStopResult readFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      int versionCode = 0;
      Status status = null;
      ArrayList sessions = null;

      while(parcel.dataPosition() < end) {
         int header = SafeParcelReader.readHeader(parcel);
         switch(SafeParcelReader.getFieldId(header)) {
         case 2:
            status = SafeParcelReader.createParcelable(parcel, header, Status.CREATOR);
            break;
         case 3:
            sessions = SafeParcelReader.createTypedList(parcel, header, Session.CREATOR);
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
         // Example: a parcel holding only field 3 gives version 0, a null status and the decoded
         // session list.
         return new SessionStopResult(versionCode, status, sessions);
      }
   }

   public SessionStopResult[] createArray(int size) {
      return new SessionStopResult[size];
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
