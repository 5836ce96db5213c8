/*
 * Holds one array indexed by Status ordinal with ERROR as 1, LOADING as 2 and SUCCESS as 3 for
 * switching by int, and any Status not set here reads 0.
 */
package com.calnetro.app.feature.income.fragment;

import com.calnetro.app.api.Status;

/**
 * Status 枚举的 switch 映射表
 **/
public final class IncomeFragmentStatusMapC {
    public static final int[] $SwitchMap$com$calnetro$app$api$Status = new int[Status.values().length];

    static {
        $SwitchMap$com$calnetro$app$api$Status[Status.ERROR.ordinal()] = 1;
        $SwitchMap$com$calnetro$app$api$Status[Status.LOADING.ordinal()] = 2;
        $SwitchMap$com$calnetro$app$api$Status[Status.SUCCESS.ordinal()] = 3;
    }
}
