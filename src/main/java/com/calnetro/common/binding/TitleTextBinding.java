/*
 * Exposes the title and subtitle text views of a titled text layout and holds a bindable
 * TextColorViewModel for subclasses to set and read while binding.
 */
package com.calnetro.common.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calnetro.common.viewmodel.TextColorViewModel;

public abstract class TitleTextBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final TextView subtitleText;

  @Bindable
  protected TextColorViewModel viewModel;

  protected TitleTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
