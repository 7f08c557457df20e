/*
 * Holds no fields or methods, so nothing here runs.
 */
package app.home.listener;

public  class PlaceholderClass {
}
