package wallet.parcel.fragment;

/**
 * Holds two int constants, valued 1 and 2, for other code.
 */
public final class FragmentKeyIds {
    public static final int KEY_ONE = 1;
    public static final int KEY_TWO = 2;
}
