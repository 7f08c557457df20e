/*
 * Writes and reads RawBucket objects in a tagged-field parcel layout. writeToParcel stores each
 * member under a fixed number between a begin and a finish call. fromParcel loops over the fields
 * present until the end bound, switching on the number zza.a derives from each field's header, so
 * field order does not matter. The Parcelable.Creator methods only delegate to fromParcel and
 * createArray.
 */
package fitness.data.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.fitness.data.RawBucket;
import com.google.android.gms.fitness.data.RawDataSet;
import com.google.android.gms.fitness.data.Session;

import app.payload.SafeParcelWriter;

import java.util.ArrayList;

public class RawBucketCreator implements Parcelable.Creator {

	public static void writeToParcel(RawBucket rawBucket, Parcel dest, int flags) {
		// The value returned here is handed back to finishObjectHeader once every field is
		// written.
		int header = SafeParcelWriter.beginObjectHeader(dest);
		SafeParcelWriter.writeLong(dest, 1, rawBucket.b);
		SafeParcelWriter.writeInt(dest, 1000, rawBucket.a);
		SafeParcelWriter.writeLong(dest, 2, rawBucket.c);
		SafeParcelWriter.writeParcelable(dest, 3, rawBucket.d_4, flags, false);
		SafeParcelWriter.writeInt(dest, 4, rawBucket.e);
		SafeParcelWriter.writeTypedList(dest, 5, rawBucket.f, false);
		SafeParcelWriter.writeInt(dest, 6, rawBucket.g);
		SafeParcelWriter.writeBoolean(dest, 7, rawBucket.h);
		SafeParcelWriter.finishObjectHeader(dest, header);
	}

	public RawBucket fromParcel(Parcel source) {
		// allowed_size is the position where this object's fields end; the loop stops there and
		// the check below compares against it.
		int allowed_size = zza.b(source);
		// Fields absent from the parcel keep these defaults: a parcel carrying only field 1 gives
		// a bucket with end_time 0, a null session and null data sets, and a false flag.
		int internal___static_identifier = 0;
		long start_time = 0L;
		long end_time = 0L;
		Session session_of_this_bucket = null;
		int activity_of_this_bucket = 0;
		ArrayList data_sets_for_session = null;
		int bucket_type_for_session = 0;
		boolean flag_for_session = false;
		while (source.dataPosition() < allowed_size) {
			int binary_identifier_of_current_field = zza.a(source);
			switch (zza.a(binary_identifier_of_current_field)) {
				default:
					// Numbers not listed below go to zza.g instead of throwing here.
					zza.g(source, binary_identifier_of_current_field);
					break;
				case 1:
					start_time = zza.n(source, binary_identifier_of_current_field);
					break;
				case 2:
					end_time = zza.n(source, binary_identifier_of_current_field);
					break;
				case 3:
					session_of_this_bucket = zza.a(source, binary_identifier_of_current_field, Session.CREATOR);
					break;
				case 4:
					activity_of_this_bucket = zza.l(source, binary_identifier_of_current_field);
					break;
				case 5:
					// Each element is built by RawDataSet.CREATOR, so nested sets follow
					// RawDataSetCreator's own numbering.
					data_sets_for_session = zza.c(source, binary_identifier_of_current_field, RawDataSet.CREATOR);
					break;
				case 6:
					bucket_type_for_session = zza.l(source, binary_identifier_of_current_field);
					break;
				case 7:
					flag_for_session = zza.h(source, binary_identifier_of_current_field);
					break;
				// This last case has no break, but nothing follows it, so nothing falls through.
				case 1000:
					internal___static_identifier =  zza.l(source, binary_identifier_of_current_field);

			}

		}
		// The loop exits once the position reaches or passes allowed_size, so this throws only
		// when the last field read ran past the end.
		if (source.dataPosition() != allowed_size)
			throw new zza.zza_2("Overread allowed size end=" + allowed_size, source);
		// The field-1000 value is the first constructor argument; the remaining arguments follow
		// field numbers 1 through 7.
		return new RawBucket(internal___static_identifier, start_time, end_time, session_of_this_bucket, activity_of_this_bucket, data_sets_for_session, bucket_type_for_session, flag_for_session);
	}

	public RawBucket[] createArray(int size) {
		return new RawBucket[size];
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
