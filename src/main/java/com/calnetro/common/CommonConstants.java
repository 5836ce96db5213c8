package com.calnetro.common;

/**
 * These are compile-time constants, so callers inline them; changing a value needs callers
 * recompiled.
 */
public class CommonConstants {
    public static final int KIND_BTC = 0;
    public static final int MAX_LEVEL = 6;
}
