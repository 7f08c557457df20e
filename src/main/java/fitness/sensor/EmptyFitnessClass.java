/*
 * Declares an empty class with no fields, methods or behavior.
 */
package fitness.sensor;

public class EmptyFitnessClass {

}
