/*
 * Writes and reads a settings object as a safe parcel. Each field is written under its own
 * numbered tag, 1 to 16, between a header opened before the fields and finished after them.
 * Reading walks the tagged fields up to the recorded end, fills locals by tag, skips unknown tags
 * and then builds the object. createFromParcel and newArray delegate to these helpers for the
 * platform's Parcelable hooks.
 */
package ads.events;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.payload.SafeParcelWriter;

import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.internal.zzax;
import com.google.android.gms.internal.zzbs;

import java.util.ArrayList;

public class SettingsCreator implements Parcelable.Creator {
	public static void writeSettings(zzax settings, Parcel dest, int flags) {
		// The returned position is passed to finishObjectHeader once every field is written, so
		// those two calls must bracket all the writes.
		int cursorPos = SafeParcelWriter
				.beginObjectHeader(dest);
		SafeParcelWriter.writeInt(dest, 1, settings.a);
		SafeParcelWriter.writeLong(dest, 2,
				settings.b);
		SafeParcelWriter
				.writeBundle(dest, 3, settings.c, false);
		SafeParcelWriter.writeInt(dest, 4, settings.d_4);
		SafeParcelWriter.writeStringList(dest, 5,
				settings.e, false);
		SafeParcelWriter.writeBoolean(dest, 6, settings.f);
		SafeParcelWriter.writeInt(dest, 7, settings.g);
		SafeParcelWriter.writeBoolean(dest, 8, settings.h);
		SafeParcelWriter
				.writeString(dest, 9, settings.i, false);
		// Nested parcelables get the caller's flags unchanged.
		SafeParcelWriter
				.writeParcelable(dest, 10, settings.j, flags, false);
		SafeParcelWriter
				.writeParcelable(dest, 11, settings.k, flags, false);
		SafeParcelWriter
				.writeString(dest, 12, settings.l, false);
		SafeParcelWriter
				.writeBundle(dest, 13, settings.m, false);
		SafeParcelWriter
				.writeBundle(dest, 14, settings.n, false);
		SafeParcelWriter.writeStringList(dest, 15, settings.o,
				false);
		SafeParcelWriter
				.writeString(dest, 16, settings.p, false);
		SafeParcelWriter.finishObjectHeader(dest, cursorPos);
	}

	/**
	 * Array factory for newArray; every element starts null.
	 */
	public zzax[] createSettingsArray(int size) {
		return new zzax[size];
	}

	/**
	 * Every local starts at a default, so a tag missing from the parcel leaves that field null,
	 * zero or false in the built object.
	 */
	public zzax readSettings(Parcel in) {
		Bundle bundle = null;
		Location location = null;
		int accuracy = 0;
		boolean firstFlag = false;
		String firstString = null;
		String secondString = null;
		zzbs childParcel = null;
		String lastString = null;
		Bundle secondBundle = null;
		long autoTime = 0L;
		int version = 0;
		ArrayList<String> stringList = null;
		Bundle metaData = null;
		ArrayList<String> secondStringList = null;
		boolean secondFlag = false;
		// end is the position where this object's data stops; the loop runs until the read
		// position reaches it.
		int end = zza.b(in);
		int firstInt = 0;
		do {
			// Landing exactly on end means every field was consumed; a position past end means a
			// field read beyond the object's bounds, and an exception is thrown instead of
			// building a result.
			if (in.dataPosition() >= end) {
				// Constructor arguments follow tag order 1 to 16, matching writeSettings, which
				// writes settings.a through settings.p in that order.
				if (in.dataPosition() != end)
					throw new zza.zza_2((new StringBuilder())
							.append("Overread allowed size end=").append(end)
							.toString(), in);
				else
					return new zzax(firstInt, autoTime, bundle, version, stringList,
							firstFlag, accuracy, secondFlag, firstString, childParcel, location,
							secondString, secondBundle, metaData, secondStringList, lastString);
			}
			// Each field begins with a header whose tag number picks the case below.
			int header = zza.a(in);
			switch (zza.a(header)) {
			default:
				// Unknown tags are skipped over, so a parcel carrying extra fields still reads.
				zza.g(in, header);
				break;

			case 1: // '\001'
				firstInt = zza.l(in, header);
				break;

			case 3: // '\003'
				bundle = zza.v(in, header);
				break;

			case 4: // '\004'
				version = zza.l(in, header);
				break;

			case 6: // '\006'
				firstFlag = zza.h(in, header);
				break;

			case 7: // '\007'
				accuracy = zza.l(in, header);
				break;

			case 8: // '\b'
				secondFlag = zza.h(in, header);
				break;

			case 9: // '\t'
				firstString = zza.t(in, header);
				break;

			case 12: // '\f'
				secondString = zza.t(in, header);
				break;

			// Cases are matched by tag and not by position, so the order of fields in the parcel
			// does not matter.
			case 2: // '\002'
				autoTime = zza.n(in, header);
				break;

			case 5: // '\005'
				stringList = zza.c(in, header);
				break;

			case 10: // '\n'
				// Tag 10 is read with zzbs's creator and tag 11 with Location's, matching the
				// parcelables writeSettings writes from j and k.
				childParcel = zza.a(in, header, zzbs.CREATOR);
				break;

			case 11: // '\013'
				location = zza.a(in, header, Location.CREATOR);
				break;

			case 13: // '\r'
				secondBundle = zza.v(in, header);
				break;
			// For example, the bundle writeSettings writes from settings.n under tag 14 is read
			// back here into metaData and becomes the fourteenth constructor argument.
			case 14: // '\016'
				metaData = zza.v(in, header);
				break;
			case 15: // '\017'
				secondStringList = zza.c(in, header);
				break;
			case 16: // '\020'
				lastString = zza.t(in, header);
				break;
			}
		} while (true);
	}

	@Override
	public Object createFromParcel(Parcel parcel) {
		// Delegates so the platform's creator hook returns the same object readSettings builds.
		return readSettings(parcel);
	}
	
	@Override
	public Object[] newArray(int i) {
		return createSettingsArray(i);
	}
}
