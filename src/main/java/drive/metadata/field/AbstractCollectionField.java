/*
 * Base for fields whose value is a collection. DataHolder reads go through
 * readCollectionFromDataHolder, which throws UnsupportedOperationException unless a subclass
 * overrides it, so only overriding subclasses can be read from a DataHolder.
 */
package drive.metadata.field;

import com.google.android.gms.common.data.DataHolder;

import java.util.Collection;

public abstract class AbstractCollectionField<T> extends AbstractField<Collection<T>> {
  public AbstractCollectionField(String fieldName, Collection<String> requiredFields, Collection<String> optionalFields, int versionSupported) {
    super(fieldName, requiredFields, optionalFields, versionSupported);
  }

  public Collection<T> readDataHolderValue(DataHolder dataHolder, int rowIndex, int numRows) {
    return readCollectionFromDataHolder(dataHolder, rowIndex, numRows);
  }

  public Collection<T> readCollectionFromDataHolder(DataHolder dataHolder, int rowIndex, int numRows) {
    throw new UnsupportedOperationException("Cannot read collections from a dataHolder.");
  }
}
