package com.calnetro.home;

/**
 * The dimension resources of com.calnetro.home under the names its code uses.
 */
public final class HomeDimens {
    public static final int coin_item_margin = R.dimen.coin_item_margin;
    public static final int coin_item_size = R.dimen.coin_item_size;
}
