/*
 * Serializes DataSet as a nested DataSource (id 1), a DataType (id 2), a list of raw data points
 * (id 3), a DataSource list (id 4), a boolean (id 5) and a version (id 1000). readFromParcel
 * rebuilds each id into a local. Id 3 is handled differently from the other lists: it is written
 * untyped and read into a list that already exists.
 */
package fitness.data.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.RawDataPoint;

import java.util.ArrayList;

import app.payload.Validation.SafeParcelWriter;

public class DataSetCreator
  implements Parcelable.Creator
{
  public static void writeToParcel(DataSet paramDataSet, Parcel paramParcel, int paramInt)
  {
    int i = SafeParcelWriter.beginObjectHeader(paramParcel);
    SafeParcelWriter.writeParcelable(paramParcel, 1, paramDataSet.d(), paramInt, false);
    SafeParcelWriter.writeInt(paramParcel, 1000, paramDataSet.f());
    SafeParcelWriter.writeParcelable(paramParcel, 2, paramDataSet.e(), paramInt, false);
    // Id 3 uses writeList, not writeTypedList, so the reader fills it using a class loader rather
    // than a CREATOR.
    SafeParcelWriter.writeList(paramParcel, 3, paramDataSet.h(), false);
    SafeParcelWriter.writeTypedList(paramParcel, 4, paramDataSet.i(), false);
    SafeParcelWriter.writeBoolean(paramParcel, 5, paramDataSet.g());
    SafeParcelWriter.finishObjectHeader(paramParcel, i);
  }
  
  public DataSet[] createArray(int paramInt)
  {
    return new DataSet[paramInt];
  }
  
  public DataSet readFromParcel(Parcel paramParcel)
  {
    int j = zza.b(paramParcel);
    DataSource dataSource = null;
    DataType dataType = null;
    // The list starts empty rather than null, so a parcel without id 3 still gives DataSet a list,
    // just with no entries.
    ArrayList<RawDataPoint> rawDataPoints = new ArrayList<>();
    ArrayList dataSources = null;
    boolean bool = false;
    int i = 0;
    while (paramParcel.dataPosition() < j)
    {
      int k = zza.a(paramParcel);
      switch (zza.a(k))
      {
      default: 
        zza.g(paramParcel, k);
        break;
      case 1: 
        dataSource = (DataSource)zza.a(paramParcel, k, DataSource.CREATOR);
        break;
      case 2: 
        dataType = (DataType)zza.a(paramParcel, k, DataType.CREATOR);
        break;
      case 3: 
        // The call's result is not used; the entries are added into rawDataPoints. The class
        // loader of DataSetCreator is supplied to resolve the element classes.
        zza.a(paramParcel, k, rawDataPoints, DataSetCreator.class.getClassLoader());
        break;
      case 4: 
        // Id 4 is built element by element through DataSource.CREATOR, matching the writeTypedList
        // call at id 4.
        dataSources = zza.c(paramParcel, k, DataSource.CREATOR);
        break;
      case 5: 
        bool = zza.h(paramParcel, k);
        break;
      case 1000: 
        i = zza.l(paramParcel, k);
      }
    }
    // A position past j means a field overran this object's end, so the read fails.
    if (paramParcel.dataPosition() != j) {
      throw new zza.zza_2("Overread allowed size end=" + j, paramParcel);
    }
    // Arguments are i (version), dataSource (id 1), dataType (id 2), rawDataPoints (id 3),
    // dataSources (id 4) and bool (id 5).
    return new DataSet(i, dataSource, dataType, rawDataPoints, dataSources, bool);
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
