/*
 * Handles a field whose value is a list of strings. In a Bundle it is a string ArrayList under the
 * field name. In a DataHolder it is a string that parseStringList turns into an unmodifiable
 * collection. Parse failures become IllegalStateException, so readFromDataHolder and
 * populateMetadata need not declare JSONException.
 */
package drive.metadata.field.impl;

import android.os.Bundle;

import com.google.android.gms.common.data.DataHolder;

import drive.metadata.field.AbstractCollectionField;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import org.json.JSONException;

public class StringListField extends AbstractCollectionField<String> {
  public StringListField(String fieldName, int versionSupported) {
    // The field name is the only required name checked by hasAllFields, and there are no optional
    // names.
    super(fieldName, Collections.singleton(fieldName), Collections.emptySet(), versionSupported);
  }

  public static final Collection<String> parseStringList(String jsonString) throws JSONException {
    // A null input gives null rather than an empty collection.
    if (jsonString == null)
      return null;
    Collection<String> collection = new ArrayList<String>();
    g.b.f_2 jsonArray = new g.b.f_2(jsonString);
    // Copies elements by index from 0 up to jsonArray.a(), keeping their order.
    for (int i = 0; i < jsonArray.a(); i++)
      collection.add(jsonArray.h(i));
    return Collections.unmodifiableCollection(collection);
  }

  public void writeValue(Bundle bundle, Collection<String> collection) {
    writeStringList(bundle, collection);
  }

  public void writeStringList(Bundle inBundle, Collection<String> inCollection) {
    // The copy means later changes to the caller's collection do not reach the bundle.
    inBundle.putStringArrayList(getName(), new ArrayList<String>(inCollection));
  }

  public Collection<String> readValue(Bundle bundle) {
    return readStringList(bundle);
  }

  public Collection<String> readDataHolderValue(DataHolder dataHolder, int inValue, int indexTwo) {
    return readCollectionFromDataHolder(dataHolder, inValue, indexTwo);
  }

  public Collection<String> readStringList(Bundle inBundle) {
    return inBundle.getStringArrayList(getName());
  }

  public Collection<String> readCollectionFromDataHolder(DataHolder dataHolder, int inValue, int indexTwo) {
    try {
      return parseStringList(dataHolder.c(getName(), inValue, indexTwo));
    }
    catch (JSONException e) {
      throw new IllegalStateException("DataHolder supplied invalid JSON", (Throwable) e);
    }
  }
}
