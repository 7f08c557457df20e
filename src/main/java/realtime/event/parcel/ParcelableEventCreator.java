/*
 * Converts ParcelableEvent to and from a Parcel as one tagged object of up to eighteen fields: an
 * int, strings, a string list, three booleans and nine nested detail objects. writeToParcel emits
 * the fields, and readFromParcel rebuilds the event. When reading, it hands each nested detail
 * object to that type's CREATOR. The paramInt flags given to writeToParcel are passed on to every
 * nested object write.
 */
package realtime.event.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.drive.realtime.internal.event.FieldChangedDetails;
import com.google.android.gms.drive.realtime.internal.event.ObjectChangedDetails;
import com.google.android.gms.drive.realtime.internal.event.ParcelableEvent;
import com.google.android.gms.drive.realtime.internal.event.ReferenceShiftedDetails;
import com.google.android.gms.drive.realtime.internal.event.TextDeletedDetails;
import com.google.android.gms.drive.realtime.internal.event.TextInsertedDetails;
import com.google.android.gms.drive.realtime.internal.event.ValueChangedDetails;
import com.google.android.gms.drive.realtime.internal.event.ValuesAddedDetails;
import com.google.android.gms.drive.realtime.internal.event.ValuesRemovedDetails;
import com.google.android.gms.drive.realtime.internal.event.ValuesSetDetails;

import java.util.ArrayList;

import app.parcel.a_2;

