/*
 * Holds the constants used to read a title view's styled attributes. ATTR_RES_IDS is the attribute
 * array, and TITLE through RIGHT_ICON are positions in it; plain index constants and two arrays of
 * raw resource ids sit beside them.
 */
package com.calnetro.common;

/**
 * Attribute id arrays and the indices into them.
 */
public final class ResourceIds {

    public static final int INDEX_0 = 0;
    public static final int INDEX_1 = 1;
    public static final int INDEX_2 = 2;
    public static final int INDEX_3 = 3;
    public static final int INDEX_4 = 4;
    public static final int INDEX_5 = 5;

    public static final int SUB_INDEX_0 = 0;
    public static final int SUB_INDEX_1 = 1;
    public static final int SUB_INDEX_2 = 2;
    /**
     * SUB_INDEX_3 has the value 0, the same as SUB_INDEX_0.
     */
    public static final int SUB_INDEX_3 = 0;

    /**
     * Pass this array when obtaining styled attributes; the constants below index the TypedArray
     * that comes back.
     */
    public static final int[] ATTR_RES_IDS = R.styleable.CommonTitleView;
    // CommonTitleView's attributes (indices into ATTR_RES_IDS)
    public static final int TITLE = R.styleable.CommonTitleView_title;
    public static final int TITLE_ICON = R.styleable.CommonTitleView_titleIcon;
    public static final int LEFT_TEXT = R.styleable.CommonTitleView_leftText;
    public static final int LEFT_ICON = R.styleable.CommonTitleView_leftIcon;
    public static final int RIGHT_TEXT = R.styleable.CommonTitleView_rightText;
    public static final int RIGHT_ICON = R.styleable.CommonTitleView_rightIcon;
    /**
     * These arrays hold literal ints rather than R references, so they change only when edited
     * here: three layout ids and one menu id.
     */
    public static final int[] LAYOUT_RES_IDS = {
            2130969792,
            2130969793,
            2130969795
    };
    public static final int[] MENU_RES_IDS = {
            2130969794
    };
}
