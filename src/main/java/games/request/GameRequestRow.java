/*
 * Member-less interface, implemented by GameRequestRowRef and returned by GameRequestRefBuffer.
 */
package games.request;

public interface GameRequestRow {
}
