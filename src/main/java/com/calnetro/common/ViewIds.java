/*
 * Exposes view id resources as public static ints, each holding the R.id value on its right, so
 * code finds views through these names. Several ids are published under more than one constant:
 * title, message, left_icon and right_icon each appear two or three times. A findViewById with any
 * of those constants returns the same view. The ids only name views; which layout contains a given
 * id is decided by the layouts.
 */
package com.calnetro.common;

/**
 * The id resources of com.calnetro.common under the names its code uses.
 */
public final class ViewIds {
    public static final int arrow = R.id.arrow;
    public static final int loadingView = R.id.loading_view;
    public static final int progress = R.id.progress;
    /**
     * R.id.title is also exposed as headerText and TITLE below; all three are the same id.
     */
    public static final int title = R.id.title;
    public static final int toastMessage = R.id.toast_message;
    public static final int INPUT_LAYOUT = R.id.input_layout;
    public static final int LEFT_BUTTON = R.id.left_button;
    public static final int PICKER_LAYOUT = R.id.picker_layout;
    public static final int PICKER_WHEEL = R.id.picker_wheel;
    public static final int RIGHT_BUTTON = R.id.right_button;
    public static final int actionIcon = R.id.action_icon;
    public static final int barrier = R.id.barrier;
    public static final int btn_cancel = R.id.btn_cancel;
    public static final int btn_confirm = R.id.btn_confirm;
    public static final int captionView = R.id.caption_view;
    public static final int checkBox = R.id.check_box;
    public static final int chipGroup = R.id.chip_group;
    public static final int container = R.id.container;
    public static final int contentLayout = R.id.content_layout;
    public static final int dividerBottom = R.id.divider_bottom;
    public static final int dividerTop = R.id.divider_top;
    public static final int emptyLayout = R.id.empty_layout;
    public static final int errorLayout = R.id.error_layout;
    public static final int footerView = R.id.footer_view;
    public static final int gifView = R.id.gif_view;
    public static final int guideline = R.id.guideline;
    public static final int guideline2 = R.id.guideline2;
    public static final int headerView = R.id.header_view;
    public static final int imageView = R.id.image_view;
    public static final int label = R.id.label;
    public static final int labelSpacer = R.id.label_spacer;
    public static final int labelText = R.id.label_text;
    public static final int leftIcon = R.id.left_icon;
    public static final int lineChart = R.id.line_chart;
    public static final int qrCodeView = R.id.qr_code_view;
    public static final int rightIcon = R.id.right_icon;
    public static final int scrollView = R.id.scroll_view;
    public static final int spacer = R.id.spacer;
    public static final int spacerText = R.id.spacer_text;
    public static final int statusLayout = R.id.status_layout;
    public static final int status_view = R.id.status_view;
    public static final int switchView = R.id.switch_view;
    public static final int titleText = R.id.title_text;
    public static final int titleView = R.id.title_view;
    public static final int top_view = R.id.top_view;
    /**
     * Same id as scrollText below, so a view found by one is found by the other.
     */
    public static final int message = R.id.message;
    public static final int confirm = R.id.confirm;
    public static final int cancel = R.id.cancel;

    // the web page's JS alert/confirm dialogs (JsAlertDialog, JsConfirmDialog) look these views up as title and message
    public static final int headerText = R.id.title;
    public static final int scrollText = R.id.message;
    /**
     * markerContent has its own id, not shared with any other constant here.
     */
    public static final int markerContent = R.id.marker_content;

    // CommonTitleView's views
    public static final int LEFT_LAYOUT = R.id.left_layout;
    /**
     * LEFT_ICON and RIGHT_ICON in this block reuse the ids already published as leftIcon and
     * rightIcon, and TITLE reuses title.
     */
    public static final int LEFT_ICON = R.id.left_icon;
    public static final int LEFT_TEXT = R.id.left_text;
    public static final int TITLE = R.id.title;
    public static final int TITLE_ICON = R.id.title_icon;
    public static final int RIGHT_LAYOUT = R.id.right_layout;
    public static final int RIGHT_TEXT = R.id.right_text;
    public static final int RIGHT_ICON = R.id.right_icon;
}
