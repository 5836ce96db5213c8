/*
 * Four int constants set in a static block: final, yet not compile-time constants, so they cannot
 * serve as switch case labels.
 */
package com.calnetro.home;

final public class LayoutResIds {
  public static final int firstLayoutId;
  public static final int secondLayoutId;
  public static final int thirdLayoutId;
  public static final int fourthLayoutId;
  static {
    firstLayoutId = 2131558525;
    secondLayoutId = 2131558554;
    thirdLayoutId = 2131558599;
    fourthLayoutId = 2131558629;
  }
}
