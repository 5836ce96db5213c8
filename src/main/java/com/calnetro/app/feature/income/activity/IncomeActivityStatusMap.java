/*
 * Maps each Status ordinal to a case number, ERROR to 1, LOADING to 2 and SUCCESS to 3, for
 * switching on Status by int, and any other ordinal stays 0.
 */
package com.calnetro.app.feature.income.activity;

import com.calnetro.app.api.Status;

/**
 * Status 枚举的 switch 映射表
 **/
public final class IncomeActivityStatusMap {
    public static final int[] $SwitchMap$com$calnetro$app$api$Status = new int[Status.values().length];

    static {
        $SwitchMap$com$calnetro$app$api$Status[Status.ERROR.ordinal()] = 1;
        $SwitchMap$com$calnetro$app$api$Status[Status.LOADING.ordinal()] = 2;
        $SwitchMap$com$calnetro$app$api$Status[Status.SUCCESS.ordinal()] = 3;
    }
}
