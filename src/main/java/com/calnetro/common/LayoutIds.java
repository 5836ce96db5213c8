package com.calnetro.common;

// Fully qualified R: the mapper key field "R" would hide the class R.

/**
 * The layout resources of com.calnetro.common under the names its code uses.
 */
public final class LayoutIds {
    public static final int dialogLoading = com.calnetro.common.R.layout.dialog_loading;
    public static final int refreshHeader = com.calnetro.common.R.layout.refresh_header;
    public static final int toastLayout = com.calnetro.common.R.layout.toast_layout;

    // the data-binding mapper's keys (DataBinderMapperImpl.InnerLayoutIdLookup names the layouts)
    public static final int a = com.calnetro.common.R.layout.activity_scan;
    public static final int b = com.calnetro.common.R.layout.activity_spash;
    public static final int c = com.calnetro.common.R.layout.activity_webview_with_header;
    public static final int e = com.calnetro.common.R.layout.dialog_agreement;
    public static final int f = com.calnetro.common.R.layout.dialog_alert;
    public static final int g = com.calnetro.common.R.layout.dialog_common_tips;
    public static final int h = com.calnetro.common.R.layout.dialog_confirm;
    public static final int i = com.calnetro.common.R.layout.dialog_edit;
    public static final int j = com.calnetro.common.R.layout.dialog_edit_with_unit;
    public static final int k = com.calnetro.common.R.layout.dialog_hide_coin_type;
    public static final int l = com.calnetro.common.R.layout.dialog_js_alert;
    public static final int m = com.calnetro.common.R.layout.dialog_js_confirm;
    public static final int n = com.calnetro.common.R.layout.dialog_progress;
    public static final int o = com.calnetro.common.R.layout.dialog_tips;
    public static final int p = com.calnetro.common.R.layout.dialog_view_loading;
    public static final int q = com.calnetro.common.R.layout.dialog_warn_tips;
    public static final int r = com.calnetro.common.R.layout.include_capacity_chart;
    public static final int t = com.calnetro.common.R.layout.include_observer_mode;
    public static final int u = com.calnetro.common.R.layout.include_refresh_recyclerview;
    public static final int v = com.calnetro.common.R.layout.include_tab_bar_horizontal;
    public static final int w = com.calnetro.common.R.layout.include_wheel;
    public static final int x = com.calnetro.common.R.layout.item_banner_card;
    public static final int y = com.calnetro.common.R.layout.item_block;
    public static final int z = com.calnetro.common.R.layout.item_coins;
    public static final int A = com.calnetro.common.R.layout.item_create_subaccount_agreement;
    public static final int B = com.calnetro.common.R.layout.item_create_subaccount_confirm_button;
    public static final int C = com.calnetro.common.R.layout.item_hint_with_dot;
    public static final int D = com.calnetro.common.R.layout.item_minepool_header;
    public static final int E = com.calnetro.common.R.layout.item_minepool_list_title;
    public static final int F = com.calnetro.common.R.layout.item_minepool_management;
    public static final int G = com.calnetro.common.R.layout.item_minepool_status;
    public static final int H = com.calnetro.common.R.layout.item_minepool_title;
    public static final int I = com.calnetro.common.R.layout.item_mining_pool_coin_type;
    public static final int J = com.calnetro.common.R.layout.item_mining_pool_coin_type_selection;
    public static final int K = com.calnetro.common.R.layout.item_mining_pool_create_sub_account_select_region;
    public static final int L = com.calnetro.common.R.layout.item_setting_blank;
    public static final int M = com.calnetro.common.R.layout.item_setting_confirm_button;
    public static final int N = com.calnetro.common.R.layout.item_setting_divider;
    public static final int O = com.calnetro.common.R.layout.item_setting_drop_down;
    public static final int P = com.calnetro.common.R.layout.item_setting_hint_with_icon;
    public static final int Q = com.calnetro.common.R.layout.item_setting_input_field;
    public static final int R = com.calnetro.common.R.layout.item_setting_input_field105;
    public static final int S = com.calnetro.common.R.layout.item_setting_input_field_with_button;
    public static final int T = com.calnetro.common.R.layout.item_setting_phone_input_field;
    public static final int U = com.calnetro.common.R.layout.item_setting_region_row;
    public static final int V = com.calnetro.common.R.layout.item_setting_row;
    public static final int W = com.calnetro.common.R.layout.item_setting_row_with_switch;
    public static final int X = com.calnetro.common.R.layout.item_setting_share_data_detail_name;
    public static final int Y = com.calnetro.common.R.layout.item_setting_tab;
    public static final int Z = com.calnetro.common.R.layout.item_setting_tips;
    public static final int a0 = com.calnetro.common.R.layout.item_tab;
    public static final int b0 = com.calnetro.common.R.layout.ppw_earn_tips;
    public static final int c0 = com.calnetro.common.R.layout.ppw_setting_tips;
    public static final int d0 = com.calnetro.common.R.layout.recycler_popup_window;
    public static final int f0 = com.calnetro.common.R.layout.view_icon;

