/*
 * Converts Session to and from the tagged-field parcel layout. Strings are read with zza.t and the
 * nested field 8 with its own CREATOR. Field numbers run 1 to 5, then 7, 8 and 1000; number 6 is
 * neither written nor handled by the reader, so a field 6 in a parcel goes to the default branch.
 * Fields that are absent stay at their defaults.
 */
package fitness.data.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.fitness.data.Session;

import app.payload.SafeParcelWriter;

public class SessionCreator implements Parcelable.Creator {

	public static void writeToParcel(Session session, Parcel dest, int rawFlags) {
		int header = SafeParcelWriter.beginObjectHeader(dest);
		// The values come from Session's accessor methods rather than its fields, each paired with
		// a fixed number that fromParcel switches on.
		SafeParcelWriter.writeLong(dest, 1, session.j());
		SafeParcelWriter.writeInt(dest, 1000, session.g());
		SafeParcelWriter.writeLong(dest, 2, session.k());
		SafeParcelWriter.writeString(dest, 3, session.f(), false);
		SafeParcelWriter.writeString(dest, 4, session.e(), false);
		SafeParcelWriter.writeString(dest, 5, session.d(), false);
		SafeParcelWriter.writeInt(dest, 7, session.i());
		// Field 8 nests a Parcelable with its own header; fromParcel rebuilds it with that type's
		// CREATOR.
		SafeParcelWriter.writeParcelable(dest, 8, session.l(), rawFlags, false);
		SafeParcelWriter.finishObjectHeader(dest, header);
	}

	public Session fromParcel(Parcel source) {
		int allowed_size = zza.b(source);
		long startTimeMillis = 0;
		long endTimeMillis = 0;
		String name = null;
		String id = null;
		String description = null;
		int activityType = 0;
		// The fully qualified name is needed because the imported safeparcel zza hides the fitness
		// data type of the same simple name.
		com.google.android.gms.fitness.data.zza packageName = null;
		int versionCode = 0;

		while (source.dataPosition() < allowed_size) {
			int binary_identifier_of_current_field = zza.a(source);
			switch (zza.a(binary_identifier_of_current_field)) {
				default:
					zza.g(source, binary_identifier_of_current_field);
					break;
				case 1:
					startTimeMillis = zza.n(source, binary_identifier_of_current_field);
					break;
				case 2:
					endTimeMillis = zza.n(source, binary_identifier_of_current_field);
					break;
				case 3:
					// Fields 3 to 5 are strings; any that is absent stays null.
					name = zza.t(source, binary_identifier_of_current_field);
					break;
				case 4:
					id = zza.t(source, binary_identifier_of_current_field);
					break;
				case 5:
					description = zza.t(source, binary_identifier_of_current_field);
					break;
				case 7:
					activityType = zza.l(source, binary_identifier_of_current_field);
					break;
				case 8:
					packageName = zza.a(source, binary_identifier_of_current_field, com.google.android.gms.fitness.data.zza.CREATOR);
					break;
				case 1000:
					versionCode = zza.l(source, binary_identifier_of_current_field);

			}

		}
		// Throws only when the last field read overshot allowed_size.
		if (source.dataPosition() != allowed_size)
			throw new zza.zza_2("Overread allowed size end=" + allowed_size, source);
		// versionCode from field 1000 goes first; the others follow field order 1 to 5, then 7 and
		// 8.
		return new Session(versionCode, startTimeMillis, endTimeMillis, name, id, description, activityType, packageName);
	}

	public Session[] createArray(int size) {
		return new Session[size];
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
