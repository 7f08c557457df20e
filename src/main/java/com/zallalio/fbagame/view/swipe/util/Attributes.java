/*
 * Holds the Mode enum naming the two swipe modes: Single and Multiple.
 */
package com.zallalio.fbagame.view.swipe.util;

public class Attributes {

	public static enum Mode {
		Single,
		Multiple
	}
}
