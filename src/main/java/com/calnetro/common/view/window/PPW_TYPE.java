/*
 * Defines three enum constants, EARN, EFFECTIVE and INVALID, with no fields or methods.
 */
package com.calnetro.common.view.window;

public enum PPW_TYPE {
  EARN, EFFECTIVE, INVALID
}
