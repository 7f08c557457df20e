/*
 * Declares an empty interface with no members to implement.
 */
package app.wearable.data;

public interface WearableTag
{
}
