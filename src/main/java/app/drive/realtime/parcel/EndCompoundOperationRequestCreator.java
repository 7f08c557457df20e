/*
 * Writes and reads an end-compound-operation request that carries a single int under field id 1,
 * using the same header-and-id loop as the other creators. Any other id is passed to zza.g, and a
 * parcel without field 1 yields 0.
 */
package app.drive.realtime.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.lib.play.services.common.internal.parcel.ParcelWriter;
import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.drive.realtime.internal.EndCompoundOperationRequest;

public class EndCompoundOperationRequestCreator implements Parcelable.Creator
{
	public static void write(EndCompoundOperationRequest request, Parcel out, int flags)
	{
		// start, returned by beginObjectHeader, must be handed to finishObjectHeader after the
		// last field is written.
		int start = ParcelWriter.beginObjectHeader(out);
		ParcelWriter.writeInt(out, 1, request.a);
		ParcelWriter.finishObjectHeader(out, start);
	}

	public EndCompoundOperationRequest read(Parcel source)
	{
		int size = zza.b(source);
		int batchSize = 0;
		while (source.dataPosition() < size)
		{
			int headerSize = zza.a(source);
			int headerId = zza.a(headerSize);
			switch(headerId)
			{
				case 1: batchSize= zza.l(source, headerSize); break;
				default:
					zza.g(source, headerSize); break;
			}
		}
		// Fires only when the final read ended past size; ending exactly on it returns normally.
		if (source.dataPosition() != size)
			throw new zza.zza_2("Overread allowed size end=" + size, source);
		return new EndCompoundOperationRequest(batchSize);
	}

	public EndCompoundOperationRequest[] createArray(int size)
	{
		return new EndCompoundOperationRequest[size];
	}

	@Override
	public Object createFromParcel(Parcel source)
	{
		return read(source);
	}

	@Override public Object[] newArray(int size)
	{
		return createArray(size);
	}
}
