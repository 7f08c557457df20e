package wallet.parcel.fragment;

/**
 * Holds two int constants, valued 1 and 2, for other code.
 */
public final class FragmentFlagIds {

    public static final int FLAG_ONE = 1;
    public static final int FLAG_TWO = 2;

}
