/*
 * Writes and reads a record whose integer (id 1) and string (id 2) are each sent only when their
 * id is in the record's presence set. writeSet opens a header, writes the present fields and
 * closes the header using the saved start position. readSet walks tagged fields up to the end
 * position and rebuilds the presence set from the ids it sees. createFromParcel and newArray
 * delegate to readSet and createArray.
 */
package ads.events;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.internal.zztw;

import java.util.HashSet;
import java.util.Set;

public class SetWrapperCreator implements Parcelable.Creator {
    public static void writeSet(zztw.zzc set, Parcel out, int i) {
            int headerStart = d.k.b.b.i.e.a.a_2.a(out);
            
            Set<Integer> fields = set.b;
            // A field absent from the set is not written at all, so readSet leaves it at 0 or null
            // and omits its id from the rebuilt set.
            if (fields.contains(Integer.valueOf(1))) {
                    d.k.b.b.i.e.a.a_2.b(out, 1, set.c);
            }
            if (fields.contains(Integer.valueOf(2))) {
                    d.k.b.b.i.e.a.a_2.a(out, 2, set.d_4, true);
            }
            
            d.k.b.b.i.e.a.a_2.c(out, headerStart);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
            return this.readSet(parcel);
    }

    public zztw.zzc readSet(Parcel parcel) {
            int end = zza.b(parcel);
        	
            Set<Integer> s = new HashSet<Integer>();
            String stringValue = null;
            int intValue = 0;
        	
            while (parcel.dataPosition() < end) {
            	int j = zza.a(parcel);
            	// The field id comes from the tag; unknown ids are skipped through g instead of
            	// failing.
            	switch (zza.a(j)) {
            	case 1:
            		intValue = zza.l(parcel, j);
            		s.add(Integer.valueOf(1));
            		break;
            	case 2:
            		stringValue = zza.t(parcel, j);
            		s.add(Integer.valueOf(2));
            		break;
            	default:
            		zza.g(parcel, j);
            	}
            }
            
            // A position past end means a field read ran beyond the declared size, so the read is
            // rejected.
            if (parcel.dataPosition() != end) {
            	throw new zza.zza_2("Overread allowed size end=" + end, parcel);
            }
            
            return new zztw.zzc(s,intValue,stringValue);
    }

    public zztw.zzc[] createArray(int size) {
            return new zztw.zzc[size];
    }

    @Override
    public Object[] newArray(int size) {
            return createArray(size);
    }
}
