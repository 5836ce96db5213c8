/*
 * Builds three int arrays, indexed by Status ordinal, that turn ERROR, LOADING and SUCCESS into
 * the case numbers 1, 2 and 3, so a switch on the number can take the place of a switch on the
 * enum.
 */
package com.calnetro.app.feature.dashboard.ui;

import com.calnetro.app.api.Status;

/**
 * Status 枚举的 switch 映射表
 */
public final class DashboardStatusMap {
    /**
     * Sized from Status.values(), so any Status constant not set in the static block maps to 0,
     * the int default, and matches no numbered case.
     */
    public static final int[] $SwitchMap$com$calnetro$app$api$Status = new int[Status.values().length];
    public static final int[] $SwitchMap$com$calnetro$app$api$Status$;
    public static final int[] $SwitchMap$com$calnetro$app$api$Status$$;

    static {
        Status status = Status.ERROR;
        $SwitchMap$com$calnetro$app$api$Status[status.ordinal()] = 1;
        Status status1 = Status.LOADING;
        $SwitchMap$com$calnetro$app$api$Status[status1.ordinal()] = 2;
        Status status2 = Status.SUCCESS;
        $SwitchMap$com$calnetro$app$api$Status[status2.ordinal()] = 3;
        $SwitchMap$com$calnetro$app$api$Status$ = new int[Status.values().length];
        $SwitchMap$com$calnetro$app$api$Status$[status.ordinal()] = 1;
        $SwitchMap$com$calnetro$app$api$Status$[status1.ordinal()] = 2;
        $SwitchMap$com$calnetro$app$api$Status$[status2.ordinal()] = 3;
        $SwitchMap$com$calnetro$app$api$Status$$ = new int[Status.values().length];
        $SwitchMap$com$calnetro$app$api$Status$$[status.ordinal()] = 1;
        $SwitchMap$com$calnetro$app$api$Status$$[status1.ordinal()] = 2;
        $SwitchMap$com$calnetro$app$api$Status$$[status2.ordinal()] = 3;
    }
}
