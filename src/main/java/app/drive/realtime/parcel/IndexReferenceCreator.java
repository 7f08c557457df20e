/*
 * Writes an index reference as four numbered fields (an int, a string, an int and a boolean) and
 * reads them back by id into locals that feed the constructor in field order. Ids 1 and 3 are both
 * ints, so swapping them in write or read would not fail but would exchange the two values.
 */
package app.drive.realtime.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.lib.play.services.common.internal.parcel.ParcelWriter;
import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.drive.realtime.internal.ParcelableIndexReference;

public class IndexReferenceCreator implements Parcelable.Creator
{
	public static void write(ParcelableIndexReference indexRef, Parcel out, int flags)
	{
		int start = ParcelWriter.beginObjectHeader(out);
		ParcelWriter.writeInt(out, 1, indexRef.a);
		ParcelWriter.writeString(out, 2, indexRef.b, false);
		ParcelWriter.writeInt(out, 3, indexRef.c);
		ParcelWriter.writeBoolean(out, 4, indexRef.d_4);
		ParcelWriter.finishObjectHeader(out, start);
	}

	public ParcelableIndexReference read(Parcel source)
	{
		int size = zza.b(source);
		int objectSize = 0;
		int objectId = 0;
		boolean unkn1 = false;
		String objectTag = null;
		while (source.dataPosition() < size)
		{
			int headerSize = zza.a(source);
			int headerId = zza.a(headerSize);
			switch(headerId)
			{
				// Each header is matched to its local by id, not by position, so fields may arrive
				// in any order; missing ones keep 0, null or false.
				case 1: objectSize = zza.l(source, headerSize); break;
				case 2: objectTag = zza.t(source, headerSize); break;
				case 3: objectId = zza.l(source, headerSize); break;
				case 4: unkn1 = zza.h(source, headerSize); break;
				default:
					zza.g(source, headerSize); break;
			}
		}
		// Since the loop exits once the position reaches size, this only catches a read that ended
		// past size.
		if (source.dataPosition() != size)
			throw new zza.zza_2("Overread allowed size end=" + size, source);
		return new ParcelableIndexReference(objectSize, objectTag, objectId, unkn1);
	}

	public ParcelableIndexReference[] createArray(int size)
	{
		return new ParcelableIndexReference[size];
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
