/*
 * Declares an empty public class with no fields or methods.
 */
package drive.metadata.field.impl;

public class Placeholder {}
