/*
 * Maps the ordinal of each AdRequest.ErrorCode and AdRequest.Gender constant to a fixed case
 * number starting at 1, so a switch can branch on these numbers rather than on raw ordinals. Any
 * slot that is never assigned stays 0.
 */
package ads.events;

import com.google.ads.AdRequest;

/**
 * Ordinal lookup tables for switches over the {@link AdRequest} error code and gender enums.
 */
public class AdRequestSwitchMaps {
	public static final int[] $SwitchMap$com$google$ads$AdRequest$ErrorCode = new int[AdRequest.ErrorCode.values().length];
	public static final int[] $SwitchMap$com$google$ads$AdRequest$Gender;

	static {
		// If the enum loaded at runtime lacks a constant, the NoSuchFieldError is swallowed and
		// that slot keeps 0, which matches no case number.
		try {
			$SwitchMap$com$google$ads$AdRequest$ErrorCode[AdRequest.ErrorCode.INTERNAL_ERROR.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$com$google$ads$AdRequest$ErrorCode[AdRequest.ErrorCode.INVALID_REQUEST.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$com$google$ads$AdRequest$ErrorCode[AdRequest.ErrorCode.NETWORK_ERROR.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$com$google$ads$AdRequest$ErrorCode[AdRequest.ErrorCode.NO_FILL.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		// Sized from Gender.values(); for example, if UNKNOWN has ordinal 2, index 2 ends up
		// holding 3.
		$SwitchMap$com$google$ads$AdRequest$Gender = new int[AdRequest.Gender.values().length];
		try {
			$SwitchMap$com$google$ads$AdRequest$Gender[AdRequest.Gender.FEMALE.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$com$google$ads$AdRequest$Gender[AdRequest.Gender.MALE.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$com$google$ads$AdRequest$Gender[AdRequest.Gender.UNKNOWN.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
	}
}
