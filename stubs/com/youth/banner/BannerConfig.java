/*
 * Stand-in for the youth Banner library's constants (com.youth.banner): the indicator gravity.
 */
package com.youth.banner;

public class BannerConfig {
    public static final int CENTER = 6;
}