public class ParcelableEventCreator
  implements Parcelable.Creator
{
  /**
   * Every id written here needs a matching case in readFromParcel; otherwise the reader skips it
   * and the value is lost. Nested objects at ids 8 to 15 and 18 receive the caller's paramInt
   * flags.
   */
  public static void writeToParcel(ParcelableEvent paramParcelableEvent, Parcel paramParcel, int paramInt)
  {
    int i = a_2.a(paramParcel);
    a_2.b(paramParcel, 1, paramParcelableEvent.a);
    a_2.a(paramParcel, 2, paramParcelableEvent.b, false);
    a_2.a(paramParcel, 3, paramParcelableEvent.c, false);
    a_2.b(paramParcel, 4, paramParcelableEvent.d_4, false);
    a_2.a(paramParcel, 5, paramParcelableEvent.e);
    a_2.a(paramParcel, 6, paramParcelableEvent.h, false);
    a_2.a(paramParcel, 7, paramParcelableEvent.i, false);
    a_2.a(paramParcel, 8, paramParcelableEvent.j, paramInt, false);
    a_2.a(paramParcel, 9, paramParcelableEvent.k, paramInt, false);
    a_2.a(paramParcel, 10, paramParcelableEvent.l, paramInt, false);
    a_2.a(paramParcel, 11, paramParcelableEvent.m, paramInt, false);
    a_2.a(paramParcel, 12, paramParcelableEvent.n, paramInt, false);
    a_2.a(paramParcel, 13, paramParcelableEvent.o, paramInt, false);
    a_2.a(paramParcel, 14, paramParcelableEvent.p, paramInt, false);
    a_2.a(paramParcel, 15, paramParcelableEvent.q, paramInt, false);
    // Field 17 is written before 16. The reader matches by id, so this order does not change the
    // result; field 17 carries g and 16 carries f.
    a_2.a(paramParcel, 17, paramParcelableEvent.g);
    a_2.a(paramParcel, 16, paramParcelableEvent.f);
    a_2.a(paramParcel, 18, paramParcelableEvent.r, paramInt, false);
    a_2.c(paramParcel, i);
  }

  public ParcelableEvent readFromParcel(Parcel paramParcel)
  {
    int i = SafeParcelReader.validateObjectHeader(paramParcel);
    // Every local starts at null, 0 or false, and that is what the event gets for any field absent
    // from the parcel. A parcel with no fields at all yields an event holding only these defaults.
    String str1 = null;
    String str2 = null;
    ArrayList<String> localArrayList = null;
    String str3 = null;
    String str4 = null;
    TextInsertedDetails localTextInsertedDetails = null;
    TextDeletedDetails localTextDeletedDetails = null;
    ValuesAddedDetails localValuesAddedDetails = null;
    ValuesRemovedDetails localValuesRemovedDetails = null;
    ValuesSetDetails localValuesSetDetails = null;
    ValueChangedDetails localValueChangedDetails = null;
    ReferenceShiftedDetails localReferenceShiftedDetails = null;
    ObjectChangedDetails localObjectChangedDetails = null;
    FieldChangedDetails localFieldChangedDetails = null;
    int j = 0;
    boolean bool1 = false;
    boolean bool2 = false;
    boolean bool3 = false;
    // Read fields by id until the end of the object; unknown ids are skipped.
    while (paramParcel.dataPosition() < i)
    {
      int i1 = SafeParcelReader.readHeader(paramParcel);
      // Each case overwrites its local, so when an id appears twice the later value wins.
      switch (SafeParcelReader.getFieldId(i1))
      {
      default:
        SafeParcelReader.skipUnknownField(paramParcel, i1);
        break;
      case 1:
        j = SafeParcelReader.readInt(paramParcel, i1);
        break;
      case 2:
        str1 = SafeParcelReader.createString(paramParcel, i1);
        break;
      case 3:
        str2 = SafeParcelReader.createString(paramParcel, i1);
        break;
      case 4:
        localArrayList = SafeParcelReader.createStringList(paramParcel, i1);
        break;
      case 5:
        bool1 = SafeParcelReader.readBoolean(paramParcel, i1);
        break;
      case 6:
        str3 = SafeParcelReader.createString(paramParcel, i1);
        break;
      case 7:
        str4 = SafeParcelReader.createString(paramParcel, i1);
        break;
      case 8:
        // Nested details are decoded by their type's CREATOR. Ids 8 through 15 and 18 all follow
        // this same pattern, each with its own type.
        localTextInsertedDetails = SafeParcelReader.createParcelable(paramParcel, i1, TextInsertedDetails.CREATOR);
        break;
      case 9:
        localTextDeletedDetails = SafeParcelReader.createParcelable(paramParcel, i1, TextDeletedDetails.CREATOR);
        break;
      case 10:
        localValuesAddedDetails = SafeParcelReader.createParcelable(paramParcel, i1, ValuesAddedDetails.CREATOR);
        break;
      case 11:
        localValuesRemovedDetails = SafeParcelReader.createParcelable(paramParcel, i1, ValuesRemovedDetails.CREATOR);
        break;
      case 12:
        localValuesSetDetails = SafeParcelReader.createParcelable(paramParcel, i1, ValuesSetDetails.CREATOR);
        break;
      case 13:
        localValueChangedDetails = SafeParcelReader.createParcelable(paramParcel, i1, ValueChangedDetails.CREATOR);
        break;
      case 14:
        localReferenceShiftedDetails = SafeParcelReader.createParcelable(paramParcel, i1, ReferenceShiftedDetails.CREATOR);
        break;
      case 15:
        localObjectChangedDetails = SafeParcelReader.createParcelable(paramParcel, i1, ObjectChangedDetails.CREATOR);
        break;
      case 16:
        // Ids 16 and 17 are booleans that sit apart from id 5 in the numbering, but they are
        // handed to the constructor right after it.
        bool2 = SafeParcelReader.readBoolean(paramParcel, i1);
        break;
      case 17:
        bool3 = SafeParcelReader.readBoolean(paramParcel, i1);
        break;
      case 18:
        localFieldChangedDetails = SafeParcelReader.createParcelable(paramParcel, i1, FieldChangedDetails.CREATOR);
      }
    }
    if (paramParcel.dataPosition() != i)
      throw new SafeParcelReader.ParseException("Overread allowed size end=" + i, paramParcel);
    // The constructor order differs from id order: ids 1, 2, 3, 4, 5, 16, 17, then 6, 7, then 8
    // through 15, then 18. Any change to the field set must update this argument list and
    // writeToParcel together.
    return new ParcelableEvent(j, str1, str2, localArrayList, bool1, bool2, bool3, str3, str4, localTextInsertedDetails, localTextDeletedDetails, localValuesAddedDetails, localValuesRemovedDetails, localValuesSetDetails, localValueChangedDetails, localReferenceShiftedDetails, localObjectChangedDetails, localFieldChangedDetails);
  }

  public ParcelableEvent[] newTypedArray(int paramInt)
  {
    return new ParcelableEvent[paramInt];
  }

  @Override
  public Object createFromParcel(Parcel paramParcel)
  {
    // This is the Parcelable.Creator entry point; it only forwards, so all decoding rules live in
    // readFromParcel.
    return readFromParcel(paramParcel);
  }

  @Override
  public Object[] newArray(int paramInt)
  {
    return newTypedArray(paramInt);
  }
}
