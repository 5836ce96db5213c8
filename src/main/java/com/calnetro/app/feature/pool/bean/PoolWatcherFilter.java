package com.calnetro.app.feature.pool.bean;

import org.jetbrains.annotations.Nullable;

public final class PoolWatcherFilter {

    // True unless the account is in watcher mode or the subaccount is locked.
    public static final boolean isEligible(@Nullable PoolSubaccountAndWatcherVO poolSubaccountVO) {
        // A null VO passes both checks, so it counts as eligible.
        return (poolSubaccountVO == null || !poolSubaccountVO.isWatcherMode())
                && (poolSubaccountVO == null || !poolSubaccountVO.isSubaccountLocked());
    }
}
