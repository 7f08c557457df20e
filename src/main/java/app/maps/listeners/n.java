/*
 * Holds one public static flag, false until assigned, which a() returns as is.
 */
package app.maps.listeners;

public final class n {
    public static boolean a = false;

    public static boolean a() {
        return a;
    }
}
