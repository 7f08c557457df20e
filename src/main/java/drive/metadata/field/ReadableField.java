/*
 * Marker interface over MetadataField that adds no members; CollectionField extends it.
 */
package drive.metadata.field;

public interface ReadableField<T> extends MetadataField<T> {}
