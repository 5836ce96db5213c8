package com.calnetro.common;

/**
 * Data binding variable ids used by this module's binding classes. The values are the app-wide
 * ones: a layout's view model variable ({@code data} or {@code viewModel}) is always 6.
 */
public class BR {
  public static final int _all = 0;

  public static final int data = 6;

  public static final int viewModel = 6;
}
