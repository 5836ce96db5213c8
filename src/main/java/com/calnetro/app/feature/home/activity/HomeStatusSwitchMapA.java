/*
 * Maps each Status ordinal to a switch case number, with ERROR as 1, LOADING as 2 and SUCCESS as
 * 3. Any other constant stays 0.
 */
package com.calnetro.app.feature.home.activity;

import com.calnetro.app.api.Status;

public final class HomeStatusSwitchMapA {
    public static final int[] $SwitchMap$com$calnetro$app$api$Status = new int[Status.values().length];

    static {
        $SwitchMap$com$calnetro$app$api$Status[Status.ERROR.ordinal()] = 1;
        $SwitchMap$com$calnetro$app$api$Status[Status.LOADING.ordinal()] = 2;
        $SwitchMap$com$calnetro$app$api$Status[Status.SUCCESS.ordinal()] = 3;
    }
}
