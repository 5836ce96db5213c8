package com.calnetro.minepool;

/**
 * The string resources of com.calnetro.minepool under the names its code uses.
 */
public final class StringRes {
    public static final int minersCount = R.string.miners_count;
    public static final int optionDefault = R.string.option_default;
}
