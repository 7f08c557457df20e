/*
 * Converts zzq, which pairs a Session with a DataSet, to and from the tagged-field parcel layout.
 * Field 1 nests a Session, field 2 nests a DataSet, and field 1000 holds an int. Each nested
 * object is parsed by its own CREATOR inside this object's end bound.
 */
package fitness.data.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.Session;
import com.google.android.gms.fitness.data.zzq;

import app.payload.SafeParcelWriter;

public class SessionDataSetCreator implements Parcelable.Creator {

	public static void writeToParcel(zzq sessionDataSet, Parcel dest, int rawFlags) {

		int header = SafeParcelWriter.beginObjectHeader(dest);
		// Field 1 is written from b() and read back as a Session; field 2 is written from c() and
		// read back as a DataSet.
		SafeParcelWriter.writeParcelable(dest, 1, sessionDataSet.b(), rawFlags, false);
		SafeParcelWriter.writeInt(dest, 1000, sessionDataSet.a);
		SafeParcelWriter.writeParcelable(dest, 2, sessionDataSet.c(), rawFlags, false);
		SafeParcelWriter.finishObjectHeader(dest, header);
	}

	public zzq fromParcel(Parcel source) {
		int allowed_size = zza.b(source);
		// When a nested field is missing, null is passed to the zzq constructor in its place.
		Session session = null;
		DataSet data_set = null;

		int internal___static_identifier = 0;

		while (source.dataPosition() < allowed_size) {
			int binary_identifier_of_current_field = zza.a(source);
			switch (zza.a(binary_identifier_of_current_field)) {
				default:
					zza.g(source, binary_identifier_of_current_field);
					break;
				case 1:
					session = zza.a(source, binary_identifier_of_current_field, Session.CREATOR);
					break;
				case 2:
					data_set = zza.a(source, binary_identifier_of_current_field, DataSet.CREATOR);
					break;
				case 1000:
					internal___static_identifier =  zza.l(source, binary_identifier_of_current_field);

			}

		}
		// Throws when the last nested read ended past allowed_size.
		if (source.dataPosition() != allowed_size)
			throw new zza.zza_2("Overread allowed size end=" + allowed_size, source);
		// The field-1000 int is the first argument, followed by the session and then the data set.
		return new zzq(internal___static_identifier, session, data_set);
	}

	public zzq[] createArray(int size) {
		return new zzq[size];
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
