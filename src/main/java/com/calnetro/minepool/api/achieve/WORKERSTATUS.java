/*
 * Four worker status values, with ALL next to three specific states.
 */
package com.calnetro.minepool.api.achieve;

public enum WORKERSTATUS {
    ACTIVE,
    INACTIVE,
    DEAD,
    ALL
}
