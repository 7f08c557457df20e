/*
 * Reads and writes a FilterHolder, which has one slot per filter kind, as tagged Parcel fields:
 * comparison 1, field-only 2, logical 3, not 4, in 5, match-all 6, has 7, full-text 8 and version
 * 1000. Nested filters are written through writeParcelable with the caller's flags and read back
 * through each type's CREATOR. Logical and not filters themselves hold FilterHolders, so parsing
 * can recurse.
 */
package app.drive.query.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.payload.SafeParcelWriter;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.drive.query.internal.ComparisonFilter;
import com.google.android.gms.drive.query.internal.FieldOnlyFilter;
import com.google.android.gms.drive.query.internal.FilterHolder;
import com.google.android.gms.drive.query.internal.FullTextSearchFilter;
import com.google.android.gms.drive.query.internal.HasFilter;
import com.google.android.gms.drive.query.internal.InFilter;
import com.google.android.gms.drive.query.internal.LogicalFilter;
import com.google.android.gms.drive.query.internal.MatchAllFilter;
import com.google.android.gms.drive.query.internal.NotFilter;

public class FilterHolderCreator implements Parcelable.Creator<FilterHolder> {
  @Override
  public FilterHolder createFromParcel(Parcel parcel) {
    final int size = SafeParcelReader.b(parcel);
    int versionCode = 0;
    ComparisonFilter comparisonFilter = null;
    FieldOnlyFilter fieldOnlyFilter = null;
    LogicalFilter logicalFilter = null;
    NotFilter notFilter = null;
    InFilter inFilter = null;
    MatchAllFilter matchAllFilter = null;
    HasFilter hasFilter = null;
    FullTextSearchFilter fullTextSearchFilter = null;
    // Only the slots whose field numbers appear get filled; every other slot stays null and goes
    // to the constructor as null.
    while (parcel.dataPosition() < size) {
      final int tag = SafeParcelReader.a(parcel);
      // Reading a nested filter calls that filter's CREATOR; for LogicalFilter and NotFilter this
      // comes back into FilterHolder parsing for their children.
      switch (SafeParcelReader.a(tag)) {
        case 1:
          comparisonFilter = SafeParcelReader.a(parcel, tag, ComparisonFilter.CREATOR);
          break;
        case 2:
          fieldOnlyFilter = SafeParcelReader.a(parcel, tag, FieldOnlyFilter.CREATOR);
          break;
        case 3:
          logicalFilter = SafeParcelReader.a(parcel, tag, LogicalFilter.CREATOR);
          break;
        case 4:
          notFilter = SafeParcelReader.a(parcel, tag, NotFilter.CREATOR);
          break;
        case 5:
          inFilter = SafeParcelReader.a(parcel, tag, InFilter.CREATOR);
          break;
        case 6:
          matchAllFilter = SafeParcelReader.a(parcel, tag, MatchAllFilter.CREATOR);
          break;
        case 7:
          hasFilter = SafeParcelReader.a(parcel, tag, HasFilter.CREATOR);
          break;
        case 8:
          fullTextSearchFilter = SafeParcelReader.a(parcel, tag, FullTextSearchFilter.CREATOR);
          break;
        case 1000:
          versionCode = SafeParcelReader.l(parcel, tag);
          break;
        default:
          // Unknown field numbers go to g with their tag rather than being stored in a slot.
          SafeParcelReader.g(parcel, tag);
      }
    }
    if (parcel.dataPosition() != size) {
      throw new SafeParcelReader.ParseException(
        "Overread allowed size end=" + size, parcel);
    }

    // Nothing here checks how many slots are set; the constructor receives all eight exactly as
    // parsed.
    return new FilterHolder(versionCode, comparisonFilter, fieldOnlyFilter, logicalFilter, notFilter, inFilter, matchAllFilter, hasFilter, fullTextSearchFilter);
  }

  @Override
  public FilterHolder[] newArray(int size) {
    return new FilterHolder[size];
  }

  public static void write(FilterHolder holder, Parcel parcel, int flags) {
    final int pos = SafeParcelWriter.beginHeader(parcel);
    // Field 1 is written before field 1000, unlike the reader's case order; this does not matter
    // because the reader dispatches on numbers, not on position.
    SafeParcelWriter.writeParcelable(parcel, 1, holder.b, flags, false);
    SafeParcelWriter.writeInt(parcel, 1000, holder.a);
    SafeParcelWriter.writeParcelable(parcel, 2, holder.c, flags, false);
    SafeParcelWriter.writeParcelable(parcel, 3, holder.d, flags, false);
    SafeParcelWriter.writeParcelable(parcel, 4, holder.e, flags, false);
    SafeParcelWriter.writeParcelable(parcel, 5, holder.f, flags, false);
    SafeParcelWriter.writeParcelable(parcel, 6, holder.g, flags, false);
    SafeParcelWriter.writeParcelable(parcel, 7, holder.h, flags, false);
    SafeParcelWriter.writeParcelable(parcel, 8, holder.i, flags, false);
    SafeParcelWriter.finishHeader(parcel, pos);
  }
}
