/*
 * Declares an empty class with no fields or methods.
 */
package ads.events;

public class EmptyHolder {}
