package com.calnetro.home;

/**
 * Because they are assigned in a static block, callers never inline these values.
 */
public class BindingConstants {
  public static final int allId;
  public static final int adapterId;
  static {
    allId = 0;
    adapterId = 6;
  }
}
