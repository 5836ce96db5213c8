package com.calnetro.user;

/**
 * The dimension resources of com.calnetro.user under the names its code uses.
 */
public final class DimenRes {
    public static final int drop_down_offset = R.dimen.drop_down_offset;
    public static final int dimen_padding = R.dimen.dimen_padding;
    public static final int dimen_title_text_size = R.dimen.dimen_title_text_size;
    public static final int font_17 = R.dimen.font_17;
}
