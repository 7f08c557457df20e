/*
 * Serializes Bucket as two longs (ids 1 and 2), a nested Session (id 3), two ints (ids 4 and 6), a
 * DataSet list (id 5), a boolean (id 7) and a version (id 1000). readFromParcel restores each id
 * into its own local and passes them to the Bucket constructor in a fixed order. Nested values go
 * through Session.CREATOR and DataSet.CREATOR, so this format depends on theirs.
 */
package fitness.data.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.Session;

import java.util.ArrayList;

import app.payload.Validation.SafeParcelWriter;

public class BucketCreator
  implements Parcelable.Creator
{
  public static void writeToParcel(Bucket paramBucket, Parcel paramParcel, int paramInt)
  {
    int i = SafeParcelWriter.beginObjectHeader(paramParcel);
    SafeParcelWriter.writeLong(paramParcel, 1, paramBucket.i());
    SafeParcelWriter.writeInt(paramParcel, 1000, paramBucket.f());
    SafeParcelWriter.writeLong(paramParcel, 2, paramBucket.j());
    // paramInt is passed on as the write flags for the nested object at id 3; this is the only
    // call here that receives it.
    SafeParcelWriter.writeParcelable(paramParcel, 3, paramBucket.e(), paramInt, false);
    SafeParcelWriter.writeInt(paramParcel, 4, paramBucket.g());
    SafeParcelWriter.writeTypedList(paramParcel, 5, paramBucket.d(), false);
    SafeParcelWriter.writeInt(paramParcel, 6, paramBucket.c());
    SafeParcelWriter.writeBoolean(paramParcel, 7, paramBucket.h());
    SafeParcelWriter.finishObjectHeader(paramParcel, i);
  }
  
  public Bucket[] createArray(int paramInt)
  {
    return new Bucket[paramInt];
  }
  
  public Bucket readFromParcel(Parcel paramParcel)
  {
    // j is the end of this object's data, and the loop stops once the position reaches it.
    int j = zza.b(paramParcel);
    int k = 0;
    long l1 = 0L;
    long l2 = 0L;
    Session localSession = null;
    int i = 0;
    ArrayList dataSets = null;
    int m = 0;
    boolean bool = false;
    while (paramParcel.dataPosition() < j)
    {
      int n = zza.a(paramParcel);
      switch (zza.a(n))
      {
      default: 
        // Ids with no case leave every local at its default.
        zza.g(paramParcel, n);
        break;
      case 1: 
        l1 = zza.n(paramParcel, n);
        break;
      case 2: 
        l2 = zza.n(paramParcel, n);
        break;
      case 3: 
        // The cast is needed because id 3 carries the object built through Session.CREATOR.
        localSession = (Session)zza.a(paramParcel, n, Session.CREATOR);
        break;
      case 4: 
        i = zza.l(paramParcel, n);
        break;
      case 5: 
        dataSets = zza.c(paramParcel, n, DataSet.CREATOR);
        break;
      case 6: 
        m = zza.l(paramParcel, n);
        break;
      case 7: 
        // When id 7 is absent, bool stays false.
        bool = zza.h(paramParcel, n);
        break;
      case 1000: 
        k = zza.l(paramParcel, n);
      }
    }
    // Because the loop exits at j or beyond, any position other than j means the parcel was
    // overread, and an exception is thrown.
    if (paramParcel.dataPosition() != j) {
      throw new zza.zza_2("Overread allowed size end=" + j, paramParcel);
    }
    // Arguments follow the version: k, then l1 (id 1), l2 (id 2), localSession (id 3), i (id 4),
    // dataSets (id 5), m (id 6) and bool (id 7).
    return new Bucket(k, l1, l2, localSession, i, dataSets, m, bool);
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
