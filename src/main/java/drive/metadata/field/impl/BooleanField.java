/*
 * Stores a Boolean field in a Bundle with putBoolean and getBoolean under the field name. It reads
 * the field from a DataHolder by wrapping dataHolder.d, called with the field name and both row
 * arguments.
 */
package drive.metadata.field.impl;

import android.os.Bundle;

import com.google.android.gms.common.data.DataHolder;

import drive.metadata.field.AbstractField;

import java.util.Collection;

public class BooleanField extends AbstractField<Boolean> {
  public BooleanField(String fieldName, int versionSupported) {
    super(fieldName, versionSupported);
  }

  /**
   * This constructor lets the required names checked by hasAllFields differ from the field name,
   * yet values are still read and written under getName().
   */
  public BooleanField(String fieldName, Collection<String> internalFieldNames, Collection<String> contentFieldNames, int versionSupported) {
    super(fieldName, internalFieldNames, contentFieldNames, versionSupported);
  }

  public void writeBoolean(Bundle bundle, Boolean value) {
    // value must be non-null for booleanValue(); writeToBundle handles null before reaching here.
    bundle.putBoolean(getName(), value.booleanValue());
  }

  public void writeValue(Bundle bundle, Boolean value) {
    writeBoolean(bundle, value);
  }

  public Boolean readBoolean(Bundle bundle) {
    return Boolean.valueOf(bundle.getBoolean(getName()));
  }

  public Boolean readValue(Bundle bundle) {
    return readBoolean(bundle);
  }

  public Boolean readDataHolderValue(DataHolder dataHolder, int inValue, int indexTwo) {
    return readBooleanFromDataHolder(dataHolder, inValue, indexTwo);
  }

  public Boolean readBooleanFromDataHolder(DataHolder dataHolder, int inValue, int indexTwo) {
    return Boolean.valueOf(dataHolder.d(getName(), inValue, indexTwo));
  }
}
