/*
 * Declares an empty class with no members.
 */
package app.cache.disk;

public class DiskCacheHelper {
}
