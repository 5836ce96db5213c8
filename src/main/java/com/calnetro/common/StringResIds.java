/*
 * Holds three int constants, two written as literals and one copied from R.style.chip_style.
 */
package com.calnetro.common;

/**
 * 资源 ID 常量。
 */
public final class StringResIds {
    public static final int dialogTitleText = 2131821208;

    public static final int dialogMessageText = 2131821209;
    public static final int chip_style = R.style.chip_style;
}
