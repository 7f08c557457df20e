/*
 * Stores an Integer field with putInt and getInt under the field name. It reads the field from a
 * DataHolder by wrapping dataHolder.b for that name and the row arguments.
 */
package drive.metadata.field.impl;

import android.os.Bundle;

import com.google.android.gms.common.data.DataHolder;

import drive.metadata.field.AbstractField;

public class IntegerField extends AbstractField<Integer> {
  public IntegerField(String fieldName, int versionSupported) {
    super(fieldName, versionSupported);
  }

  public void writeInteger(Bundle bundle, Integer value) {
    // intValue() needs a non-null value; writeToBundle filters null first.
    bundle.putInt(getName(), value.intValue());
  }

  public void writeValue(Bundle bundle, Integer value) {
    writeInteger(bundle, value);
  }

  public Integer readInteger(Bundle bundle) {
    // getInt gives 0 for a key holding a non-int value.
    return Integer.valueOf(bundle.getInt(getName()));
  }

  public Integer readValue(Bundle bundle) {
    return readInteger(bundle);
  }

  public Integer readDataHolderValue(DataHolder dataHolder, int inValue, int indexTwo) {
    return readIntegerFromDataHolder(dataHolder, inValue, indexTwo);
  }

  public Integer readIntegerFromDataHolder(DataHolder inDataHolder, int inValue, int indexTwo) {
    return Integer.valueOf(inDataHolder.b(getName(), inValue, indexTwo));
  }
}
