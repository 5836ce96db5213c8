package com.calnetro.user;

/**
 * The drawable resources of com.calnetro.user under the names its code uses.
 */
public final class DrawableRes {
    public static final int logo = R.drawable.logo;
    public static final int arrow_left = R.drawable.ic_back;
    public static final int ic_back = R.drawable.ic_back;
}
