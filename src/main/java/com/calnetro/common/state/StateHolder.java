/*
 * Declares one accessor that returns a non-null SelectionState for the implementer.
 */
package com.calnetro.common.state;

import org.jetbrains.annotations.NotNull;

/**
 * State holder.
 */
public interface StateHolder {

  @NotNull SelectionState getState();
}
