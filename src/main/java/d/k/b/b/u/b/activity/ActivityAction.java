/*
 * Declares a read-only activity record with flags, text fields and two nested ActivityObject
 * values, plus a fluent builder that produces a zztt. Each builder setter stores its argument and
 * adds a fixed integer id to appliedSetters, so build can tell a field set explicitly, even to
 * null, from one left at its default.
 */
package d.k.b.b.u.b.activity;

import com.google.android.gms.internal.zztr;
import com.google.android.gms.internal.zztt;

import app.data.buffer.Freezable;

import java.util.HashSet;
import java.util.Set;

public interface ActivityAction extends Freezable<ActivityAction> {
    boolean isVisible();

    boolean isCommentable();

    boolean isDeleted();

    boolean isHidden();

    String getContent();

    boolean isLocal();

    String getId();

    ActivityObject getResult();

    ActivityObject getTarget();

    String getType();

    /**
     * Setter ids follow field order: id 2, result 4, value 5, target 6, type 7; no setter here
     * records 3.
     */
    class ActivityActionBuilder {
        // Ids of the fields that were explicitly set
        public final Set<Integer> appliedSetters = new HashSet<>();
        public String id;
        public zztr result;
        public String value;
        public zztr target;
        public String type;

        public ActivityActionBuilder setResult(ActivityObject result) {
            // The cast needs a zztr instance, so any other ActivityObject implementation throws
            // ClassCastException here; null passes the cast.
            this.result = (zztr) result;
            this.appliedSetters.add(4);
            return this;
        }

        public ActivityActionBuilder setId(String id) {
            this.id = id;
            this.appliedSetters.add(2);
            return this;
        }

        public ActivityAction build() {
            return new zztt(this.appliedSetters, this.id, this.result, this.value, this.target, this.type);
        }

        public ActivityActionBuilder setTarget(ActivityObject target) {
            this.target = (zztr) target;
            this.appliedSetters.add(6);
            return this;
        }

        public ActivityActionBuilder setValue(String value) {
            this.value = value;
            this.appliedSetters.add(5);
            return this;
        }

        public ActivityActionBuilder setType(String type) {
            this.type = type;
            this.appliedSetters.add(7);
            return this;
        }
    }
}
