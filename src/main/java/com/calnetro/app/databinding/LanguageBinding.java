package com.calnetro.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calnetro.app.feature.mine.bean.LanguageVO;

/**
 * Binding for one language row; the concrete subclass applies mLanguage and mPosition to the
 * views.
 */
public abstract class LanguageBinding extends ViewDataBinding {
  public final ConstraintLayout itemLayout;

  public final TextView tvName;

  @Bindable
  protected LanguageVO mLanguage;

  /**
   * Boxed Integer, so the position may be null until it is set.
   */
  @Bindable
  protected Integer mPosition;

  protected LanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout itemLayout, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayout = itemLayout;
    this.tvName = tvName;
  }

  public abstract void setLanguage(LanguageVO language);

  public abstract void setPosition(Integer position);
}
