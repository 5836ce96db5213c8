package com.calnetro.common;

/**
 * The dimen resources of com.calnetro.common under the names its code uses.
 */
public final class DimenRes {
    public static final int dp_4 = R.dimen.dp_4;
    public static final int font_extra_small = R.dimen.font_extra_small;
    public static final int font_header_title = R.dimen.font_header_title;
}
