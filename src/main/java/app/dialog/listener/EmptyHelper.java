/*
 * Declares a class with no fields and a constructor that does nothing.
 */
package app.dialog.listener;

public class EmptyHelper {
    public EmptyHelper() {
        // do nothing
    }
}
