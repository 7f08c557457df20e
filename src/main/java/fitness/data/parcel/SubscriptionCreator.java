/*
 * Converts Subscription to and from the tagged-field parcel layout. It has two nested objects (a
 * DataSource in field 1 and a DataType in field 2), a long in field 3, an int in field 4 and an
 * int in field 1000. Each write type must match its read: writeLong pairs with zza.n, writeInt
 * with zza.l.
 */
package fitness.data.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Subscription;

import app.payload.SafeParcelWriter;

public class SubscriptionCreator implements Parcelable.Creator {

	public static void writeToParcel(Subscription subscription, Parcel dest, int rawFlags) {
		int header = SafeParcelWriter.beginObjectHeader(dest);
		SafeParcelWriter.writeParcelable(dest, 1, subscription.c(), rawFlags, false);
		SafeParcelWriter.writeInt(dest, 1000, subscription.e());
		SafeParcelWriter.writeParcelable(dest, 2, subscription.d(), rawFlags, false);
		// Field 3 is written as a long and field 4 as an int, so changing either write type needs
		// the matching case in fromParcel changed too.
		SafeParcelWriter.writeLong(dest, 3, subscription.g());
		SafeParcelWriter.writeInt(dest, 4, subscription.b());
		SafeParcelWriter.finishObjectHeader(dest, header);
	}

	public Subscription fromParcel(Parcel source) {
		int allowed_size = zza.b(source);
		DataSource data_source = null;
		DataType data_type = null;
		// Missing fields keep these defaults: a parcel with only field 2 gives a null data source,
		// that data type, and 0 for both numbers.
		long number_of_samples = 0;
		int sampling_rate = 0;
		int internal___static_identifier = 0;

		while (source.dataPosition() < allowed_size) {
			int binary_identifier_of_current_field = zza.a(source);
			switch (zza.a(binary_identifier_of_current_field)) {
				default:
					zza.g(source, binary_identifier_of_current_field);
					break;
				case 1:
					// Each nested object is parsed by its own CREATOR and stays null when absent.
					data_source = zza.a(source, binary_identifier_of_current_field, DataSource.CREATOR);
					break;
				case 2:
					data_type = zza.a(source, binary_identifier_of_current_field, DataType.CREATOR);
					break;
				case 3:
					number_of_samples = zza.n(source, binary_identifier_of_current_field);
					break;
				case 4:
					sampling_rate = zza.l(source, binary_identifier_of_current_field);
					break;
				case 1000:
					internal___static_identifier =  zza.l(source, binary_identifier_of_current_field);

			}

		}
		// Throws only when the final field read went past allowed_size.
		if (source.dataPosition() != allowed_size)
			throw new zza.zza_2("Overread allowed size end=" + allowed_size, source);
		// Arguments follow field order 1000, 1, 2, 3, 4.
		return new Subscription(internal___static_identifier, data_source, data_type, number_of_samples, sampling_rate);
	}

	public Subscription[] createArray(int size) {
		return new Subscription[size];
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
