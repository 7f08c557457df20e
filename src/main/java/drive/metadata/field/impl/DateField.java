/*
 * Stores a Date as its millisecond time with putLong and rebuilds it with new Date, so a date at
 * 1500 ms is kept as 1500L and reads back equal.
 */
package drive.metadata.field.impl;

import android.os.Bundle;

import com.google.android.gms.common.data.DataHolder;

import drive.metadata.field.ComparableField;

import java.util.Date;

public class DateField extends ComparableField<Date> {
  public DateField(String fieldName, int versionSupported) {
    super(fieldName, versionSupported);
  }

  public void writeValue(Bundle bundle, Date value) {
    writeDate(bundle, value);
  }

  public void writeDate(Bundle bundle, Date value) {
    bundle.putLong(getName(), value.getTime());
  }

  public Date readValue(Bundle bundle) {
    return readDate(bundle);
  }

  public Date readDataHolderValue(DataHolder dataHolder, int inValue, int indexTwo) {
    return readDateFromDataHolder(dataHolder, inValue, indexTwo);
  }

  public Date readDate(Bundle bundle) {
    return new Date(bundle.getLong(getName()));
  }

  public Date readDateFromDataHolder(DataHolder inDataHolder, int inValue, int indexTwo) {
    // Wraps the DataHolder value for this name and the two row arguments in a new Date.
    return new Date(inDataHolder.a(getName(), inValue, indexTwo));
  }
}
