/*
 * A class with no fields or methods; only its type identifies it.
 */
package app.data.holder;

public class QudaoListRedrawEvent {}
