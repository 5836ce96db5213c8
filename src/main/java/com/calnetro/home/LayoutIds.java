/*
 * Gives the module's layout resources the constants its code refers to, in four groups. The
 * upper-case names copy each layout file's name, two lower-case names follow the includes,
 * view-model names often differ from their files, and a last group holds layouts outside the
 * binding groups. Many layouts appear in several groups, so several fields can hold one id. For
 * example, include_minepool_warning sits under INCLUDE_MINEPOOL_WARNING, include_minepool_warning
 * and windowPowerWarning. Any lookup keyed by id sees such fields as one entry.
 */
package com.calnetro.home;

/**
 * The layout resources of com.calnetro.home under the names its code uses.
 */
public final class LayoutIds {
    // the data-binding mapper's keys
    public static final int ACTIVITY_HOME = R.layout.activity_home;
    /**
     * Each upper-case constant is its layout file's name in capitals; BaseItemFullNetStatusBinding
     * inflates and binds with ITEM_TOTAL_STATUS.
     */
    public static final int ADAPTER_INCLUDE_MINEPOOL_TIPS_TITLE = R.layout.adapter_include_minepool_tips_title;
    public static final int ADAPTER_INCLUDE_MINEPOOL_TIPS_URL = R.layout.adapter_include_minepool_tips_url;
    public static final int DIALOG_INCOME_LIST = R.layout.dialog_income_list;
    public static final int INCLUDE_BLOCK_HORIZONTAL = R.layout.include_block_horizontal;
    public static final int INCLUDE_COIN_HORIZONTAL = R.layout.include_coin_horizontal;
    public static final int INCLUDE_CREATE_SUBACCOUNT_AGREEMENT = R.layout.include_create_subaccount_agreement;
    public static final int INCLUDE_HOME_PAGE = R.layout.include_home_page;
    public static final int INCLUDE_MINEPOOL_EMPTY_INCOME = R.layout.include_minepool_empty_income;
    public static final int INCLUDE_MINEPOOL_HEADER = R.layout.include_minepool_header;
    public static final int INCLUDE_MINEPOOL_PAGE = R.layout.include_minepool_page;
    public static final int INCLUDE_MINEPOOL_POWER = R.layout.include_minepool_power;
    public static final int INCLUDE_MINEPOOL_SUMMER = R.layout.include_minepool_summer;
    public static final int INCLUDE_MINEPOOL_SUMMER_SMART = R.layout.include_minepool_summer_smart;
    public static final int INCLUDE_MINEPOOL_TIPS = R.layout.include_minepool_tips;
    public static final int INCLUDE_MINEPOOL_WARNING = R.layout.include_minepool_warning;
    public static final int INCOME_LIST_ITEM = R.layout.income_list_item;
    public static final int ITEM_BLANK = R.layout.item_blank;
    public static final int ITEM_HOME_BANNER = R.layout.item_home_banner;
    public static final int ITEM_HOME_HASHRATE_ITEM = R.layout.item_home_hashrate_item;
    public static final int ITEM_HOME_HASHRATE_TITLE = R.layout.item_home_hashrate_title;
    public static final int ITEM_HOME_HORN = R.layout.item_home_horn;
    public static final int ITEM_HOME_TOOLS = R.layout.item_home_tools;
    public static final int ITEM_ICON_WITH_DOT = R.layout.item_icon_with_dot;
    public static final int ITEM_LUCKY_VALUE = R.layout.item_lucky_value;
    public static final int ITEM_MINE_CAPACITY = R.layout.item_mine_capacity;
    public static final int ITEM_OBSERVER_SACCOUNT_CONTENT = R.layout.item_observer_saccount_content;
    public static final int ITEM_SACCOUNT_CONTENT = R.layout.item_saccount_content;
    public static final int ITEM_SEARCH_OBSERVER_SACCOUNT_HEADER = R.layout.item_search_observer_saccount_header;
    public static final int ITEM_SEARCH_SACCOUNT_HEADER = R.layout.item_search_saccount_header;
    public static final int ITEM_SEARCH_SACCOUNT_METHOD = R.layout.item_search_saccount_method;
    public static final int ITEM_SEARCH_TITLE = R.layout.item_search_title;
    public static final int ITEM_SETTING_BOTTOM = R.layout.item_setting_bottom;
    public static final int ITEM_SETTING_SIGN_OUT = R.layout.item_setting_sign_out;
    public static final int ITEM_SETTING_USER_ACCOUNT_INFO = R.layout.item_setting_user_account_info;
    public static final int ITEM_TOTAL_STATUS = R.layout.item_total_status;
    public static final int WINDOW_SEARCH = R.layout.window_search;

