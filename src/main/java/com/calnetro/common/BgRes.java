package com.calnetro.common;

/**
 * The drawable resources of com.calnetro.common under the names its code uses.
 */
public final class BgRes {
    public static final int bg_income_paid = R.drawable.bg_income_paid;
    public static final int bg_income_unpaid = R.drawable.bg_income_unpaid;
    public static final int btn_header_back = R.drawable.btn_header_back;
}
