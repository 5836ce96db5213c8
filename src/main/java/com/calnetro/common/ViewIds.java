package com.calnetro.common;

/**
 * The id resources of com.calnetro.common under the names its code uses.
 */
public final class ViewIds {
    public static final int arrow = R.id.arrow;
    public static final int loadingView = R.id.loading_view;
    public static final int progress = R.id.progress;
    public static final int title = R.id.title;
    public static final int toastMessage = R.id.toast_message;
}
