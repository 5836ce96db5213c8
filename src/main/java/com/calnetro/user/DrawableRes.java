package com.calnetro.user;

/**
 * The drawable resources of com.calnetro.user under the names its code uses.
 */
public final class DrawableRes {
    public static final int logo = R.drawable.logo;
}
