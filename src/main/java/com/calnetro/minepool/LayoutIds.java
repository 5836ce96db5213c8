/*
 * Gives the module's layout resource ids the names its binding mapper and screens use.
 */
package com.calnetro.minepool;

/**
 * The layout resources of com.calnetro.minepool under the names its code uses (the layouts of
 * DataBinderMapperImpl).
 */
public final class LayoutIds {
    public static final int activityMineMachineMove = R.layout.activity_minemachine_move;
    /**
     * Names and resources differ throughout; for example, itemCoinType is item_income_detail_title
     * and item_toggle is item_observer_available_link_header, so trace each layout by its resource
     * name.
     */
    public static final int itemAction = R.layout.item_group_add;
    public static final int itemCoinType = R.layout.item_income_detail_title;
    public static final int itemIncomeHistory = R.layout.item_income;
    public static final int itemInfo = R.layout.item_income_detail;
    public static final int itemOption = R.layout.item_bottom_recycler_view;
    public static final int itemWorkerTag = R.layout.item_minemachine_worker_name;
    public static final int item_toggle = R.layout.item_observer_available_link_header;
    public static final int subAccountItem = R.layout.item_observer_link;
    public static final int workerDetailItem = R.layout.item_run_status;
}
