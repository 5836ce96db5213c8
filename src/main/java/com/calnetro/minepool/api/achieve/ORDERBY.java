/*
 * Fields a list can be sorted by, plus an IGNORE choice.
 */
package com.calnetro.minepool.api.achieve;

public enum ORDERBY {
    NAME,
    REAL_POWER,
    DAY_POWER,
    ACCEPT,
    REJECT,
    TIME,
    IGNORE
}
