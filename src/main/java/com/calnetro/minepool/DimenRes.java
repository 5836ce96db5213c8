/*
 * Gives the module's dimension resource ids the names its code uses; the values are ids, so pixel
 * sizes come from Resources at runtime.
 */
package com.calnetro.minepool;

/**
 * The dimension resources of com.calnetro.minepool under the names its code uses.
 */
public final class DimenRes {
    public static final int infoMarginTop = R.dimen.info_margin_top;
    public static final int title_text_size = R.dimen.title_text_size;
    public static final int header_item_padding = R.dimen.header_item_padding;
    public static final int spacer_padding_left = R.dimen.spacer_padding_left;
    public static final int spacer_padding = R.dimen.spacer_padding;
    /**
     * fontSize reads font_17, titleTextSize repeats the id of title_text_size, and recyclerHeight
     * reads move_group_list_height.
     */
    public static final int fontSize = R.dimen.font_17;
    public static final int titleTextSize = R.dimen.title_text_size;
    public static final int tagTextSize = R.dimen.tag_text_size;
    public static final int recyclerHeight = R.dimen.move_group_list_height;
}
