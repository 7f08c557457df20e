package drive.metadata.field;

import java.util.Collection;

/**
 * A refinement of ReadableField that declares a collection type T.
 */
public interface CollectionField<T> extends ReadableField<Collection<T>> {}
