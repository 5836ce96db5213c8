/*
 * Declares read and write access to a selection item's visibility, adapter position and checked
 * flag, plus reset.
 */
package com.calnetro.common.state;

/**
 * The state of selection
 */
public interface SelectionState {

  boolean isVisible();

  void setVisible(boolean visible);

  void setPosition(int adapterPosition);

  int getPosition();

  void reset();

  boolean isChecked();

  void setChecked(boolean checked);
}
