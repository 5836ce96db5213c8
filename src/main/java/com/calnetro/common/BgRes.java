/*
 * Re-exports drawable ids from the module's R class as constants, so callers use BgRes names
 * instead of R.drawable. Some names differ from the resource names. A few are camelCase aliases,
 * and in each coin pair the plain name points to the _selected drawable while the Alt name points
 * to the unselected one.
 */
package com.calnetro.common;

/**
 * The drawable resources of com.calnetro.common under the names its code uses.
 */
public final class BgRes {
    public static final int bg_income_paid = R.drawable.bg_income_paid;
    public static final int bg_income_unpaid = R.drawable.bg_income_unpaid;
    public static final int btn_header_back = R.drawable.btn_header_back;
    public static final int divider = R.drawable.divider;
    public static final int action_button_default = R.drawable.action_button_default;
    /**
     * The checked and unchecked pair for a toggle button's background.
     */
    public static final int bgButtonChecked = R.drawable.bg_button_checked;
    public static final int bgButtonUnchecked = R.drawable.bg_button_unchecked;
    public static final int icHint = R.drawable.ic_hint;
    public static final int iconCollapsed = R.drawable.icon_collapsed;
    public static final int iconExpanded = R.drawable.icon_expanded;

    // coin icons: the selected one and the plain (alt) one
    public static final int coinSbtc = R.drawable.icon_home_coin_sbtc_selected;
    /**
     * The Alt name is the unselected icon. coinSbtc above is the selected one, and the same
     * pattern holds for bcc, zec and bsv.
     */
    public static final int coinSbtcAlt = R.drawable.icon_home_coin_sbtc;
    public static final int coinBcc = R.drawable.icon_home_coin_bcc_selected;
    public static final int coinBccAlt = R.drawable.icon_home_coin_bcc;
    public static final int coinZec = R.drawable.icon_home_coin_zec_selected;
    public static final int coinZecAlt = R.drawable.icon_home_coin_zec;
    public static final int coinBsv = R.drawable.icon_home_coin_bsv_selected;
    public static final int coinBsvAlt = R.drawable.icon_home_coin_bsv;
    public static final int chip_icon_normal = R.drawable.chip_icon_normal;
    public static final int chip_icon_selected = R.drawable.chip_icon_selected;
    /**
     * The back arrow that AccountSettingsModel's header uses.
     */
    public static final int ic_back = R.drawable.ic_back;
}
