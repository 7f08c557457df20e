/*
 * Converts a FitnessSensorServiceRequest to and from a safe parcel with five fields: the
 * DataSource under id 1, a binder under id 2, two longs under ids 3 and 4, and an int under id
 * 1000. readFromParcel gathers them by id up to the object's end and passes them to the
 * constructor. The Creator overrides delegate to the typed methods.
 */
package fitness.sensor;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.payload.Validation.SafeParcel.SafeParcelWriter;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.service.FitnessSensorServiceRequest;

/* 
 * Safe parcel creator for FitnessSensorServiceRequest.
 */ 
public class SensorServiceRequestCreator implements Parcelable.Creator {
	public static void writeToParcel(FitnessSensorServiceRequest request, Parcel parcel, int flags) {
		int start = SafeParcelWriter.beginObjectHeader(parcel);
		SafeParcelWriter.writeParcelable(parcel, 1, request.getDataSource(), flags, false);
		SafeParcelWriter.writeInt(parcel, 1000, request.d());
		// The binder is written as a binder reference, not flattened, and comes back through
		// readIBinder under the same id 2.
		SafeParcelWriter.writeIBinder(parcel, 2, request.f(), false);
		SafeParcelWriter.writeLong(parcel, 3, request.e());
		SafeParcelWriter.writeLong(parcel, 4, request.g());
		SafeParcelWriter.finishObjectHeader(parcel, start);
	}

	public FitnessSensorServiceRequest readFromParcel(Parcel parcel) {
		int end = SafeParcelReader.validateObjectHeader(parcel);
		int versionCode = 0;
		DataSource source = null;
		IBinder binder = null;
		long firstValue = 0L;
		long secondValue = 0L;

		while (parcel.dataPosition() < end) {
			int header = SafeParcelReader.readHeader(parcel);
			switch (SafeParcelReader.getFieldId(header)) {
				case 1:
					source = SafeParcelReader.createParcelable(parcel, header, DataSource.CREATOR);
					break;
				case 2:
					binder = SafeParcelReader.readIBinder(parcel, header);
					break;
				case 3:
					firstValue = SafeParcelReader.readLong(parcel, header);
					break;
				case 4:
					secondValue = SafeParcelReader.readLong(parcel, header);
					break;
				case 1000:
					versionCode = SafeParcelReader.readInt(parcel, header);
					break;
				default:
					SafeParcelReader.skipUnknownField(parcel, header);
			}
		}

		if (parcel.dataPosition() != end) {
			throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, parcel);
		} else {
			// The long from id 3 goes in as the fourth argument and the one from id 4 as the
			// fifth. Swapping ids 3 and 4 in the writer would swap those values in the result.
			return new FitnessSensorServiceRequest(versionCode, source, binder, firstValue, secondValue);
		}
	}

	public FitnessSensorServiceRequest[] createArray(int size) {
		return new FitnessSensorServiceRequest[size];
	}

	@Override
	public Object createFromParcel(Parcel parcel) {
		return this.readFromParcel(parcel);
	}

	@Override
	public Object[] newArray(int size) {
		return this.createArray(size);
	}
}
