/*
 * Holds a close ImageView and a message TextView with one bindable DialogSettingBean. There are no
 * inflate or bind factories, and the class is abstract, so an instance only comes from a subclass.
 */
package com.calnetro.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.calnetro.app.feature.pool.dialog.DialogSettingBean;

public abstract class DialogItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView messageText;

  @Bindable
  protected DialogSettingBean mDialogItem;

  protected DialogItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIcon,
      TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.messageText = messageText;
  }

  /**
   * Abstract, so the subclass decides how the bean, which may be null, reaches the views.
   */
  public abstract void setDialogItem(@Nullable DialogSettingBean dialogItem);

  @Nullable
  public DialogSettingBean getDialogItem() {
    return mDialogItem;
  }
}
