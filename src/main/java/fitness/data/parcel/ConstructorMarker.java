/*
 * Empty type; ListenerForwarder accepts one as an ignored second constructor argument.
 */
package fitness.data.parcel;

public class ConstructorMarker {
}
