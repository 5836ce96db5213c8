/*
 * Exposes each color resource id of the module as a public static int, so code can write
 * ColorRes.x instead of R.color.x. Each constant holds exactly the R value it is assigned, so both
 * forms name the same color. Several constants use camelCase names that differ from their
 * snake_case resources, such as defaultText for default_text. A search for a resource name must
 * therefore cover both spellings.
 */
package com.calnetro.common;

/**
 * The color resources of com.calnetro.common under the names its code uses.
 */
public final class ColorRes {
    public static final int background_refresh = R.color.background_refresh;
    public static final int header_title = R.color.header_title;
    public static final int income_negative = R.color.income_negative;
    public static final int income_positive = R.color.income_positive;
    public static final int white = R.color.white;
    public static final int action_button_text = R.color.action_button_text;
    public static final int background = R.color.background;
    public static final int coin_item_selected = R.color.coin_item_selected;
    public static final int coin_item_subtitle = R.color.coin_item_subtitle;
    public static final int coin_item_value = R.color.coin_item_value;
    public static final int defaultText = R.color.default_text;
    public static final int editingBackground = R.color.editing_background;
    public static final int iconPlaceholder = R.color.icon_placeholder;
    public static final int paddingTint = R.color.padding_tint;
    public static final int statusActive = R.color.status_active;
    public static final int statusDead = R.color.status_dead;
    public static final int statusDefault = R.color.status_default;
    public static final int statusInactive = R.color.status_inactive;
    public static final int subtitleText = R.color.subtitle_text;
    public static final int titleText = R.color.title_text;
    public static final int wheel_background = R.color.wheel_background;
    public static final int chip_text = R.color.chip_text;
    public static final int chip_background = R.color.chip_background;
    public static final int paddingBackground = R.color.padding_background;
    /**
     * A separate resource from header_title above; the two constants are not interchangeable even
     * though their names are close.
     */
    public static final int header_title_color = R.color.header_title_color;
    public static final int header_background = R.color.header_background;
}
