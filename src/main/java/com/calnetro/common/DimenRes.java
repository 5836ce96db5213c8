/*
 * Exposes the module's dimension resource ids as public static ints, each equal to the R.dimen
 * value it is assigned, so DimenRes.x and R.dimen.x select the same dimension. Most names match
 * their resources, but the camelCase ones, such as dividerInsetStart, hintPadding and
 * sortItemDefault, map to snake_case resources. Renaming a resource means updating the right-hand
 * side here.
 */
package com.calnetro.common;

/**
 * The dimen resources of com.calnetro.common under the names its code uses.
 */
public final class DimenRes {
    public static final int dp_4 = R.dimen.dp_4;
    /**
     * The start and end divider insets are separate resources, so an asymmetric inset needs only
     * one of them edited.
     */
    public static final int dividerInsetStart = R.dimen.divider_inset_start;
    public static final int dividerInsetEnd = R.dimen.divider_inset_end;
    public static final int font_extra_small = R.dimen.font_extra_small;
    public static final int font_header_title = R.dimen.font_header_title;
    public static final int coin_badge_size = R.dimen.coin_badge_size;
    public static final int coin_item_height = R.dimen.coin_item_height;
    public static final int coin_item_width = R.dimen.coin_item_width;
    public static final int coin_subtitle_margin_bottom = R.dimen.coin_subtitle_margin_bottom;
    public static final int coin_subtitle_text_size = R.dimen.coin_subtitle_text_size;
    public static final int coin_text_padding_end = R.dimen.coin_text_padding_end;
    public static final int coin_title_padding_start = R.dimen.coin_title_padding_start;
    public static final int coin_title_text_size = R.dimen.coin_title_text_size;
    public static final int coin_value_margin_top = R.dimen.coin_value_margin_top;
    public static final int coin_value_padding_bottom = R.dimen.coin_value_padding_bottom;
    public static final int coin_value_text_size = R.dimen.coin_value_text_size;
    public static final int hintPadding = R.dimen.hint_padding;
    public static final int popup_margin = R.dimen.popup_margin;
    public static final int sortItemDefault = R.dimen.sort_item_default;
    public static final int statusItemDefault = R.dimen.status_item_default;
    public static final int statusSize = R.dimen.status_size;
    public static final int header_title_size = R.dimen.header_title_size;
    public static final int header_item_padding = R.dimen.header_item_padding;
    /**
     * The three popup offsets (earn, invalid, hint) are distinct resources; changing one leaves
     * the other two as they are.
     */
    public static final int popup_earn_offset = R.dimen.popup_earn_offset;
    public static final int popup_invalid_offset = R.dimen.popup_invalid_offset;
    public static final int popup_hint_offset = R.dimen.popup_hint_offset;
}
