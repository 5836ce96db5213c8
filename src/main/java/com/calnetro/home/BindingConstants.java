package com.calnetro.home;

/**
 * Because they are assigned in a static block, callers never inline these values.
 */
public class BindingConstants {
  public static final int allId;
  public static final int adapterId;
  /** The same two ids under the names some binding classes use. */
  public static final int _all, all, adapter;
  static {
    allId = 0;
    adapterId = 6;
    _all = all = allId;
    adapter = adapterId;
  }
}
