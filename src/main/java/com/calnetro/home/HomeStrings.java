/*
 * Maps each string resource in the module's R to the constant the module's code refers to; every
 * field is one R.string id. Most field names repeat the resource name in snake or camel case, but
 * a few point at resources named differently, so a search by resource name alone can miss a use.
 */
package com.calnetro.home;

/**
 * The string resources of com.calnetro.home under the names its code uses.
 */
public final class HomeStrings {
    /**
     * A camel-case field stands for a snake-case resource: checkDeleteAccountFailed is
     * check_delete_account_failed.
     */
    public static final int checkDeleteAccountFailed = R.string.check_delete_account_failed;
    public static final int copy_success = R.string.copy_success;
    public static final int deleteAccountConfirmTips = R.string.delete_account_confirm_tips;
    public static final int deleteAccountErrTips = R.string.delete_account_err_tips;
    public static final int deleteAccountErrTitle = R.string.delete_account_err_title;
    public static final int deleteAccountSubtitle = R.string.delete_account_subtitle;
    public static final int deleteAccountSuccess = R.string.delete_account_success;
    public static final int deleteAccountTitle = R.string.delete_account_title;
    public static final int deleteCoinDialogTitle = R.string.delete_coin_dialog_title;
    public static final int deleteCurrentAccountTips = R.string.delete_current_account_tips;
    public static final int hashrate_unit_format = R.string.hashrate_unit_format;
    public static final int hideCoinDialogTitle = R.string.hide_coin_dialog_title;
    public static final int hideCoinWorkersActiveTips = R.string.hide_coin_workers_active_tips;
    public static final int home_announcement = R.string.home_announcement;
    public static final int str_algorithm_method = R.string.str_algorithm_method;
    public static final int str_algorithm_smart = R.string.str_algorithm_smart;
    public static final int str_balance_coin = R.string.str_balance_coin;
    public static final int str_balance_without_unit = R.string.str_balance_without_unit;
    /**
     * Field and resource names part here: str_cannot_hide_current reads
     * watcher_page_cannot_hide_current, and str_hide_success and str_observer_title below also
     * read watcher_page_ resources.
     */
    public static final int str_cannot_hide_current = R.string.watcher_page_cannot_hide_current;
    public static final int str_create_sub_account = R.string.str_create_sub_account;
    public static final int str_day = R.string.str_day;
    public static final int str_hide_success = R.string.watcher_page_hide_success;
    public static final int str_hour = R.string.str_hour;
    public static final int str_mining = R.string.str_mining;
    public static final int str_minute = R.string.str_minute;
    /**
     * str_observer_overdue keeps its resource name, unlike str_observer_title on the next line.
     */
    public static final int str_observer_overdue = R.string.str_observer_overdue;
    public static final int str_observer_title = R.string.watcher_page_title;
    public static final int str_paid_coin = R.string.str_paid_coin;
    public static final int str_paid_without_unit = R.string.str_paid_without_unit;
    public static final int str_power_format = R.string.str_power_format;
    /**
     * str_power_monitor reads the str_power resource, not str_power_format on the line above.
     */
    public static final int str_power_monitor = R.string.str_power;
    public static final int str_search_empty = R.string.str_search_empty;
    public static final int str_second = R.string.str_second;
    public static final int str_smart_agreement = R.string.str_smart_agreement;
    public static final int str_switch_account_detail = R.string.str_switch_account_detail;
    public static final int str_switch_account_title = R.string.str_switch_account_title;
    public static final int str_switch_coin_content = R.string.str_switch_coin_content;
    public static final int str_switch_coin_failed = R.string.str_switch_coin_failed;
    public static final int str_switch_hashrate_to_warn = R.string.str_switch_hashrate_to_warn;
    public static final int str_switch_smart_content = R.string.str_switch_smart_content;
    public static final int str_switching_coin = R.string.str_switching_coin;
    public static final int str_today_income_coin = R.string.str_today_income_coin;
    public static final int str_unconfirmed_size = R.string.str_unconfirmed_size;
    public static final int str_unit_income = R.string.str_unit_income;
    public static final int str_yesterday_income_coin = R.string.str_yesterday_income_coin;
}
