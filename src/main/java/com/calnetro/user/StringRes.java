/*
 * Aliases the user module's string resources so its code reaches them through one class; each
 * constant simply equals the matching R.string id.
 */
package com.calnetro.user;

/**
 * The string resources of com.calnetro.user under the names its code uses.
 */
public final class StringRes {
    /**
     * copySuccess, deleteSuccess, noteDialogTitle and selectRegionCode are camelCase names for
     * snake_case resources; every other constant keeps the resource's own name.
     */
    public static final int copySuccess = R.string.copy_success;
    public static final int deleteSuccess = R.string.delete_success;
    /**
     * loading and str_loading point to two distinct resources, so changing one text does not
     * change the other.
     */
    public static final int loading = R.string.loading;
    public static final int noteDialogTitle = R.string.note_dialog_title;
    public static final int switching_dialog_title = R.string.switching_dialog_title;
    public static final int watcher_dashboard_tip = R.string.watcher_dashboard_tip;
    public static final int selectRegionCode = R.string.select_region_code;
    public static final int hint_watcher_add = R.string.hint_watcher_add;
    public static final int la_loading_creating_watcher_status = R.string.la_loading_creating_watcher_status;
    public static final int label_watcher_hint = R.string.label_watcher_hint;
    /**
     * Each alias copies an R id, so renaming or removing a string resource breaks compilation in
     * this class first.
     */
    public static final int str_contact_add_contact = R.string.str_contact_add_contact;
    public static final int str_contact_default_region = R.string.str_contact_default_region;
    public static final int str_contact_edit_contact = R.string.str_contact_edit_contact;
    public static final int str_contact_email = R.string.str_contact_email;
    public static final int str_contact_email_hint = R.string.str_contact_email_hint;
    public static final int str_contact_note = R.string.str_contact_note;
    public static final int str_contact_note_empty = R.string.str_contact_note_empty;
    public static final int str_contact_note_hint = R.string.str_contact_note_hint;
    public static final int str_contact_phone = R.string.str_contact_phone;
    public static final int str_contact_phone_email_empty = R.string.str_contact_phone_email_empty;
    public static final int str_contact_phone_hint = R.string.str_contact_phone_hint;
    public static final int str_contact_submit = R.string.str_contact_submit;
    public static final int str_loading = R.string.str_loading;
    public static final int str_setting_miner = R.string.str_setting_miner;
    public static final int str_setting_watcher_link = R.string.str_setting_watcher_link;
    /**
     * tip_copy_watcher_to_clipboard and its _when_updated variant are separate resources with
     * separate texts.
     */
    public static final int tip_copy_watcher_to_clipboard = R.string.tip_copy_watcher_to_clipboard;
    public static final int tip_copy_watcher_to_clipboard_when_updated = R.string.tip_copy_watcher_to_clipboard_when_updated;
    public static final int title_watcher_add = R.string.title_watcher_add;
}
