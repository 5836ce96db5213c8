package io.galvafen.library;

/**
 * Data binding variable ids of this module's layouts. The values are the app-wide ones (see
 * io.galvafen.viewmodel.BR), so don't renumber.
 */
public class BR {
  public static final int _all = 0;

  public static final int adapter = 1;

  public static final int data = 6;

  public static final int vh = 25;
}
