/*
 * Stores a Long field with putLong and getLong under the field name. It reads the field from a
 * DataHolder by wrapping dataHolder.a for that name and the row arguments.
 */
package drive.metadata.field.impl;

import android.os.Bundle;

import com.google.android.gms.common.data.DataHolder;

import drive.metadata.field.AbstractField;

public class LongField extends AbstractField<Long> {
  public LongField(String fieldName, int versionSupported) {
    super(fieldName, versionSupported);
  }

  public void writeLong(Bundle bundle, Long value) {
    // Unboxing needs a non-null value; writeToBundle routes null elsewhere.
    bundle.putLong(getName(), value.longValue());
  }

  public void writeValue(Bundle bundle, Long value) {
    writeLong(bundle, value);
  }

  public Long readLong(Bundle bundle) {
    // A key holding a non-long value reads back as 0 through getLong.
    return Long.valueOf(bundle.getLong(getName()));
  }

  public Long readValue(Bundle bundle) {
    return readLong(bundle);
  }

  public Long readDataHolderValue(DataHolder dataHolder, int inValue, int indexTwo) {
    return readLongFromDataHolder(dataHolder, inValue, indexTwo);
  }

  public Long readLongFromDataHolder(DataHolder inDataHolder, int inValue, int indexTwo) {
    return Long.valueOf(inDataHolder.a(getName(), inValue, indexTwo));
  }
}
