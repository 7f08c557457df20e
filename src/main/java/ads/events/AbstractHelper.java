/*
 * Declares an empty abstract base type with no fields or methods.
 */
package ads.events;

public abstract class AbstractHelper {
}
