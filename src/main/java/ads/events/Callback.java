/*
 * Declares an empty interface with no methods to implement.
 */
package ads.events;

public interface Callback {
}
