/*
 * Serialises RawDataPoint to and from the tagged-field parcel layout, using fields 1 to 7 and
 * 1000. writeToParcel and fromParcel must agree on each number and its type. Longs written with
 * writeLong are read with zza.n, ints are read with zza.l, and the field-3 array is read through
 * Value.CREATOR. Reading stops at the object's end bound and rejects a read that overshoots it.
 */
package fitness.data.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.fitness.data.RawDataPoint;
import com.google.android.gms.fitness.data.Value;

import app.payload.SafeParcelWriter;

public class RawDataPointCreator implements Parcelable.Creator {

	public static void writeToParcel(RawDataPoint rawDataPoint, Parcel dest, int flags) {
		int header = SafeParcelWriter.beginObjectHeader(dest);
		SafeParcelWriter.writeLong(dest, 1, rawDataPoint.b);
		SafeParcelWriter.writeInt(dest, 1000, rawDataPoint.a);
		SafeParcelWriter.writeLong(dest, 2, rawDataPoint.c);
		// Field 3 is an array of Parcelables, which fromParcel rebuilds element by element with
		// Value.CREATOR.
		SafeParcelWriter.writeTypedArray(dest, 3, rawDataPoint.d_4, flags, false);
		SafeParcelWriter.writeInt(dest, 4, rawDataPoint.e);
		SafeParcelWriter.writeInt(dest, 5, rawDataPoint.f);
		SafeParcelWriter.writeLong(dest, 6, rawDataPoint.g);
		SafeParcelWriter.writeLong(dest, 7, rawDataPoint.h);
		SafeParcelWriter.finishObjectHeader(dest, header);
	}

	public RawDataPoint fromParcel(Parcel source) {
		int allowed_size = zza.b(source);
		// These defaults survive when a field is missing: a parcel holding only fields 1 and 2
		// gives indices 0, times 0 for fields 6 and 7, and a null value array.
		long start_time_nanos = 0L;
		long end_time_nanos = 0L;
		Value[] raw_values_for_data_source = null;
		int data_source_index = 0;
		int data_type_index = 0;
		long extra_value = 0L;
		long insert_time = 0L;
		int internal___static_identifier = 0;

		while (source.dataPosition() < allowed_size) {
			int binary_identifier_of_current_field = zza.a(source);
			switch (zza.a(binary_identifier_of_current_field)) {
				default:
					zza.g(source, binary_identifier_of_current_field);
					break;
				case 1:
					start_time_nanos = zza.n(source, binary_identifier_of_current_field);
					break;
				case 2:
					end_time_nanos = zza.n(source, binary_identifier_of_current_field);
					break;
				case 3:
					// An absent field 3 leaves the array null, not empty.
					raw_values_for_data_source = zza.b(source, binary_identifier_of_current_field, Value.CREATOR);
					break;
				case 4:
					data_source_index = zza.l(source, binary_identifier_of_current_field);
					break;
				case 5:
					data_type_index = zza.l(source, binary_identifier_of_current_field);
					break;
				case 6:
					extra_value = zza.n(source, binary_identifier_of_current_field);
					break;
				case 7:
					insert_time = zza.n(source, binary_identifier_of_current_field);
					break;
				case 1000:
					internal___static_identifier =  zza.l(source, binary_identifier_of_current_field);

			}

		}
		// Throws only when the final field's read moved past allowed_size, since the loop already
		// stops at or beyond it.
		if (source.dataPosition() != allowed_size)
			throw new zza.zza_2("Overread allowed size end=" + allowed_size, source);
		// The argument order is field 1000 first, then fields 1 to 7 in numeric order.
		return new RawDataPoint(internal___static_identifier, start_time_nanos, end_time_nanos, raw_values_for_data_source, data_source_index, data_type_index, extra_value, insert_time);
	}

	/**
	 * newArray delegates here; the returned array holds null slots of the requested size.
	 */
	public RawDataPoint[] createArray(int size) {
		return new RawDataPoint[size];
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
