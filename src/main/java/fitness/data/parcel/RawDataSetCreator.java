/*
 * Converts RawDataSet to and from the tagged-field parcel layout with fields 1 to 4 plus 1000.
 * Field 3 nests a list of RawDataPoint, each parsed by RawDataPoint.CREATOR within this object's
 * end bound. Missing fields keep zero, null or false defaults, and a read past the end bound
 * throws.
 */
package fitness.data.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.fitness.data.RawDataPoint;
import com.google.android.gms.fitness.data.RawDataSet;

import app.payload.SafeParcelWriter;

import java.util.ArrayList;

public class RawDataSetCreator implements Parcelable.Creator {

	public static void writeToParcel(RawDataSet rawDataSet, Parcel dest, int flags) {
		int header = SafeParcelWriter.beginObjectHeader(dest);
		// Field 1 comes from b and is read into data_source_index; field 2 comes from c and is
		// read into data_type_index. Both sides must keep these pairings.
		SafeParcelWriter.writeInt(dest, 1, rawDataSet.b);
		SafeParcelWriter.writeInt(dest, 1000, rawDataSet.a);
		SafeParcelWriter.writeInt(dest, 2, rawDataSet.c);
		SafeParcelWriter.writeTypedList(dest, 3, rawDataSet.d_4, false);
		SafeParcelWriter.writeBoolean(dest, 4, rawDataSet.e);
		SafeParcelWriter.finishObjectHeader(dest, header);
	}

	public RawDataSet fromParcel(Parcel source) {
		int allowed_size = zza.b(source);
		// With no field 3 in the parcel, the set is built with a null list rather than an empty
		// one.
		ArrayList data_points = null;
		int data_type_index = 0;
		int data_source_index = 0;
		boolean distinct_steps = false;
		int internal___static_identifier = 0;

		while (source.dataPosition() < allowed_size) {
			int binary_identifier_of_current_field = zza.a(source);
			switch (zza.a(binary_identifier_of_current_field)) {
				default:
					zza.g(source, binary_identifier_of_current_field);
					break;
				case 1:
					data_source_index = zza.l(source, binary_identifier_of_current_field);
					break;
				case 2:
					data_type_index = zza.l(source, binary_identifier_of_current_field);
					break;
				case 3:
					// Each nested point carries its own header and end bound, parsed by
					// RawDataPoint.CREATOR before this loop continues.
					data_points = zza.c(source, binary_identifier_of_current_field, RawDataPoint.CREATOR);
					break;
				case 4:
					distinct_steps = zza.h(source, binary_identifier_of_current_field);
					break;
				case 1000:
					internal___static_identifier =  zza.l(source, binary_identifier_of_current_field);

			}

		}
		// Throws when the last field read ended beyond allowed_size.
		if (source.dataPosition() != allowed_size)
			throw new zza.zza_2("Overread allowed size end=" + allowed_size, source);
		// The source index comes before the type index here, matching field numbers 1 and 2 rather
		// than the order the locals are declared in.
		return new RawDataSet(internal___static_identifier, data_source_index, data_type_index, data_points, distinct_steps);
	}

	public RawDataSet[] createArray(int size) {
		return new RawDataSet[size];
	}

	@Override
	public Object createFromParcel(Parcel source) {
		return fromParcel(source);
	}

	@Override
	public Object[] newArray(int size) {
		return createArray(size);
	}

}
