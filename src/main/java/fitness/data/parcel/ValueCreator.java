/*
 * Converts Value to and from the tagged-field parcel layout, using an int in field 1, a boolean in
 * field 2, a float in field 3 and an int in field 1000. Each field is read back by number within
 * the end bound, and missing fields keep their defaults.
 */
package fitness.data.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.fitness.data.Value;

import app.payload.SafeParcelWriter;

public class ValueCreator implements Parcelable.Creator {

	public static void writeToParcel(Value value, Parcel dest, int rawFlags) {
		int header = SafeParcelWriter.beginObjectHeader(dest);
		SafeParcelWriter.writeInt(dest, 1, value.e());
		SafeParcelWriter.writeInt(dest, 1000, value.f());
		SafeParcelWriter.writeBoolean(dest, 2, value.g());
		// The float written here is read back with zza.q in case 3.
		SafeParcelWriter.writeFloat(dest, 3, value.h());
		SafeParcelWriter.finishObjectHeader(dest, header);
	}

	public Value fromParcel(Parcel source) {
		int allowed_size = zza.b(source);
		// Example: a parcel with only field 3 set to 1.5 yields a Value with versionCode 0, format
		// 0, setFields false and fpValue 1.5.
		int format = 0;
		boolean setFields = false;
		float fpValue = 0.0F;
		int versionCode = 0;

		while (source.dataPosition() < allowed_size) {
			int binary_identifier_of_current_field = zza.a(source);
			switch (zza.a(binary_identifier_of_current_field)) {
				default:
					zza.g(source, binary_identifier_of_current_field);
					break;
				case 1:
					format = zza.l(source, binary_identifier_of_current_field);
					break;
				case 2:
					setFields = zza.h(source, binary_identifier_of_current_field);
					break;
				case 3:
					fpValue = zza.q(source, binary_identifier_of_current_field);
					break;
				case 1000:
					versionCode = zza.l(source, binary_identifier_of_current_field);

			}

		}
		// Throws when the last field read ended beyond allowed_size.
		if (source.dataPosition() != allowed_size)
			throw new zza.zza_2("Overread allowed size end=" + allowed_size, source);
		// versionCode from field 1000 goes first, then fields 1, 2 and 3 in order.
		return new Value(versionCode, format, setFields, fpValue);
	}

	public Value[] createArray(int size) {
		return new Value[size];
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
