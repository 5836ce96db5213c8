package com.calnetro.common;

/**
 * The color resources of com.calnetro.common under the names its code uses.
 */
public final class ColorRes {
    public static final int background_refresh = R.color.background_refresh;
    public static final int header_title = R.color.header_title;
    public static final int income_negative = R.color.income_negative;
    public static final int income_positive = R.color.income_positive;
    public static final int white = R.color.white;
}
