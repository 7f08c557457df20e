/*
 * Returns the sole element of the Set<MetadataField<?>> from bundle.c(). It throws
 * IllegalArgumentException when the set holds zero entries or more than one, for example two
 * fields.
 */
package app.drive.query.parcel;

import com.google.android.gms.drive.metadata.internal.MetadataBundle;

import drive.metadata.field.MetadataField;

import java.util.Set;

public class SingleFieldExtractor {
  public static MetadataField<?> extractSingleField(MetadataBundle bundle) {
    Set<MetadataField<?>> fields = bundle.c();
    if (fields.size() != 1) {
      throw new IllegalArgumentException("bundle should have exactly 1 populated field");
    }
    return fields.iterator().next();
  }
}