    // the view models' names for the layouts their bindings are made for
    public static final int dialogJsAlert = com.calnetro.common.R.layout.dialog_js_alert;
    public static final int dialogJsConfirm = com.calnetro.common.R.layout.dialog_js_confirm;
    public static final int dialog_agreement = com.calnetro.common.R.layout.dialog_agreement;
    public static final int dialog_button = com.calnetro.common.R.layout.dialog_progress;
    public static final int dialog_confirm = com.calnetro.common.R.layout.dialog_confirm;
    public static final int dialog_warn_tips = com.calnetro.common.R.layout.dialog_warn_tips;
    public static final int dialog_content = com.calnetro.common.R.layout.dialog_alert;
    public static final int dialog_message = com.calnetro.common.R.layout.dialog_common_tips;
    public static final int dialog_recycler = com.calnetro.common.R.layout.dialog_tips;
    public static final int dialog_unit_edit = com.calnetro.common.R.layout.dialog_edit;
    public static final int dialog_edit_with_unit = com.calnetro.common.R.layout.dialog_edit_with_unit;
    public static final int dialog_wheel_picker = com.calnetro.common.R.layout.include_wheel;
    public static final int dialog_chip_select = com.calnetro.common.R.layout.dialog_hide_coin_type;
    public static final int popup_drop_down = com.calnetro.common.R.layout.recycler_popup_window;
    public static final int item_hint = com.calnetro.common.R.layout.ppw_earn_tips;
    public static final int ITEM_LABEL = com.calnetro.common.R.layout.ppw_setting_tips;
    public static final int item_action_button = com.calnetro.common.R.layout.item_setting_region_row;
    public static final int item_action_button_with_text = com.calnetro.common.R.layout.item_setting_row;
    public static final int itemAgreement = com.calnetro.common.R.layout.item_create_subaccount_agreement;
    public static final int itemButton = com.calnetro.common.R.layout.item_create_subaccount_confirm_button;
    public static final int itemCoinIcon = com.calnetro.common.R.layout.item_mining_pool_coin_type;
    public static final int item_coin = com.calnetro.common.R.layout.item_coins;
    public static final int itemCoinList = com.calnetro.common.R.layout.item_mining_pool_coin_type_selection;
    public static final int item_block_info = com.calnetro.common.R.layout.item_block;
    public static final int diffPadding = com.calnetro.common.R.layout.item_setting_divider;
    public static final int itemGroup = com.calnetro.common.R.layout.item_minepool_management;
    public static final int itemHeader = com.calnetro.common.R.layout.item_minepool_title;
    public static final int itemHint = com.calnetro.common.R.layout.item_hint_with_dot;
    public static final int form = com.calnetro.common.R.layout.item_setting_input_field_with_button;
    public static final int item_link = com.calnetro.common.R.layout.item_banner_card;
    public static final int itemMinepoolStatus = com.calnetro.common.R.layout.item_tab;
    public static final int itemMiner = com.calnetro.common.R.layout.item_minepool_status;
    public static final int observerListButton = com.calnetro.common.R.layout.include_observer_mode;
    public static final int itemSort = com.calnetro.common.R.layout.item_minepool_header;
    public static final int padding = com.calnetro.common.R.layout.item_setting_blank;
    public static final int spacer = com.calnetro.common.R.layout.item_setting_tips;
    public static final int text = com.calnetro.common.R.layout.item_setting_tab;
    public static final int itemSwitch = com.calnetro.common.R.layout.item_setting_row_with_switch;
    public static final int titleText = com.calnetro.common.R.layout.item_setting_share_data_detail_name;
    public static final int imageText = com.calnetro.common.R.layout.item_setting_hint_with_icon;
    public static final int itemWatcher = com.calnetro.common.R.layout.item_minepool_list_title;
    public static final int scan = com.calnetro.common.R.layout.activity_scan;
    public static final int splash = com.calnetro.common.R.layout.activity_spash;
    public static final int webviewHeader = com.calnetro.common.R.layout.activity_webview_with_header;
    public static final int recyclerPage = com.calnetro.common.R.layout.include_refresh_recyclerview;
    public static final int imageTextItem = com.calnetro.common.R.layout.view_icon;
    public static final int COMMON_TITLE_VIEW = com.calnetro.common.R.layout.common_title_view;
}
