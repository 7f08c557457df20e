/*
 * Declares one method, a, that takes a d.k.b.b.r.w, and inherits d.k.b.b.k.a_2.
 */
package app.maps.listeners;

public interface l extends d.k.b.b.k.a_2 {
    void a(d.k.b.b.r.w onMapReadyCallback);
}
