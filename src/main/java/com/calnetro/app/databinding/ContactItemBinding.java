/*
 * Abstract binding for a contact row that exposes its container, label text and value text views
 * and holds the ContactItemVO the row shows. A concrete subclass must implement setContactItem,
 * while getContactItem returns whatever is stored in mContactItem, or null before any item is
 * stored.
 */
package com.calnetro.app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.calnetro.app.feature.mine.bean.ContactItemVO;

public abstract class ContactItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView valueText;

  @NonNull
  public final TextView labelText;

  @Bindable
  protected ContactItemVO mContactItem;

  protected ContactItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container,
      AppCompatTextView valueText,
      TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.valueText = valueText;
    this.labelText = labelText;
  }

  public abstract void setContactItem(@Nullable ContactItemVO contactItem);

  @Nullable
  public ContactItemVO getContactItem() {
    return mContactItem;
  }
}
