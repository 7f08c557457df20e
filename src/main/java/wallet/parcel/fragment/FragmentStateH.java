/*
 * Declares an empty class with no fields or methods, so instances carry no state.
 */
package wallet.parcel.fragment;

public class FragmentStateH {
}
