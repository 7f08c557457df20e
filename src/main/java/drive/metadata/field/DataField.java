/*
 * Marker interface extending MetadataField with no added members.
 */
package drive.metadata.field;

public interface DataField<T> extends MetadataField<T> {}
