/*
 * Abstract base for the item_message binding, holding the title and message TextViews and the
 * bindable IconTextItemViewModel that ItemMessageBindingImpl sets. The constructor takes titleText
 * before messageText, the reverse of field declaration order.
 */
package com.calnetro.user.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calnetro.user.viewmodel.item.IconTextItemViewModel;

public abstract class ItemMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected IconTextItemViewModel mViewModel;

  protected ItemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageText = messageText;
    this.titleText = titleText;
  }
}