    // the includes the binding classes name
    public static final int include_minepool_warning = R.layout.include_minepool_warning;
    /**
     * These two repeat ids already in the upper-case group; since the values are equal, either
     * name gives the same layout at run time.
     */
    public static final int item_search_title = R.layout.item_search_title;

    // the view models' names for the layouts their bindings are made for
    public static final int abstract_item_title = R.layout.adapter_include_minepool_tips_url;
    /**
     * Names in this group often differ from their layout files, so trace them by the right-hand
     * side: algorithmTitleItem is item_search_observer_saccount_header, while subAccountHeaderItem
     * is item_search_saccount_header.
     */
    public static final int algorithmTitleItem = R.layout.item_search_observer_saccount_header;
    /**
     * base_item_full_net_status and BaseItemFullNetStatusBinding both lead to item_total_status.
     */
    public static final int base_item_full_net_status = R.layout.item_total_status;
    public static final int dialogIncomeList = R.layout.dialog_income_list;
    public static final int four_item_base = R.layout.item_home_tools;
    public static final int item_action_button = R.layout.item_icon_with_dot;
    public static final int item_announcement_marquee = R.layout.item_home_horn;
    public static final int item_block_list = R.layout.include_block_horizontal;
    public static final int item_coin_income_list = R.layout.include_coin_horizontal;
    /**
     * item_hashrate_chart holds include_minepool_power; no layout here is named after a chart.
     */
    public static final int item_hashrate_chart = R.layout.include_minepool_power;
    public static final int item_hashrate_top = R.layout.item_home_hashrate_item;
    public static final int item_hashrate_unit = R.layout.item_home_hashrate_title;
    public static final int item_home_banner = R.layout.item_home_banner;
    public static final int item_income = R.layout.include_minepool_empty_income;
    /**
     * itemIncome and item_income differ only in case and underscore, yet they name different
     * layouts: income_list_item and include_minepool_empty_income.
     */
    public static final int itemIncome = R.layout.income_list_item;
    public static final int item_lucky_value = R.layout.item_lucky_value;
    public static final int item_mine_capacity_base = R.layout.item_mine_capacity;
    public static final int item_miner_status = R.layout.include_minepool_header;
    public static final int item_search_account_method = R.layout.item_search_saccount_method;
    public static final int label_item = R.layout.item_setting_sign_out;
    public static final int mine_detail_base = R.layout.include_minepool_summer;
    public static final int page_minepool = R.layout.include_minepool_page;
    public static final int subAccountHeaderItem = R.layout.item_search_saccount_header;
    public static final int text_item = R.layout.adapter_include_minepool_tips_title;
    public static final int text_stats = R.layout.include_minepool_summer_smart;
    public static final int user_base = R.layout.item_setting_user_account_info;
    /**
     * This is the third name in this class for include_minepool_warning.
     */
    public static final int windowPowerWarning = R.layout.include_minepool_warning;
    public static final int windowSearch = R.layout.window_search;

    // layouts without a binding
    public static final int chart_marker_view = R.layout.chart_marker_view;
    public static final int dialog_user_agreement = R.layout.dialog_user_agreement;
    public static final int layout_status_empty = R.layout.layout_status_empty;
}
