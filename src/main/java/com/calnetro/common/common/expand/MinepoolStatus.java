/*
 * The four states a mining pool can be in.
 */
package com.calnetro.common.common.expand;

public enum MinepoolStatus {
    ACTIVE,
    INACTIVE,
    DEAD,
    INVISIBLE
}
