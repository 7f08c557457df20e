/*
 * Serializes DataSource as a nested DataType (id 1), a string (id 2), the getType int (id 3), a
 * Device (id 4), a zza object (id 5), a second string (id 6) and a version (id 1000). Id 5 is read
 * with the zza CREATOR, which is the same type that ApplicationCreator writes, so DataSource nests
 * that format inside its own. readFromParcel collects each id, checks for an overread, and then
 * constructs the object.
 */
package fitness.data.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Device;

import app.payload.Validation.SafeParcelWriter;

public class DataSourceCreator
  implements Parcelable.Creator
{
  public static void writeToParcel(DataSource paramDataSource, Parcel paramParcel, int paramInt)
  {
    int i = SafeParcelWriter.beginObjectHeader(paramParcel);
    // paramInt is passed as the flags to each nested write at ids 1, 4 and 5.
    SafeParcelWriter.writeParcelable(paramParcel, 1, paramDataSource.c(), paramInt, false);
    SafeParcelWriter.writeInt(paramParcel, 1000, paramDataSource.h());
    SafeParcelWriter.writeString(paramParcel, 2, paramDataSource.e(), false);
    // getType() is stored as a plain int under id 3, and the reader restores it into i.
    SafeParcelWriter.writeInt(paramParcel, 3, paramDataSource.getType());
    SafeParcelWriter.writeParcelable(paramParcel, 4, paramDataSource.d(), paramInt, false);
    SafeParcelWriter.writeParcelable(paramParcel, 5, paramDataSource.k(), paramInt, false);
    SafeParcelWriter.writeString(paramParcel, 6, paramDataSource.g(), false);
    SafeParcelWriter.finishObjectHeader(paramParcel, i);
  }
  
  public DataSource[] createArray(int paramInt)
  {
    return new DataSource[paramInt];
  }
  
  public DataSource readFromParcel(Parcel paramParcel)
  {
    String str1 = null;
    // m is the end of this object's data and bounds the reading loop.
    int m = zza.b(paramParcel);
    DataType localDataType = null;
    int i = 0;
    Device localDevice = null;
    com.google.android.gms.fitness.data.zza application = null;
    String str2 = null;
    int n = 0;
    while (paramParcel.dataPosition() < m)
    {
      int j = zza.a(paramParcel);
      switch (zza.a(j))
      {
      default: 
        // Ids with no case here leave every local unchanged.
        zza.g(paramParcel, j);
        break;
      case 1: 
        localDataType = (DataType)zza.a(paramParcel, j, DataType.CREATOR);
        break;
      case 2: 
        str1 = zza.t(paramParcel, j);
        break;
      case 3: 
        i = zza.l(paramParcel, j);
        break;
      case 4: 
        localDevice = (Device)zza.a(paramParcel, j, Device.CREATOR);
        break;
      case 5: 
        // The nested zza at id 5 is decoded through its own CREATOR. It stays null when the id is
        // absent.
        application = zza.a(paramParcel, j, com.google.android.gms.fitness.data.zza.CREATOR);
        break;
      case 6: 
        str2 = zza.t(paramParcel, j);
        break;
      case 1000: 
        n = zza.l(paramParcel, j);
      }
    }
    // Any position other than m means the parcel was read past this object's end.
    if (paramParcel.dataPosition() != m) {
      throw new zza.zza_2("Overread allowed size end=" + m, paramParcel);
    }
    // Arguments are n (version), localDataType (id 1), str1 (id 2), i (id 3), localDevice (id 4),
    // application (id 5) and str2 (id 6).
    return new DataSource(n, localDataType, str1, i, localDevice, application, str2);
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
