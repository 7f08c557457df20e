/*
 * Stores a collection of Parcelables as a Bundle ArrayList under the field name. DataHolder reads
 * use the inherited readCollectionFromDataHolder, which throws UnsupportedOperationException.
 */
package drive.metadata.field.impl;

import android.os.Bundle;
import android.os.Parcelable;

import drive.metadata.field.AbstractCollectionField;

import java.util.ArrayList;
import java.util.Collection;

public class ParcelableListField<T extends Parcelable> extends AbstractCollectionField<T> {
  public ParcelableListField(String fieldName, Collection<String> internalFieldNames, Collection<String> contentFieldNames, int versionSupported) {
    super(fieldName, internalFieldNames, contentFieldNames, versionSupported);
  }

  public void writeValue(Bundle bundle, Collection<T> value) {
    writeParcelableList(bundle, value);
  }

  public void writeParcelableList(Bundle bundle, Collection<T> value) {
    // An ArrayList argument is stored as is, and any other collection is copied. A HashSet of two
    // items, for example, becomes a new two-element ArrayList in its iteration order.
    ArrayList parcelList = (value instanceof ArrayList) ? (ArrayList) value : new ArrayList<T>((Collection<? extends T>) value);
    bundle.putParcelableArrayList(getName(), parcelList);
  }

  public Collection<T> readValue(Bundle bundle) {
    return readParcelableList(bundle);
  }

  public Collection<T> readParcelableList(Bundle inBundle) {
    return inBundle.getParcelableArrayList(getName());
  }
}
