/*
 * Serializes DataPoint as two nested DataSource objects (ids 1 and 6), four longs (ids 3, 4, 7 and
 * 8), a Value array (id 5) and a version (id 1000). No id 2 is written, and the reader has no case
 * for it. readFromParcel collects each id into its own local, then calls the DataPoint constructor
 * once the whole object has been consumed.
 */
package fitness.data.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.Value;

import app.payload.Validation.SafeParcelWriter;

public class DataPointCreator
  implements Parcelable.Creator
{
  public static void writeToParcel(DataPoint paramDataPoint, Parcel paramParcel, int paramInt)
  {
    int i = SafeParcelWriter.beginObjectHeader(paramParcel);
    // paramInt is forwarded as the flags for the three nested writes at ids 1, 5 and 6.
    SafeParcelWriter.writeParcelable(paramParcel, 1, paramDataPoint.b(), paramInt, false);
    SafeParcelWriter.writeInt(paramParcel, 1000, paramDataPoint.f());
    SafeParcelWriter.writeLong(paramParcel, 3, paramDataPoint.e());
    SafeParcelWriter.writeLong(paramParcel, 4, paramDataPoint.j());
    SafeParcelWriter.writeParcelable(paramParcel, 5, paramDataPoint.g(), paramInt, false);
    // Ids 1 and 6 hold the same type, so only the id tells them apart when reading.
    SafeParcelWriter.writeParcelable(paramParcel, 6, paramDataPoint.d(), paramInt, false);
    SafeParcelWriter.writeLong(paramParcel, 7, paramDataPoint.h());
    SafeParcelWriter.writeLong(paramParcel, 8, paramDataPoint.i());
    SafeParcelWriter.finishObjectHeader(paramParcel, i);
  }
  
  public DataPoint[] createArray(int paramInt)
  {
    return new DataPoint[paramInt];
  }
  
  public DataPoint readFromParcel(Parcel paramParcel)
  {
    // m is this object's end position, and the loop reads tagged fields until it is reached.
    int m = zza.b(paramParcel);
    int i = 0;
    DataSource dataSource1 = null;
    Value[] values = null;
    long l1 = 0L;
    long l2 = 0L;
    DataSource dataSource2 = null;
    long l3 = 0L;
    long l4 = 0L;
    while (paramParcel.dataPosition() < m)
    {
      int n = zza.a(paramParcel);
      switch (zza.a(n))
      {
      default: 
        // An id with no case, such as an id 2, goes to zza.g and sets nothing.
        zza.g(paramParcel, n);
        break;
      case 1: 
        dataSource1 = (DataSource)zza.a(paramParcel, n, DataSource.CREATOR);
        break;
      case 3: 
        l1 = zza.n(paramParcel, n);
        break;
      case 4: 
        l2 = zza.n(paramParcel, n);
        break;
      case 5: 
        // Id 5 is decoded into a Value array through Value.CREATOR. It stays null when the id is
        // absent.
        values = zza.b(paramParcel, n, Value.CREATOR);
        break;
      case 6: 
        dataSource2 = (DataSource)zza.a(paramParcel, n, DataSource.CREATOR);
        break;
      case 7: 
        l3 = zza.n(paramParcel, n);
        break;
      case 8: 
        l4 = zza.n(paramParcel, n);
        break;
      case 1000: 
        i = zza.l(paramParcel, n);
      }
    }
    // A position beyond m shows the last field overran the object, so the read fails with an
    // exception.
    if (paramParcel.dataPosition() != m) {
      throw new zza.zza_2("Overread allowed size end=" + m, paramParcel);
    }
    // Arguments are i (version), dataSource1 (id 1), l1 (id 3), l2 (id 4), values (id 5),
    // dataSource2 (id 6), l3 (id 7) and l4 (id 8).
    return new DataPoint(i, dataSource1, l1, l2, values, dataSource2, l3, l4);
  }
  
  @Override
  public Object createFromParcel(Parcel paramParcel)
  {
    return readFromParcel(paramParcel);
  }
  
  @Override
  public Object[] newArray(int paramInt)
  {
    return createArray(paramInt);
  }
}
