/*
 * Declares one method, a, that takes a d.k.b.b.r.v, and inherits d.k.b.b.k.a_2.
 */
package app.maps.listeners;

public interface k_2 extends d.k.b.b.k.a_2 {
    void a(d.k.b.b.r.v onMapReadyCallback);
}
