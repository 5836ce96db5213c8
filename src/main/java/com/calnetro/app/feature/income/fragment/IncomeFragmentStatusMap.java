/*
 * Fills two separate int arrays indexed by Status ordinal with the same mapping, ERROR to 1,
 * LOADING to 2 and SUCCESS to 3, so that a switch can use the number in place of the enum.
 */
package com.calnetro.app.feature.income.fragment;

import com.calnetro.app.api.Status;

/**
 * Status 枚举的 switch 映射表
 **/
public final class IncomeFragmentStatusMap {
    public static final int[] $SwitchMap$com$calnetro$app$api$Status = new int[Status.values().length];
    public static final int[] $SwitchMap$com$calnetro$app$api$Status$;

    static {
        Status status = Status.ERROR;
        $SwitchMap$com$calnetro$app$api$Status[status.ordinal()] = 1;
        Status status1 = Status.LOADING;
        $SwitchMap$com$calnetro$app$api$Status[status1.ordinal()] = 2;
        Status status2 = Status.SUCCESS;
        $SwitchMap$com$calnetro$app$api$Status[status2.ordinal()] = 3;
        // Assigned in the static block after the first array is filled, reusing the same three
        // Status locals, and any ordinal not listed remains 0.
        $SwitchMap$com$calnetro$app$api$Status$ = new int[Status.values().length];
        $SwitchMap$com$calnetro$app$api$Status$[status.ordinal()] = 1;
        $SwitchMap$com$calnetro$app$api$Status$[status1.ordinal()] = 2;
        $SwitchMap$com$calnetro$app$api$Status$[status2.ordinal()] = 3;
    }
}
