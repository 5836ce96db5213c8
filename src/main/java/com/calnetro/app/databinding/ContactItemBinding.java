package com.calnetro.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calnetro.app.feature.mine.bean.ContactItemVO;

/**
 * Base class for a contact row. Subclasses bind ContactItemVO through setContactItem.
 */
public abstract class ContactItemBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final AppCompatTextView valueText;

  public final TextView labelText;

  @Bindable
  protected ContactItemVO contactItem;

  /**
   * valueText takes contactValue and labelText takes contactLabel, so argument order matters.
   */
  protected ContactItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, AppCompatTextView contactValue, TextView contactLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.valueText = contactValue;
    this.labelText = contactLabel;
  }

  public abstract void setContactItem(ContactItemVO contactItem);
}
