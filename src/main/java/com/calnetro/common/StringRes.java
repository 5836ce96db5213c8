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
}
