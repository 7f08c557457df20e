/*
 * Converts PutDataRequest objects to and from a Parcel using field ids 1, 2, 4 and 5, which hold
 * an int, a Uri, a Bundle and a byte array. No field 3 is written, and a field 3 found while
 * reading falls to the default branch like any other unknown id. createFromParcel passes the
 * collected values to PutDataRequest(i, uri, assets, data).
 */
package app.wearable.data;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.wearable.PutDataRequest;

import app.payload.SafeParcelWriter;

public class PutDataRequestCreator implements Parcelable.Creator<PutDataRequest> {

		public PutDataRequestCreator() {
		}

		/**
		 * Id 4 carries the Bundle from putDataRequest.e() and id 5 the bytes from
		 * putDataRequest.c(), matching the assets and data cases used when reading back.
		 */
		public static void write(PutDataRequest putDataRequest, Parcel dest, int flags) {
				int size = SafeParcelWriter.beginObjectHeader(dest);
				SafeParcelWriter.writeInt(dest, 1, putDataRequest.c);
				SafeParcelWriter.writeParcelable(dest, 2, putDataRequest.d(), flags, false);
				SafeParcelWriter.writeBundle(dest, 4, putDataRequest.e(), false);
				SafeParcelWriter.writeByteArray(dest, 5, putDataRequest.c(), false);
				SafeParcelWriter.finishObjectHeader(dest, size);
		}

		@Override
		public PutDataRequest createFromParcel(Parcel source) {
				byte[] data = null;
				Bundle assets = null;
				Uri uri = null;
				int i = 0;
				int limit = zza.b(source);

				while (source.dataPosition() < limit) {
						int fieldPosition = zza.a(source);
						switch (zza.a(fieldPosition)) {
								case 1:
										i = zza.l(source, fieldPosition);
										break;
								case 2:
										uri = zza.a(source, fieldPosition, Uri.CREATOR);
										break;
								case 4:
										assets = zza.v(source, fieldPosition);
										break;
								case 5:
										data = zza.w(source, fieldPosition);
										break;
								default:
										zza.g(source, fieldPosition);
										break;
						}
				}
				// Throws when the last field read carried the position beyond limit, so a request
				// is built only from a parcel consumed to its exact end.
				if (source.dataPosition() != limit) {
						throw new zza.zza_2("Overread allowed size end=" + limit, source);
				} else {
						return new PutDataRequest(i, uri, assets, data);
				}
		}

		@Override
		public PutDataRequest[] newArray(int limit) {
				return new PutDataRequest[limit];
		}

}
