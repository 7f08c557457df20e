/*
 * Serializes a collaborator record as eight numbered fields (one int, two booleans and five
 * strings) and reads them back by id. read keeps one local per field and defaults any missing one
 * to 0, false or null. It then passes the locals to the constructor in field-number order. write
 * must keep the same ids and types, or read will assign values to the wrong arguments.
 */
package app.drive.realtime.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.lib.play.services.common.internal.parcel.ParcelWriter;
import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.drive.realtime.internal.ParcelableCollaborator;

public class CollaboratorCreator implements Parcelable.Creator
{
	public static void write(ParcelableCollaborator collaborator, Parcel out, int flags)
	{
		int start = ParcelWriter.beginObjectHeader(out);
		ParcelWriter.writeInt(out, 1, collaborator.a);
		ParcelWriter.writeBoolean(out, 2, collaborator.b);
		ParcelWriter.writeBoolean(out, 3, collaborator.c);
		ParcelWriter.writeString(out, 4, collaborator.d_4, false);
		ParcelWriter.writeString(out, 5, collaborator.e, false);
		ParcelWriter.writeString(out, 6, collaborator.f, false);
		ParcelWriter.writeString(out, 7, collaborator.g, false);
		ParcelWriter.writeString(out, 8, collaborator.h, false);
		ParcelWriter.finishObjectHeader(out, start);
	}

	public ParcelableCollaborator read(Parcel source)
	{
		int size = zza.b(source);
		int sessionId = 0;
		boolean unkn1 = false, unkn2 = false;
		// unkn3 holds field 8, not field 3, and is passed as the last constructor argument;
		// sessionID (field 4) is a separate local from sessionId (field 1).
		String sessionID = null, unkn3 = null, unkn4 = null, unkn5 = null, unkn6 = null;
		while (source.dataPosition() < size)
		{
			int headerSize = zza.a(source);
			int headerId = zza.a(headerSize);
			switch(headerId)
			{
				// Each header is matched to its local by id rather than by position, so the order
				// of fields in the parcel does not matter.
				case 1: sessionId = zza.l(source, headerSize); break;
				case 2: unkn1 = zza.h(source, headerSize); break;
				case 3: unkn2 = zza.h(source, headerSize); break;
				case 4: sessionID = zza.t(source, headerSize); break;
				case 5: unkn4 = zza.t(source, headerSize); break;
				case 6: unkn5 = zza.t(source, headerSize); break;
				case 7: unkn6 = zza.t(source, headerSize); break;
				case 8: unkn3 = zza.t(source, headerSize); break;
				// Ids outside 1 to 8 go to zza.g with their header instead of into any local or
				// the constructor.
				default: zza.g(source, headerSize); break;
			}
		}
		// Reachable only when reading overshot size, because the loop already exits once the
		// position reaches size.
		if (source.dataPosition() != size)
			throw new zza.zza_2("Overread allowed size end=" + size, source);
		return new ParcelableCollaborator(sessionId, unkn1, unkn2, sessionID, unkn4, unkn5, unkn6, unkn3);
	}

	public ParcelableCollaborator[] createArray(int size)
	{
		return new ParcelableCollaborator[size];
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
