package com.calnetro.user;

/**
 * The string resources of com.calnetro.user under the names its code uses.
 */
public final class StringRes {
    public static final int copySuccess = R.string.copy_success;
    public static final int deleteSuccess = R.string.delete_success;
    public static final int loading = R.string.loading;
    public static final int noteDialogTitle = R.string.note_dialog_title;
    public static final int switching_dialog_title = R.string.switching_dialog_title;
    public static final int watcher_dashboard_tip = R.string.watcher_dashboard_tip;
}
