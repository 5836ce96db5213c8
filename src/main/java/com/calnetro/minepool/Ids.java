/*
 * Gives view ids from the module's layouts the names its binding classes use; each field holds an
 * R.id value for id-based view lookups.
 */
package com.calnetro.minepool;

/**
 * The view ids of com.calnetro.minepool under the names its binding classes use.
 */
public final class Ids {
    public static final int view = R.id.view;
    public static final int relativeLayout = R.id.relative_layout;
    public static final int imageView = R.id.image_view;
    public static final int statusLayout = R.id.status_layout;
    public static final int editText = R.id.edit_text;
    /**
     * Every name in this class but linearLayout is its resource name in camel case; this one holds
     * machine_stop_work_machine_rl_add, so trace the view by that resource name.
     */
    public static final int linearLayout = R.id.machine_stop_work_machine_rl_add;
    public static final int secondRelativeLayout = R.id.second_relative_layout;
    public static final int rootLayout = R.id.root_layout;
    public static final int tagLayout = R.id.tag_layout;
    public static final int textView = R.id.text_view;
    public static final int toggleTitleText = R.id.toggle_title_text;
    public static final int orderContentLayout = R.id.order_content_layout;
    public static final int orderIncomeLayout = R.id.order_income_layout;
    public static final int orderIconImage = R.id.order_icon_image;
    public static final int orderDividerView = R.id.order_divider_view;
    public static final int firstImage = R.id.first_image;
    public static final int secondImage = R.id.second_image;
    public static final int infoItemLabel = R.id.info_item_label;
    public static final int close = R.id.close;
}
