/*
 * Exposes one layout id constant, assigned once during static initialization.
 */
package com.calnetro.user;

public final class LayoutIds {

  public static final int layoutId;
      
  static {
    layoutId = 2130903042;
  }

}
