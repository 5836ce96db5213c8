/*
 * Exposes the module's string resource ids as public static ints, each equal to the R.string value
 * on its right. Some resources are reachable under two constants: the three status strings and the
 * smart coin label each appear twice. Either name returns the same text, and a change to the
 * resource shows up under both. Names such as cancel and confirm differ from their resource names,
 * so the right-hand side, not the constant name, says which string is used.
 */
package com.calnetro.common;

/**
 * The string resources of com.calnetro.common under the names its code uses.
 */
public final class StringRes {
    public static final int SUBACCOUNT_STATUS_DEAD = R.string.subaccount_status_dead;
    public static final int SUBACCOUNT_STATUS_OFFLINE = R.string.subaccount_status_offline;
    public static final int SUBACCOUNT_STATUS_ONLINE = R.string.subaccount_status_online;
    public static final int algorithm_suffix = R.string.algorithm_suffix;
    public static final int coin_label_suffix = R.string.coin_label_suffix;
    public static final int smartCoin = R.string.smart_coin;
    public static final int str_income_exchanged = R.string.str_income_exchanged;
    public static final int str_income_exchanging = R.string.str_income_exchanging;
    public static final int str_income_extra = R.string.str_income_extra;
    public static final int str_income_saved = R.string.str_income_saved;
    public static final int str_income_smart_extra = R.string.str_income_smart_extra;
    public static final int str_pay_mode_origin = R.string.str_pay_mode_origin;
    public static final int str_pay_mode_otc = R.string.str_pay_mode_otc;
    public static final int str_status_paid = R.string.str_status_paid;
    public static final int str_to_be_paid = R.string.str_to_be_paid;
    public static final int watcher_removed_count = R.string.watcher_removed_count;
    /**
     * These read str_cancel and str_confirm, which are different resources from str_setting_cancel
     * and str_setting_sure further down.
     */
    public static final int cancel = R.string.str_cancel;
    public static final int confirm = R.string.str_confirm;
    /**
     * statusActive, statusInactive and statusDead reuse the online, offline and dead resources of
     * the SUBACCOUNT_STATUS_ constants at the top, so both sets resolve to identical strings.
     */
    public static final int statusActive = R.string.subaccount_status_online;
    public static final int statusInactive = R.string.subaccount_status_offline;
    public static final int statusDead = R.string.subaccount_status_dead;
    public static final int auth_dashboard_show_str = R.string.auth_dashboard_show_str;
    public static final int auth_earings_show_str = R.string.auth_earings_show_str;
    public static final int auth_miners_show_str = R.string.auth_miners_show_str;
    public static final int defaultTitle = R.string.default_title;
    public static final int mining_gift_money = R.string.mining_gift_money;
    public static final int permissionDenied = R.string.permission_denied;
    public static final int scanFailed = R.string.scan_failed;
    public static final int scanQrcode = R.string.scan_qrcode;
    public static final int valueFormat = R.string.value_format;
    public static final int workerCountFormat = R.string.worker_count_format;
    /**
     * Same resource as smartCoin (smart_coin); the two names are aliases.
     */
    public static final int smart_label = R.string.smart_coin;
    public static final int markerValue = R.string.marker_value;
    public static final int markerRejectRate = R.string.marker_reject_rate;
    public static final int str_setting_cancel = R.string.str_setting_cancel;
    public static final int str_setting_sure = R.string.str_setting_sure;
    public static final int payment_earn_hint = R.string.payment_earn_hint;
    public static final int payment_invalid_hint = R.string.payment_invalid_hint;
    public static final int payment_default_hint = R.string.payment_default_hint;
    public static final int option_dialog_title = R.string.option_dialog_title;
    public static final int option_dialog_hint = R.string.option_dialog_hint;
    public static final int signInTitle = R.string.sign_in_title;
    /**
     * Points at invalid_observer_link, whose name differs from the constant's.
     */
    public static final int watcherLinkInvalid = R.string.invalid_observer_link;
}
