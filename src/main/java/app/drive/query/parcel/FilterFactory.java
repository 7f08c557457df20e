/*
 * Declares a builder over a filter type F. Single filters come from compare, has, equalTo,
 * compareSearchable and fullText, while combine and not take filters already built, so nested
 * queries are put together from the inside out.
 */
package app.drive.query.parcel;

import com.google.android.gms.drive.query.internal.Operator;

import drive.metadata.field.AbstractCollectionField;
import drive.metadata.field.MetadataField;

import java.util.List;

public interface FilterFactory<F> {
  F build();
  <T> F compare(Operator operator, MetadataField<T> metadataField, T value);
  F combine(Operator operator, List<F> nestedFilters);
  F not(F nestedFilter);
  F has(MetadataField<?> metadataField);
  <T> F equalTo(MetadataField<T> metadataField, T value);
  <T> F compareSearchable(AbstractCollectionField<T> metadataField, T value);
  F fullText(String metadataField);
}
