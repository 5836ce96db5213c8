/*
 * String resource ids. Two are fixed int literals, while the toggle labels come from R.string and
 * track regenerated ids.
 */
package com.calnetro.minepool;

public final class StringIds {
    public static final int LIST_HEADER = 2131558709;
    public static final int LIST_FOOTER = 2131558712;
    public static final int toggle_collapsed_label = R.string.toggle_collapsed_label;
    public static final int toggle_expanded_label = R.string.toggle_expanded_label;

}
