/*
 * Paging constants: the first index is 0, a page holds 6 entries, and DATA reuses that same value.
 */
package com.calnetro.minepool;

public class IndexConstants {
    public static final int START_INDEX = 0;
    public static final int LIMIT = 6;
    public static final int DATA = LIMIT;

}
