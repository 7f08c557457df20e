/*
 * Encodes a SessionReadResult as a safe parcel of four fields: a Session list under id 1, a second
 * typed list under id 2 decoded with zzq.CREATOR, the Status under id 3 and an int under id 1000.
 * The reader scans headers until the object's end, fills whichever fields appear and fails if the
 * position overshoots. The Creator overrides forward to the typed methods.
 */
package fitness.result.codec;

import android.os.Parcel;
import android.os.Parcelable;

import app.payload.Validation.SafeParcel.SafeParcelWriter;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fitness.data.Session;
import com.google.android.gms.fitness.data.zzq;
import com.google.android.gms.fitness.result.SessionReadResult;

import java.util.ArrayList;

/* 
 * Safe parcel creator for SessionReadResult.
 */ 
public class SessionReadResultCreator implements Parcelable.Creator {

   public static void writeToParcel(SessionReadResult result, Parcel parcel, int flags) {
      int start = SafeParcelWriter.beginObjectHeader(parcel);
      SafeParcelWriter.writeTypedList(parcel, 1, result.getSessions(), false);
      SafeParcelWriter.writeInt(parcel, 1000, result.ha());
      // Field 2 is written after the int at 1000. Write order is free because the reader matches
      // by id, but each list must pair with the CREATOR the reader uses for that id.
      SafeParcelWriter.writeTypedList(parcel, 2, result.ia(), false);
      SafeParcelWriter.writeParcelable(parcel, 3, result.getStatus(), flags, false);
      SafeParcelWriter.finishObjectHeader(parcel, start);
   }

   public SessionReadResult readFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      int versionCode = 0;
      Status status = null;
      // sessionData holds the id 2 list and sessions the id 1 list, and both stay null when their
      // field is missing. The constructor below receives sessions before sessionData.
      ArrayList sessionData = null;
      ArrayList sessions = null;

      while(parcel.dataPosition() < end) {
         int header = SafeParcelReader.readHeader(parcel);
         switch(SafeParcelReader.getFieldId(header)) {
         case 1:
            sessions = SafeParcelReader.createTypedList(parcel, header, Session.CREATOR);
            break;
         case 2:
            sessionData = SafeParcelReader.createTypedList(parcel, header, zzq.CREATOR);
            break;
         case 3:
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
         return new SessionReadResult(versionCode, sessions, sessionData, status);
      }
   }

   public SessionReadResult[] createArray(int size) {
      return new SessionReadResult[size];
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
