/*
 * Gives the module's string resource ids the names its code uses. Every field holds an R.string
 * id, so the text is resolved through a Context or Resources at the point of use, in the current
 * locale.
 */
package com.calnetro.minepool;

/**
 * The string resources of com.calnetro.minepool under the names its code uses.
 */
public final class StringRes {
    public static final int minersCount = R.string.miners_count;
    public static final int optionDefault = R.string.option_default;
    public static final int optionCancel = R.string.option_cancel;
    public static final int optionScan = R.string.option_scan;
    public static final int optionAddObserver = R.string.option_add_observer;
    public static final int done = R.string.done;
    public static final int loading = R.string.loading;
    public static final int observer_title = R.string.observer_title;
    public static final int observer_available_link_hint = R.string.observer_available_link_hint;
    public static final int observer_deleted = R.string.observer_deleted;
    public static final int observer_added = R.string.observer_added;
    public static final int remove_observer_title = R.string.remove_observer_title;
    public static final int invalid_observer_link = R.string.invalid_observer_link;
    /**
     * title, label, hint and createGroupSuccess all come from minepool_create_group_* strings, so
     * these generic names belong to the create-group form only.
     */
    public static final int title = R.string.minepool_create_group_title;
    public static final int label = R.string.minepool_create_group_label;
    public static final int hint = R.string.minepool_create_group_hint;
    public static final int createGroupSuccess = R.string.minepool_create_group_success;
    /**
     * submit, addWatcherTitle, watcherLinkHint and watcherLinkEmpty read the watcher_bind_*
     * strings, which are separate resources from the observer_* strings above.
     */
    public static final int submit = R.string.watcher_bind_submit;
    public static final int addWatcherTitle = R.string.watcher_bind_title;
    public static final int watcherLinkHint = R.string.watcher_bind_hint;
    public static final int watcherLinkEmpty = R.string.watcher_bind_empty;
    /**
     * From here through str_mine_machine_power, each field name equals its resource name.
     */
    public static final int str_income_detail = R.string.str_income_detail;
    public static final int str_date_dig = R.string.str_date_dig;
    public static final int str_full_net_diffcult = R.string.str_full_net_diffcult;
    public static final int str_income_account = R.string.str_income_account;
    public static final int str_income_quote_amount = R.string.str_income_quote_amount;
    public static final int str_day_change = R.string.str_day_change;
    public static final int str_day_hash_rate = R.string.str_day_hash_rate;
    public static final int str_pay_date = R.string.str_pay_date;
    public static final int str_address = R.string.str_address;
    public static final int str_pay_status = R.string.str_pay_status;
    public static final int str_reason = R.string.str_reason;
    public static final int str_bill_hash = R.string.str_bill_hash;
    public static final int str_mine_machine_power = R.string.str_mine_machine_power;
    /**
     * str_observer_overdue is not part of the observer_* group above and is edited separately.
     */
    public static final int str_observer_overdue = R.string.str_observer_overdue;
    /**
     * The three move-worker names point at resources from different groups:
     * appbind1_miner_move_move_to_group, str_move_worker_tips and str_minepool_move_title.
     */
    public static final int moveWorkersTitle = R.string.appbind1_miner_move_move_to_group;
    public static final int moveWorkersContent = R.string.str_move_worker_tips;
    public static final int selectedWorkers = R.string.str_minepool_move_title;
}
