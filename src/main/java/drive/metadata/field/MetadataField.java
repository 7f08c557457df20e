package drive.metadata.field;

import android.os.Bundle;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.drive.metadata.internal.MetadataBundle;

/**
 * Defines a common interface by which a field may be read from and written to both a
 * {@link Bundle} and a {@link DataHolder}.
 */
public interface MetadataField<T> {
    /** Returns the field name. */
    String getName();
    /** Returns the field value in the given bundle, or null if the bundle holds no value for it. */
    T readFromBundle(Bundle bundle);
    /** Returns the field value, as read from the given data holder. If some required data is unavailable, null is returned.
    Note that if a null value is returned, a call to {@link #populateMetadata} would have no effect. */
    T readFromDataHolder(DataHolder dataHolder, int rowIndex, int numRows);
    /** Writes the given value to a bundle. */
    void writeToBundle(T value, Bundle bundle);
    /** Reads the field from the given data holder and populates the given metadata bundle accordingly. */
    void populateMetadata(DataHolder dataHolder, MetadataBundle metadataBundle, int rowIndex, int numRows);
}
