/*
 * Narrows AbstractField to Comparable values, using the name-only constructor.
 */
package drive.metadata.field;

public abstract class ComparableField<T extends Comparable<T>> extends AbstractField<T> {
  public ComparableField(String fieldName, int versionSupported) {
    super(fieldName, versionSupported);
  }
}
