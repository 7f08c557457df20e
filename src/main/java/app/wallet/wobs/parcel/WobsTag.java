/*
 * Declares an empty marker interface with no members.
 */
package app.wallet.wobs.parcel;

public interface WobsTag
{
}
