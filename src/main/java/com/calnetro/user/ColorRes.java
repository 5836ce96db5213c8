/*
 * Gives the user screens' colour resources short names; minerSettingBackground and
 * shareDataBackground differ from their resource names (user_miner_setting_background,
 * user_share_data_background).
 */
package com.calnetro.user;

/**
 * Colour ids of the user screens.
 */
public final class ColorRes {
    public static final int color_background = R.color.color_background;
    public static final int color_background_eeeeee_232323 = R.color.color_background_eeeeee_232323;
    public static final int color_text_d0222237_dfe2e5 = R.color.color_text_d0222237_dfe2e5;
    public static final int color_text_e5252537_616264 = R.color.color_text_e5252537_616264;
    public static final int color_title_text = R.color.color_title_text;
    public static final int minerSettingBackground = R.color.user_miner_setting_background;
    public static final int shareDataBackground = R.color.user_share_data_background;

    /**
     * Private so this constant holder cannot be instantiated from outside.
     */
    private ColorRes() {
    }
}
