/*
 * Implements MetadataField for one named value and leaves storage to subclasses. Bundle reads and
 * writes use the name as key and call readValue or writeValue only for non-null values, so a null
 * written by writeToBundle reads back as null instead of a type default. DataHolder reads first
 * pass hasAllFields over the required names and only then call readDataHolderValue.
 * readFromDataHolder returns that result, while populateMetadata passes this field and the value
 * to metadataBundle.b.
 */
package drive.metadata.field;

import android.os.Bundle;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.drive.metadata.internal.MetadataBundle;

import d.k.b.b.i.e.B;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Generic field metadata.
 */
public abstract class AbstractField<T> implements MetadataField<T> {
  public final String name;
  public final Set<String> requiredFields;
  public final Set<String> optionalFields;
  public final int versionSupported;

  public AbstractField(String fieldName, int versionSupported) {
    B.a((Object) fieldName, "fieldName");
    this.name = fieldName;
    this.requiredFields = Collections.singleton(fieldName);
    this.optionalFields = Collections.emptySet();
    this.versionSupported = versionSupported;
  }

  public AbstractField(String fieldName, Collection<String> requiredFields, Collection<String> optionalFields, int versionSupported) {
    B.a((Object) fieldName, "fieldName");
    this.name = fieldName;
    // Copying into a HashSet drops duplicates and detaches the set from the caller's collection. A
    // null collection throws NullPointerException here.
    this.requiredFields = Collections.unmodifiableSet(new HashSet<String>(requiredFields));
    this.optionalFields = Collections.unmodifiableSet(new HashSet<String>(optionalFields));
    this.versionSupported = versionSupported;
  }

  public final T readFromBundle(Bundle bundle) {
    B.a((Object) bundle, "bundle");
    // bundle.get is null both when the key is absent and when writeToBundle stored null, so either
    // case returns null without calling readValue.
    if (bundle.get(getName()) != null)
      return readValue(bundle);
    return null;
  }

  public final T readFromDataHolder(DataHolder dataHolder, int rowIndex, int numRows) {
    if (hasAllFields(dataHolder, rowIndex, numRows))
      return readDataHolderValue(dataHolder, rowIndex, numRows);
    return null;
  }

  public final void writeToBundle(T value, Bundle bundle) {
    B.a((Object) bundle, "bundle");
    if (value == null) {
      // Storing null keeps the key present, and readFromBundle still returns null for it.
      bundle.putString(getName(), null);
    }
    else {
      writeValue(bundle, (T) value);
    }
  }

  public abstract void writeValue(Bundle bundle, T value);

  public abstract T readValue(Bundle bundle);

  public final void populateMetadata(DataHolder dataHolder, MetadataBundle metadataBundle, int rowIndex, int numRows) {
    B.a((Object) dataHolder, "dataHolder");
    B.a((Object) metadataBundle, "bundle");
    if (hasAllFields(dataHolder, rowIndex, numRows)) {
      T t = readDataHolderValue(dataHolder, rowIndex, numRows);
      metadataBundle.b(this, t);
    }
  }

  /**
   * Stops at the first required name that fails either DataHolder check. Optional names are not
   * checked, and an empty required set returns true.
   */
  public boolean hasAllFields(DataHolder dataHolder, int rowIndex, int numRows) {

    for (String requiredField : this.requiredFields) {
      if (!dataHolder.a(requiredField) || dataHolder.h(requiredField, rowIndex, numRows)) {
        return false;
      }
    }
    return true;
  }

  public abstract T readDataHolderValue(DataHolder dataHolder, int rowIndex, int numRows);

  /** Returns the field name, used as a key in a {@link Bundle} or a {@link DataHolder}. */
  public final String getName() {
    return this.name;
  }

  @Override
  public String toString() {
    return this.name;
  }
}
