/*
 * Builds two identical tables from a Status ordinal to a switch case number: ERROR 1, LOADING 2,
 * SUCCESS 3, and 0 for any other constant.
 */
package com.calnetro.app.feature.home.activity;

import com.calnetro.app.api.Status;

public final class HomeStatusSwitchMapC {
    public static final int[] $SwitchMap$com$calnetro$app$api$Status = new int[Status.values().length];
    public static final int[] $SwitchMap$com$calnetro$app$api$Status$;

    static {
        Status status = Status.ERROR;
        $SwitchMap$com$calnetro$app$api$Status[status.ordinal()] = 1;
        Status status1 = Status.LOADING;
        $SwitchMap$com$calnetro$app$api$Status[status1.ordinal()] = 2;
        Status status2 = Status.SUCCESS;
        $SwitchMap$com$calnetro$app$api$Status[status2.ordinal()] = 3;
        // The second table is created only after the first is filled, and it reuses the same three
        // Status locals so both tables give the same numbers.
        $SwitchMap$com$calnetro$app$api$Status$ = new int[Status.values().length];
        $SwitchMap$com$calnetro$app$api$Status$[status.ordinal()] = 1;
        $SwitchMap$com$calnetro$app$api$Status$[status1.ordinal()] = 2;
        $SwitchMap$com$calnetro$app$api$Status$[status2.ordinal()] = 3;
    }
}
