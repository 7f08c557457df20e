/*
 * Declares five shared, Date-valued metadata field descriptors, each built from its key string and
 * an int handed to the superclass constructor. created, modified, modifiedByMe and sharedWithMe
 * pass 4100000, while lastOpenedTime passes 4300000. The nested classes add no code of their own.
 * They differ only in the interfaces they implement: lastOpenedTime, modified and sharedWithMe
 * implement d_2<Date> in addition to e_2<Date>.
 */
package ads.events;

import java.util.Date;

public class DriveMetadata {
    /**
     * Being static final, each descriptor is created once when DriveMetadata loads and is then
     * shared by every user.
     */
    public static final CreatedField created = new CreatedField("created", 4100000);
    public static final LastOpenedTimeField lastOpenedTime = new LastOpenedTimeField("lastOpenedTime", 4300000);
    public static final ModifiedField modified = new ModifiedField("modified", 4100000);
    public static final ModifiedByMeField modifiedByMe = new ModifiedByMeField("modifiedByMe", 4100000);
    public static final SharedWithMeField sharedWithMe = new SharedWithMeField("sharedWithMe", 4100000);
    
    public static class CreatedField extends d.k.b.b.j.d.a.e_2 implements d.k.b.b.j.d.e_2<Date> {
		public CreatedField(String name, int version) {
    		super(name, version);
    	}
    }
    
    public static class LastOpenedTimeField extends d.k.b.b.j.d.a.e_2 implements d.k.b.b.j.d.d_2<Date>, d.k.b.b.j.d.e_2<Date> {
        public LastOpenedTimeField(String name, int version) {
                super(name, version);
        }
    }
    
    public static class ModifiedField extends d.k.b.b.j.d.a.e_2 implements d.k.b.b.j.d.d_2<Date>, d.k.b.b.j.d.e_2<Date> {
        public ModifiedField(String name, int version) {
			super(name, version);
		}
	}
    
    public static class ModifiedByMeField extends d.k.b.b.j.d.a.e_2 implements d.k.b.b.j.d.e_2<Date> {
    	public ModifiedByMeField(String name, int version) {
    		super(name, version);
    	}
    }
    
    public static class SharedWithMeField extends d.k.b.b.j.d.a.e_2 implements d.k.b.b.j.d.d_2<Date>, d.k.b.b.j.d.e_2<Date> {
		public SharedWithMeField(String name, int version) {
			super(name, version);
		}
	}
}
