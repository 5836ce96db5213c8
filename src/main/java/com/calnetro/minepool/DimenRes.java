package com.calnetro.minepool;

/**
 * The dimension resources of com.calnetro.minepool under the names its code uses.
 */
public final class DimenRes {
    public static final int infoMarginTop = R.dimen.info_margin_top;
}
