/*
 * Stores a Parcelable value with putParcelable under the field name and reads it back with
 * getParcelable and an unchecked cast to T. DataHolder reads stay abstract for subclasses.
 */
package drive.metadata.field.impl;

import android.os.Bundle;
import android.os.Parcelable;

import drive.metadata.field.AbstractField;

import java.util.Collection;

public abstract class ParcelableField<T extends Parcelable> extends AbstractField<T> {
  public ParcelableField(String fieldName, Collection<String> internalFieldNames, Collection<String> contentFieldNames, int versionSupported) {
    super(fieldName, internalFieldNames, contentFieldNames, versionSupported);
  }

  public void writeValue(Bundle bundle, T value) {
    bundle.putParcelable(getName(), (Parcelable) value);
  }

  public T readValue(Bundle bundle) {
    return readParcelable(bundle);
  }

  public T readParcelable(Bundle inBundle) {
    return (T) inBundle.getParcelable(getName());
  }
}
