/*
 * Declares an empty interface; implementing it adds no methods or behavior.
 */
package ads.events;

public interface ApiMarker {
}
