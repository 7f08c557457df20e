/*
 * Converts a begin-compound-operation request to and from a Parcel of numbered fields. write emits
 * four fields between paired ParcelWriter calls, and read walks the fields by id up to an end
 * position and builds the request from them. createFromParcel and newArray only delegate, so write
 * and read must agree on ids 1 to 4 and their types.
 */
package app.drive.realtime.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.lib.play.services.common.internal.parcel.ParcelWriter;
import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.drive.realtime.internal.BeginCompoundOperationRequest;

public class BeginCompoundOperationRequestCreator implements Parcelable.Creator
{
	public static void write(BeginCompoundOperationRequest request, Parcel out, int flags)
	{
		int start = ParcelWriter.beginObjectHeader(out);
		ParcelWriter.writeInt(out, 1, request.a);
		ParcelWriter.writeBoolean(out, 2, request.b);
		ParcelWriter.writeString(out, 3, request.c, false);
		ParcelWriter.writeBoolean(out, 4, request.d_4);
		ParcelWriter.finishObjectHeader(out, start);
	}

	public BeginCompoundOperationRequest read(Parcel source)
	{
		int size = zza.b(source);
		int batchSize = 0;
		boolean canUndo = false;
		// Starts true, unlike the other defaults, so a parcel without field 4 still passes true as
		// the last constructor argument.
		boolean unkn2 = true;
		String compoundTag = null;
		while (source.dataPosition() < size)
		{
			int headerSize = zza.a(source);
			int headerId = zza.a(headerSize);
			switch(headerId)
			{
				case 1: batchSize = zza.l(source, headerSize); break;
				case 2: canUndo = zza.h(source, headerSize); break;
				case 3: compoundTag = zza.t(source, headerSize); break;
				case 4: unkn2 = zza.h(source, headerSize); break;
				default:
					zza.g(source, headerSize); break;
			}
		}
		// The loop stops once the position reaches or passes size, so this throws only when the
		// last field read ran past the end, for example size 40 with the position left at 44.
		if (source.dataPosition() != size)
			throw new zza.zza_2("Overread allowed size end=" + size, source);
		return new BeginCompoundOperationRequest(batchSize, canUndo, compoundTag, unkn2);
	}

	public BeginCompoundOperationRequest[] createArray(int size)
	{
		return new BeginCompoundOperationRequest[size];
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
