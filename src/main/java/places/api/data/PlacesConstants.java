/*
 * Declares a public class with no fields or methods, so it defines no constants.
 */
package places.api.data;

public class PlacesConstants {
}
