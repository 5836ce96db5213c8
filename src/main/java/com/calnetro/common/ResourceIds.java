package com.calnetro.common;

/**
 * Attribute id arrays and the indices into them.
 */
public final class ResourceIds {

    /**
     * INDEX_0 to INDEX_5 are positions 0 to 5, one for each of the six entries in ATTR_RES_IDS.
     */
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
     * Equals SUB_INDEX_0, not 3.
     */
    public static final int SUB_INDEX_3 = 0;

    /**
     * Each index constant picks an entry by position, so the entry order here must not change.
     */
    public static final int[] ATTR_RES_IDS = {
            2130969201,
            2130969202,
            2130969435,
            2130969436,
            2130969685,
            2130969698
    };
    public static final int[] LAYOUT_RES_IDS = {
            2130969792,
            2130969793,
            2130969795
    };
    public static final int[] MENU_RES_IDS = {
            2130969794
    };
}
