package com.calnetro.user;

/**
 * The dimension resources of com.calnetro.user under the names its code uses.
 */
public final class DimenRes {
    public static final int drop_down_offset = R.dimen.drop_down_offset;
}
