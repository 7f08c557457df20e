/*
 * Marker interface extending ReadableField without adding members.
 */
package drive.metadata.field;

public interface SimpleField<T> extends ReadableField<T> {}
