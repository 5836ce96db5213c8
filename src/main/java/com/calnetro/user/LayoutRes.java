package com.calnetro.user;

/**
 * The layout resources of com.calnetro.user under the names its code uses (the layouts of
 * DataBinderMapperImpl).
 */
public final class LayoutRes {
    public static final int item_watcher_auth = R.layout.item_setting_watcher_detail_auth;
    public static final int item_drop_down_select = R.layout.item_setting_spinner;
    public static final int itemSettingShareDataDetail = R.layout.item_watcher_detail_item;
}
