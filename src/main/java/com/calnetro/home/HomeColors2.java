/*
 * Gives each dimension resource in the module's R a constant under the name the module's code
 * uses; each field copies one R.dimen id and holds no other state.
 */
package com.calnetro.home;

/**
 * The dimension resources (the name notwithstanding) of com.calnetro.home under the names its code uses.
 */
public final class HomeColors2 {
    /**
     * These are resource ids, not sizes; a caller still resolves them through Resources, for
     * example with getDimensionPixelSize.
     */
    public static final int banner_indicator_size = R.dimen.banner_indicator_size;
    public static final int dimen_create_account_button = R.dimen.dimen_create_account_button;
    public static final int dimen_search_list_height = R.dimen.dimen_search_list_height;
    /**
     * dividerPadding and dividerPaddingStart are camel-case names for divider_padding and
     * divider_padding_start; every other field keeps its resource name unchanged.
     */
    public static final int dividerPadding = R.dimen.divider_padding;
    public static final int dividerPaddingStart = R.dimen.divider_padding_start;
    public static final int hashrate_edge_margin = R.dimen.hashrate_edge_margin;
    public static final int hashrate_icon_margin_start = R.dimen.hashrate_icon_margin_start;
    public static final int hashrate_icon_size = R.dimen.hashrate_icon_size;
    public static final int hashrate_item_height = R.dimen.hashrate_item_height;
    public static final int hashrate_pool_name_width = R.dimen.hashrate_pool_name_width;
    public static final int hashrate_pool_spacing = R.dimen.hashrate_pool_spacing;
    public static final int hashrate_progress_height = R.dimen.hashrate_progress_height;
    public static final int hashrate_progress_width = R.dimen.hashrate_progress_width;
    public static final int hashrate_text_size = R.dimen.hashrate_text_size;
    public static final int hashrate_unit_text = R.dimen.hashrate_unit_text;
    public static final int hashrate_value_margin_end = R.dimen.hashrate_value_margin_end;
    public static final int hashrate_value_width = R.dimen.hashrate_value_width;
    public static final int income_unit = R.dimen.income_unit;
    public static final int text_size_hint = R.dimen.text_size_hint;
    public static final int unit_text_size = R.dimen.unit_text_size;
}
