/*
 * Gives the module's colour resource ids the names its own code uses; each field is just an
 * R.color id, which is resolved to a colour through a Context.
 */
package com.calnetro.minepool;

/**
 * The colour resources of com.calnetro.minepool under the names its code uses.
 */
public final class ColorRes {
    public static final int colorHighlight = R.color.color_highlight;
    public static final int colorHighlightBackground = R.color.color_highlight_background;
    public static final int colorNormal = R.color.color_normal;
    public static final int textHighlight = R.color.text_highlight;
    public static final int textInfo = R.color.text_info;
    public static final int textPrimary = R.color.text_primary;
    public static final int textSmart = R.color.text_smart;
    public static final int page_background = R.color.page_background;
    public static final int header_background = R.color.header_background;
    public static final int divider = R.color.divider;
    /**
     * textColor, text_normal and textPrimary all hold the same text_primary id, so changing that
     * one resource changes all three.
     */
    public static final int textColor = R.color.text_primary;
    public static final int background = R.color.background;
    public static final int primary = R.color.color_primary;
    public static final int text_normal = R.color.text_primary;
    /**
     * text_rise and text_fall are the only entries backed by the income_* colours.
     */
    public static final int text_rise = R.color.income_positive;
    public static final int text_fall = R.color.income_negative;
}
