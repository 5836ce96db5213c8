package com.calnetro.common;

/**
 * These are compile-time constants, so callers inline them; changing a value needs callers
 * recompiled.
 */
public class CommonConstants {
    /** The field id of a change of the whole object (BR._all). */
    public static final int KIND_NONE = 0;
    /** The data-binding variable id of a layout's view model (BR.data). */
    public static final int MAX_LEVEL = 6;
    /** The same ids under their BR names. */
    public static final int _all = KIND_NONE;
    public static final int data = MAX_LEVEL;
}
