/*
 * Holds three int constants, valued 1 through 3, for other code to reference.
 */
package wallet.parcel.fragment;

public final class FragmentFieldIds {
    public static final int KIND_ONE = 1;
    public static final int KIND_TWO = 2;
    public static final int KIND_THREE = 3;
}
