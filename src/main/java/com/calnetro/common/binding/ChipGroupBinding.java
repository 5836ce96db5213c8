/*
 * Keeps the Material ChipGroup of a chip layout for callers, passing the binding component, root
 * view and count of observed slots on to ViewDataBinding.
 */
package com.calnetro.common.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;

public abstract class ChipGroupBinding extends ViewDataBinding {
  @NonNull
  public final ChipGroup chipGroup;

  protected ChipGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChipGroup chipGroup, TextView labelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipGroup = chipGroup;
  }
}
