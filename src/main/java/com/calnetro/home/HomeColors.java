/*
 * Gives each color resource in the module's R a constant under the name the module's code uses.
 * Each field copies one R.color id and holds no other state, and every field name here matches its
 * resource name.
 */
package com.calnetro.home;

/**
 * The color resources of com.calnetro.home under the names its code uses.
 */
public final class HomeColors {
    public static final int chart_axis_text = R.color.chart_axis_text;
    public static final int chart_grid = R.color.chart_grid;
    public static final int chart_primary = R.color.chart_primary;
    public static final int chart_secondary = R.color.chart_secondary;
    public static final int color_block_finished = R.color.color_block_finished;
    public static final int color_block_mining = R.color.color_block_mining;
    public static final int color_hint_text = R.color.color_hint_text;
    public static final int color_progress_bg = R.color.color_progress_bg;
    /**
     * The fields are in alphabetical order, not rank order, so color_rank_10 comes right after
     * color_rank_1 and before color_rank_2.
     */
    public static final int color_rank_1 = R.color.color_rank_1;
    public static final int color_rank_10 = R.color.color_rank_10;
    public static final int color_rank_2 = R.color.color_rank_2;
    public static final int color_rank_3 = R.color.color_rank_3;
    public static final int color_rank_4 = R.color.color_rank_4;
    public static final int color_rank_5 = R.color.color_rank_5;
    public static final int color_rank_6 = R.color.color_rank_6;
    public static final int color_rank_7 = R.color.color_rank_7;
    public static final int color_rank_8 = R.color.color_rank_8;
    public static final int color_rank_9 = R.color.color_rank_9;
    public static final int color_surface = R.color.color_surface;
    public static final int percent_text = R.color.percent_text;
    public static final int selector_coin_text = R.color.selector_coin_text;
}
