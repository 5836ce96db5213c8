package com.calnetro.minepool;

/**
 * These alias R ids, so they follow the resource ids if those are regenerated.
 */
public final class WidgetIds {
    public static final int MOVE_BUTTON = R.id.tv_action;
    public static final int MOVE_LIST = R.id.listRecyclerView;
}
