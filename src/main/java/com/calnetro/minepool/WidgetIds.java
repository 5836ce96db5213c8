package com.calnetro.minepool;

/**
 * The back-arrow drawables (normal and highlighted headers). These alias R ids, so they follow the
 * resource ids if those are regenerated.
 */
public final class WidgetIds {
    public static final int MOVE_BUTTON = R.drawable.move_button;
    public static final int MOVE_LIST = R.drawable.move_list;
    public static final int back = R.drawable.ic_back;
}
