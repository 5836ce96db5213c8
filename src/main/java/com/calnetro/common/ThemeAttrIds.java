/*
 * Holds three int constants written as fixed literals; nothing here computes or checks them.
 */
package com.calnetro.common;

/**
 * 资源 ID 常量。
 */
public final class ThemeAttrIds {
    public static final int attrPrimaryColor = 2130771992;

    public static final int attrAccentColor = 2130771993;

    public static final int attrDividerColor = 2130772018;
}
