package com.calnetro.user;

/**
 * Data binding variable ids used by this module's binding classes ({@code all} is another name
 * for {@code _all}). The view model variable is 6, as in {@link BindingVariables}.
 */
public class BR {
  public static final int _all = 0;

  public static final int all = 0;

  public static final int viewModel = 6;
}
