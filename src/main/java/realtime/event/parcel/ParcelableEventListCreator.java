/*
 * Converts ParcelableEventList to and from a Parcel as an int, a list of ParcelableEvent objects,
 * a DataHolder, a boolean and a string list, under ids 1 to 5. Reading is driven by ids. The event
 * list is rebuilt element by element through ParcelableEvent.CREATOR, so each entry follows that
 * type's own decoding.
 */
package realtime.event.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.drive.realtime.internal.event.ParcelableEvent;
import com.google.android.gms.drive.realtime.internal.event.ParcelableEventList;

import java.util.ArrayList;

import app.parcel.a_2;

public class ParcelableEventListCreator
  implements Parcelable.Creator
{
  public static void writeToParcel(ParcelableEventList paramParcelableEventList, Parcel paramParcel, int paramInt)
  {
    int i = a_2.a(paramParcel);
    a_2.b(paramParcel, 1, paramParcelableEventList.a);
    // Id 2 holds the event list and id 5 the string list. The reader expects a typed list and a
    // string list under exactly these ids.
    a_2.c(paramParcel, 2, paramParcelableEventList.b, false);
    a_2.a(paramParcel, 3, paramParcelableEventList.c, paramInt, false);
    a_2.a(paramParcel, 4, paramParcelableEventList.d_4);
    a_2.b(paramParcel, 5, paramParcelableEventList.e, false);
    a_2.c(paramParcel, i);
  }

  public ParcelableEventList readFromParcel(Parcel paramParcel)
  {
    int i = SafeParcelReader.validateObjectHeader(paramParcel);
    ArrayList<String> localArrayList = null;
    DataHolder localDataHolder = null;
    ArrayList localArrayList1 = null;
    int j = 0;
    boolean bool = false;
    // Read fields by id until the end of the object; unknown ids are skipped.
    while (paramParcel.dataPosition() < i)
    {
      int k = SafeParcelReader.readHeader(paramParcel);
      switch (SafeParcelReader.getFieldId(k))
      {
      default:
        SafeParcelReader.skipUnknownField(paramParcel, k);
        break;
      case 1:
        j = SafeParcelReader.readInt(paramParcel, k);
        break;
      case 2:
        // The typed list is built with ParcelableEvent.CREATOR for each element, so an exception
        // from one malformed event propagates and fails the whole list.
        localArrayList1 = SafeParcelReader.createTypedList(paramParcel, k, ParcelableEvent.CREATOR);
        break;
      case 3:
        localDataHolder = SafeParcelReader.createParcelable(paramParcel, k, DataHolder.CREATOR);
        break;
      case 4:
        bool = SafeParcelReader.readBoolean(paramParcel, k);
        break;
      case 5:
        localArrayList = SafeParcelReader.createStringList(paramParcel, k);
      }
    }
    if (paramParcel.dataPosition() != i)
      throw new SafeParcelReader.ParseException("Overread allowed size end=" + i, paramParcel);
    // The constructor order equals id order, 1 to 5. An absent list, holder or string list stays
    // null, and an absent boolean stays false.
    return new ParcelableEventList(j, localArrayList1, localDataHolder, bool, localArrayList);
  }

  public ParcelableEventList[] newTypedArray(int paramInt)
  {
    return new ParcelableEventList[paramInt];
  }

  @Override
  public Object createFromParcel(Parcel paramParcel)
  {
    return readFromParcel(paramParcel);
  }

  @Override
  public Object[] newArray(int paramInt)
  {
    return newTypedArray(paramInt);
  }
}
