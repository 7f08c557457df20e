/*
 * Declares an empty public class that has no members or behavior.
 */
package fitness.data.parcel;

public class PlaceholderC
{
}
