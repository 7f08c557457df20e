/*
 * Writes and rebuilds zztr objects in a parcel layout where each field is written under a numeric
 * id, and only ids found in the object's id set are written. writeToParcel checks each id against
 * that set and writes the present fields between a beginObject and endObject pair. fromParcel
 * reads entries until the object's end position, picks a case by the number zza.a returns for each
 * entry, stores the value in a local and records the id, then passes every local to the zztr
 * constructor. The case numbers match the writer's ids, so writing order is free, but each id must
 * use the same value type on both sides. createFromParcel and newArray meet the Parcelable.Creator
 * contract by delegating to fromParcel and createArray.
 */
package ads.events;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.internal.zztr;

import app.payload.SafeParcelWriter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * The raw Parcelable.Creator makes createFromParcel and newArray return Object and Object[]; the
 * typed fromParcel and createArray do the work.
 */
public class ParcelableFieldsCreator
  implements Parcelable.Creator
{
  /**
   * paramInt is the flags value, passed unchanged to every nested writeParcelable call.
   */
  public static void writeToParcel(zztr paramzztr, Parcel paramParcel, int paramInt)
  {
    // Keep i: endObject at the end takes this same value, so every field write must sit between
    // the two calls.
    int i = SafeParcelWriter.beginObject(paramParcel);
    // The id set decides presence: a field whose id is absent is never written, even when
    // non-null. For example, a set of {1, 5} writes only c as id 1 and g as id 5; fromParcel then
    // fills only i and str1, leaving m at 0 and the other object locals null.
    Set<Integer> localSet = paramzztr.b;
    if (localSet.contains(Integer.valueOf(1)))
      SafeParcelWriter.writeInt(paramParcel, 1, paramzztr.c);
    // Nested objects (ids 2, 4, 11, 15, 29, 34, 37, 40, 46, 50) are written with writeParcelable,
    // and fromParcel reads each back with zztr.CREATOR into a zztr local.
    if (localSet.contains(Integer.valueOf(2)))
      SafeParcelWriter.writeParcelable(paramParcel, 2, paramzztr.d_4, paramInt, true);
    // Id 3 is the one string list; fromParcel reads it with the two-argument zza.c, while the
    // typed lists (8, 10, 12, 19, 41) use the overload that takes zztr.CREATOR.
    if (localSet.contains(Integer.valueOf(3)))
      SafeParcelWriter.writeStringList(paramParcel, 3, paramzztr.e, true);
    if (localSet.contains(Integer.valueOf(4)))
      SafeParcelWriter.writeParcelable(paramParcel, 4, paramzztr.f, paramInt, true);
    // Strings are the most common type here; each string id must match a zza.t case in fromParcel.
    if (localSet.contains(Integer.valueOf(5)))
      SafeParcelWriter.writeString(paramParcel, 5, paramzztr.g, true);
    if (localSet.contains(Integer.valueOf(6)))
      SafeParcelWriter.writeString(paramParcel, 6, paramzztr.h, true);
    if (localSet.contains(Integer.valueOf(7)))
      SafeParcelWriter.writeString(paramParcel, 7, paramzztr.i, true);
    if (localSet.contains(Integer.valueOf(8)))
      SafeParcelWriter.writeTypedList(paramParcel, 8, paramzztr.j, true);
    // Ids 1 and 9 are the only int fields, read back with zza.l into i and m.
    if (localSet.contains(Integer.valueOf(9)))
      SafeParcelWriter.writeInt(paramParcel, 9, paramzztr.k);
    if (localSet.contains(Integer.valueOf(10)))
      SafeParcelWriter.writeTypedList(paramParcel, 10, paramzztr.l, true);
    if (localSet.contains(Integer.valueOf(11)))
      SafeParcelWriter.writeParcelable(paramParcel, 11, paramzztr.m, paramInt, true);
    if (localSet.contains(Integer.valueOf(12)))
      SafeParcelWriter.writeTypedList(paramParcel, 12, paramzztr.n, true);
    if (localSet.contains(Integer.valueOf(13)))
      SafeParcelWriter.writeString(paramParcel, 13, paramzztr.o, true);
    if (localSet.contains(Integer.valueOf(14)))
      SafeParcelWriter.writeString(paramParcel, 14, paramzztr.p, true);
    if (localSet.contains(Integer.valueOf(15)))
      SafeParcelWriter.writeParcelable(paramParcel, 15, paramzztr.q, paramInt, true);
    // Ids 17 and 16, like several later pairs, are written out of numeric order; this is harmless
    // because fromParcel chooses its case by the number of each entry, not by position.
    if (localSet.contains(Integer.valueOf(17)))
      SafeParcelWriter.writeString(paramParcel, 17, paramzztr.s, true);
    if (localSet.contains(Integer.valueOf(16)))
      SafeParcelWriter.writeString(paramParcel, 16, paramzztr.r, true);
    if (localSet.contains(Integer.valueOf(19)))
      SafeParcelWriter.writeTypedList(paramParcel, 19, paramzztr.u, true);
    if (localSet.contains(Integer.valueOf(18)))
      SafeParcelWriter.writeString(paramParcel, 18, paramzztr.t, true);
    if (localSet.contains(Integer.valueOf(21)))
      SafeParcelWriter.writeString(paramParcel, 21, paramzztr.w, true);
    if (localSet.contains(Integer.valueOf(20)))
      SafeParcelWriter.writeString(paramParcel, 20, paramzztr.v, true);
    if (localSet.contains(Integer.valueOf(23)))
      SafeParcelWriter.writeString(paramParcel, 23, paramzztr.y, true);
    if (localSet.contains(Integer.valueOf(22)))
      SafeParcelWriter.writeString(paramParcel, 22, paramzztr.x, true);
    if (localSet.contains(Integer.valueOf(25)))
      SafeParcelWriter.writeString(paramParcel, 25, paramzztr.A, true);
    if (localSet.contains(Integer.valueOf(24)))
      SafeParcelWriter.writeString(paramParcel, 24, paramzztr.z, true);
    if (localSet.contains(Integer.valueOf(27)))
      SafeParcelWriter.writeString(paramParcel, 27, paramzztr.C, true);
    if (localSet.contains(Integer.valueOf(26)))
      SafeParcelWriter.writeString(paramParcel, 26, paramzztr.B, true);
    if (localSet.contains(Integer.valueOf(29)))
      SafeParcelWriter.writeParcelable(paramParcel, 29, paramzztr.E, paramInt, true);
    if (localSet.contains(Integer.valueOf(28)))
      SafeParcelWriter.writeString(paramParcel, 28, paramzztr.D, true);
    if (localSet.contains(Integer.valueOf(31)))
      SafeParcelWriter.writeString(paramParcel, 31, paramzztr.G, true);
    if (localSet.contains(Integer.valueOf(30)))
      SafeParcelWriter.writeString(paramParcel, 30, paramzztr.F, true);
    // No id 35 is written, and fromParcel has no case for it, so the ids jump from 34 to 36.
    if (localSet.contains(Integer.valueOf(34)))
      SafeParcelWriter.writeParcelable(paramParcel, 34, paramzztr.J, paramInt, true);
    if (localSet.contains(Integer.valueOf(32)))
      SafeParcelWriter.writeString(paramParcel, 32, paramzztr.H, true);
    if (localSet.contains(Integer.valueOf(33)))
      SafeParcelWriter.writeString(paramParcel, 33, paramzztr.I, true);
    // Ids 38 and 36 are the only double fields; fromParcel reads them with zza.r into d2 and d1,
    // and writer and reader must keep that type for these ids.
    if (localSet.contains(Integer.valueOf(38)))
      SafeParcelWriter.writeDouble(paramParcel, 38, paramzztr.M);
    if (localSet.contains(Integer.valueOf(39)))
      SafeParcelWriter.writeString(paramParcel, 39, paramzztr.N, true);
    if (localSet.contains(Integer.valueOf(36)))
      SafeParcelWriter.writeDouble(paramParcel, 36, paramzztr.K);
    if (localSet.contains(Integer.valueOf(37)))
      SafeParcelWriter.writeParcelable(paramParcel, 37, paramzztr.L, paramInt, true);
    if (localSet.contains(Integer.valueOf(42)))
      SafeParcelWriter.writeString(paramParcel, 42, paramzztr.Q, true);
    if (localSet.contains(Integer.valueOf(43)))
      SafeParcelWriter.writeString(paramParcel, 43, paramzztr.R, true);
    if (localSet.contains(Integer.valueOf(40)))
      SafeParcelWriter.writeParcelable(paramParcel, 40, paramzztr.O, paramInt, true);
    if (localSet.contains(Integer.valueOf(41)))
      SafeParcelWriter.writeTypedList(paramParcel, 41, paramzztr.P, true);
    if (localSet.contains(Integer.valueOf(46)))
      SafeParcelWriter.writeParcelable(paramParcel, 46, paramzztr.U, paramInt, true);
    if (localSet.contains(Integer.valueOf(47)))
      SafeParcelWriter.writeString(paramParcel, 47, paramzztr.V, true);
    if (localSet.contains(Integer.valueOf(44)))
      SafeParcelWriter.writeString(paramParcel, 44, paramzztr.S, true);
    if (localSet.contains(Integer.valueOf(45)))
      SafeParcelWriter.writeString(paramParcel, 45, paramzztr.T, true);
    if (localSet.contains(Integer.valueOf(51)))
      SafeParcelWriter.writeString(paramParcel, 51, paramzztr.Z, true);
    if (localSet.contains(Integer.valueOf(50)))
      SafeParcelWriter.writeParcelable(paramParcel, 50, paramzztr.Y, paramInt, true);
    if (localSet.contains(Integer.valueOf(49)))
      SafeParcelWriter.writeString(paramParcel, 49, paramzztr.X, true);
    if (localSet.contains(Integer.valueOf(48)))
      SafeParcelWriter.writeString(paramParcel, 48, paramzztr.W, true);
    // Ids 55 down to 52 are written in descending order, again relying on id-based dispatch in the
    // reader.
    if (localSet.contains(Integer.valueOf(55)))
      SafeParcelWriter.writeString(paramParcel, 55, paramzztr.da, true);
    if (localSet.contains(Integer.valueOf(54)))
      SafeParcelWriter.writeString(paramParcel, 54, paramzztr.ca, true);
    if (localSet.contains(Integer.valueOf(53)))
      SafeParcelWriter.writeString(paramParcel, 53, paramzztr.ba, true);
    if (localSet.contains(Integer.valueOf(52)))
      SafeParcelWriter.writeString(paramParcel, 52, paramzztr.aa, true);
    // Id 56 is the highest id written; its reader case fills str36, the last constructor argument.
    if (localSet.contains(Integer.valueOf(56)))
      SafeParcelWriter.writeString(paramParcel, 56, paramzztr.ea, true);
    // Closes the object opened at the start, using the saved value i.
    SafeParcelWriter.endObject(paramParcel, i);
  }

  /**
   * Returns paramInt null slots; a negative paramInt throws NegativeArraySizeException.
   */
  public zztr[] createArray(int paramInt)
  {
    return new zztr[paramInt];
  }

  @Override
  public Object createFromParcel(Parcel paramParcel)
  {
    // Delegates so the typed fromParcel holds all decoding; callers through the Creator interface
    // receive the result as Object.
    return fromParcel(paramParcel);
  }

  @Override
  public Object[] newArray(int paramInt)
  {
    // Delegates to createArray, so the returned array's runtime type is zztr[].
    return createArray(paramInt);
  }

  public zztr fromParcel(Parcel paramParcel)
  {
    // i and m stay 0, and d1 and d2 stay 0.0, when their ids never appear; every object-typed
    // local below likewise stays null.
    int i = 0;
    int m = 0;
    // Collects the ids actually read and is passed as the constructor's first argument, so the new
    // object carries exactly the ids that arrived.
    Set<Integer> localHashSet = new HashSet<>();
    // j bounds the read loop: entries are read while the parcel position is below it, and the
    // position must land exactly on it afterwards.
    int j = zza.b(paramParcel);
    ArrayList<String> localArrayList3 = null;
    double d1 = 0.0D;
    double d2 = 0.0D;
    // Local names do not follow the ids: localzztr2 holds id 2 but localzztr1 holds id 50, and
    // str22 holds id 39; go by the case label, not the name, when editing.
    zztr localzztr2 = null;
    zztr localzztr3 = null;
    String str1 = null;
    String str2 = null;
    String str3 = null;
    ArrayList localArrayList2 = null;
    ArrayList localArrayList1 = null;
    zztr localzztr5 = null;
    ArrayList localArrayList4 = null;
    String str4 = null;
    String str5 = null;
    zztr localzztr6 = null;
    String str6 = null;
    String str7 = null;
    String str8 = null;
    ArrayList localArrayList5 = null;
    String str9 = null;
    String str10 = null;
    String str11 = null;
    String str12 = null;
    String str13 = null;
    String str14 = null;
    String str15 = null;
    String str16 = null;
    String str17 = null;
    zztr localzztr11 = null;
    String str18 = null;
    String str19 = null;
    String str20 = null;
    String str21 = null;
    String str22 = null;
    zztr localzztr7 = null;
    ArrayList localArrayList6 = null;
    String str24 = null;
    String str25 = null;
    String str26 = null;
    String str27 = null;
    zztr localzztr4 = null;
    zztr localzztr13 = null;
    String str28 = null;
    String str29 = null;
    String str30 = null;
    zztr localzztr1 = null;
    String str31 = null;
    String str32 = null;
    String str33 = null;
    String str34 = null;
    String str35 = null;
    String str36 = null;
    zztr localzztr12 = null;
    // Each pass reads one entry; the loop ends once the position reaches or passes j.
    while (paramParcel.dataPosition() < j)
    {
      // k is passed to every reader call below, so each case reads the entry this call returned.
      int k = zza.a(paramParcel);
      switch (zza.a(k))
      {
      // Entries whose number has no case, such as 35 or anything above 56, go to zza.g with the
      // same k, are not recorded in the set, and the loop continues.
      default:
        zza.g(paramParcel, k);
        break;
      // Every case follows one pattern: read the value with the reader that matches the writer's
      // type for that id, then add the id to the set. A repeated id overwrites the earlier value,
      // and the set still keeps one entry for it.
      case 1:
        i = zza.l(paramParcel, k);
        localHashSet.add(Integer.valueOf(1));
        break;
      case 2:
        localzztr2 = zza.a(paramParcel, k, zztr.CREATOR);
        localHashSet.add(Integer.valueOf(2));
        break;
      case 3:
        localArrayList3 = zza.c(paramParcel, k);
        localHashSet.add(Integer.valueOf(3));
        break;
      case 4:
        localzztr3 = zza.a(paramParcel, k, zztr.CREATOR);
        localHashSet.add(Integer.valueOf(4));
        break;
      case 5:
        str1 = zza.t(paramParcel, k);
        localHashSet.add(Integer.valueOf(5));
        break;
      case 6:
        str2 = zza.t(paramParcel, k);
        localHashSet.add(Integer.valueOf(6));
        break;
      case 7:
        str3 = zza.t(paramParcel, k);
        localHashSet.add(Integer.valueOf(7));
        break;
      case 8:
        localArrayList2 = zza.c(paramParcel, k, zztr.CREATOR);
        localHashSet.add(Integer.valueOf(8));
        break;
      case 9:
        m = zza.l(paramParcel, k);
        localHashSet.add(Integer.valueOf(9));
        break;
      case 10:
        localArrayList1 = zza.c(paramParcel, k, zztr.CREATOR);
        localHashSet.add(Integer.valueOf(10));
        break;
      case 11:
        localzztr5 = zza.a(paramParcel, k, zztr.CREATOR);
        localHashSet.add(Integer.valueOf(11));
        break;
      case 12:
        localArrayList4 = zza.c(paramParcel, k, zztr.CREATOR);
        localHashSet.add(Integer.valueOf(12));
        break;
      case 13:
        str4 = zza.t(paramParcel, k);
        localHashSet.add(Integer.valueOf(13));
        break;
      case 14:
        str5 = zza.t(paramParcel, k);
        localHashSet.add(Integer.valueOf(14));
        break;
      case 15:
        localzztr6 = zza.a(paramParcel, k, zztr.CREATOR);
        localHashSet.add(Integer.valueOf(15));
        break;
      case 16:
        str6 = zza.t(paramParcel, k);
        localHashSet.add(Integer.valueOf(16));
        break;
      case 17:
        str7 = zza.t(paramParcel, k);
        localHashSet.add(Integer.valueOf(17));
        break;
      case 18:
        str8 = zza.t(paramParcel, k);
        localHashSet.add(Integer.valueOf(18));
        break;
      case 19:
        localArrayList5 = zza.c(paramParcel, k, zztr.CREATOR);
        localHashSet.add(Integer.valueOf(19));
        break;
      case 20:
        str9 = zza.t(paramParcel, k);
        localHashSet.add(Integer.valueOf(20));
        break;
      case 21:
        str10 = zza.t(paramParcel, k);
        localHashSet.add(Integer.valueOf(21));
        break;
      case 22:
        str11 = zza.t(paramParcel, k);
        localHashSet.add(Integer.valueOf(22));
        break;
      case 23:
        str12 = zza.t(paramParcel, k);
        localHashSet.add(Integer.valueOf(23));
        break;
      case 24:
        str13 = zza.t(paramParcel, k);
        localHashSet.add(Integer.valueOf(24));
        break;
      case 25:
        str14 = zza.t(paramParcel, k);
        localHashSet.add(Integer.valueOf(25));
        break;
      case 26:
        str15 = zza.t(paramParcel, k);
        localHashSet.add(Integer.valueOf(26));
        break;
      case 27:
        str16 = zza.t(paramParcel, k);
        localHashSet.add(Integer.valueOf(27));
        break;
      case 28:
        str17 = zza.t(paramParcel, k);
        localHashSet.add(Integer.valueOf(28));
        break;
      case 29:
        localzztr11 = zza.a(paramParcel, k, zztr.CREATOR);
        localHashSet.add(Integer.valueOf(29));
        break;
      case 30:
        str18 = zza.t(paramParcel, k);
        localHashSet.add(Integer.valueOf(30));
        break;
      case 31:
        str19 = zza.t(paramParcel, k);
        localHashSet.add(Integer.valueOf(31));
        break;
      case 32:
        str20 = zza.t(paramParcel, k);
        localHashSet.add(Integer.valueOf(32));
        break;
      case 33:
        str21 = zza.t(paramParcel, k);
        localHashSet.add(Integer.valueOf(33));
        break;
      case 34:
        localzztr13 = zza.a(paramParcel, k, zztr.CREATOR);
        localHashSet.add(Integer.valueOf(34));
        break;
      // Case 39 sits before 36 in the switch; the order of case labels has no effect, and it still
      // fills str22, which the constructor takes right after d2.
      case 39:
        str22 = zza.t(paramParcel, k);
        localHashSet.add(Integer.valueOf(39));
        break;
      case 36:
        d1 = zza.r(paramParcel, k);
        localHashSet.add(Integer.valueOf(36));
        break;
      case 37:
        localzztr12 = zza.a(paramParcel, k, zztr.CREATOR);
        localHashSet.add(Integer.valueOf(37));
        break;
      case 38:
        d2 = zza.r(paramParcel, k);
        localHashSet.add(Integer.valueOf(38));
        break;
      case 40:
        localzztr7 = zza.a(paramParcel, k, zztr.CREATOR);
        localHashSet.add(Integer.valueOf(40));
        break;
      case 41:
        localArrayList6 = zza.c(paramParcel, k, zztr.CREATOR);
        localHashSet.add(Integer.valueOf(41));
        break;
      case 42:
        str24 = zza.t(paramParcel, k);
        localHashSet.add(Integer.valueOf(42));
        break;
      case 43:
        str25 = zza.t(paramParcel, k);
        localHashSet.add(Integer.valueOf(43));
        break;
      case 44:
        str26 = zza.t(paramParcel, k);
        localHashSet.add(Integer.valueOf(44));
        break;
      case 45:
        str27 = zza.t(paramParcel, k);
        localHashSet.add(Integer.valueOf(45));
        break;
      case 46:
        localzztr4 = zza.a(paramParcel, k, zztr.CREATOR);
        localHashSet.add(Integer.valueOf(46));
        break;
      case 47:
        str28 = zza.t(paramParcel, k);
        localHashSet.add(Integer.valueOf(47));
        break;
      case 48:
        str29 = zza.t(paramParcel, k);
        localHashSet.add(Integer.valueOf(48));
        break;
      case 49:
        str30 = zza.t(paramParcel, k);
        localHashSet.add(Integer.valueOf(49));
        break;
      case 50:
        localzztr1 = zza.a(paramParcel, k, zztr.CREATOR);
        localHashSet.add(Integer.valueOf(50));
        break;
      case 51:
        str31 = zza.t(paramParcel, k);
        localHashSet.add(Integer.valueOf(51));
        break;
      case 52:
        str32 = zza.t(paramParcel, k);
        localHashSet.add(Integer.valueOf(52));
        break;
      case 53:
        str33 = zza.t(paramParcel, k);
        localHashSet.add(Integer.valueOf(53));
        break;
      case 54:
        str34 = zza.t(paramParcel, k);
        localHashSet.add(Integer.valueOf(54));
        break;
      case 55:
        str35 = zza.t(paramParcel, k);
        localHashSet.add(Integer.valueOf(55));
        break;
      // As the last case in the switch it needs no break; control simply leaves the switch.
      case 56:
        str36 = zza.t(paramParcel, k);
        localHashSet.add(Integer.valueOf(56));
      }
    }
    // Since the loop stops once the position is at or past j, a mismatch here means the last entry
    // ran past the object's end; this throws zza.zza_2 with j in the message instead of returning
    // a partly read object.
    if (paramParcel.dataPosition() != j)
      throw new zza.zza_2("Overread allowed size end=" + j, paramParcel);
    // Arguments follow ascending id order (1 through 34, then 36 through 56), which is why the
    // local names look scrambled; for example d1 from id 36 directly follows localzztr13 from id
    // 34. A new field needs a writer call, a reader case and an argument at its id's place.
    return new zztr(localHashSet, i, localzztr2, localArrayList3, localzztr3, str1, str2, str3, localArrayList2, m, localArrayList1, localzztr5, localArrayList4, str4, str5, localzztr6, str6, str7, str8, localArrayList5, str9, str10, str11, str12, str13, str14, str15, str16, str17, localzztr11, str18, str19, str20, str21, localzztr13, d1, localzztr12, d2, str22, localzztr7, localArrayList6, str24, str25, str26, str27, localzztr4, str28, str29, str30, localzztr1, str31, str32, str33, str34, str35, str36);
  }
}
