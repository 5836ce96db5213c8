package com.calnetro.home;

/**
 * The drawable resources of com.calnetro.home under the names its code uses.
 */
public final class DrawableIds {
    public static final int banner_indicator = R.drawable.banner_indicator;
    public static final int bg_coin_item = R.drawable.bg_coin_item;
    public static final int chart_fill = R.drawable.chart_fill;
    public static final int ic_default_avatar = R.drawable.ic_default_avatar;
    public static final int iconStatusOther = R.drawable.icon_status_other;
    public static final int iconStatusZero = R.drawable.icon_status_zero;
}
