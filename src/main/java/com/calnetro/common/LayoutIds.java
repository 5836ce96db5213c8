package com.calnetro.common;

/**
 * The layout resources of com.calnetro.common under the names its code uses.
 */
public final class LayoutIds {
    public static final int dialogLoading = R.layout.dialog_loading;
    public static final int refreshHeader = R.layout.refresh_header;
    public static final int toastLayout = R.layout.toast_layout;
}
