/*
 * Abstract data binding for a layout with a ConstraintLayout container and a name TextView,
 * holding two bindable variables, a LanguageVO and a selected index; the concrete subclass
 * implements both setters and the getters return the stored fields.
 */
package com.calnetro.app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.calnetro.app.feature.mine.bean.LanguageVO;

public abstract class LanguageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView nameText;

  @Bindable
  protected LanguageVO mLanguage;

  /**
   * A boxed Integer that stays null until setSelectedIndex runs; callers unboxing getSelectedIndex
   * must handle null.
   */
  @Bindable
  protected Integer mSelectedIndex;

  protected LanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container,
      TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.nameText = nameText;
  }

  public abstract void setLanguage(@Nullable LanguageVO language);

  @Nullable
  public LanguageVO getLanguage() {
    return mLanguage;
  }

  public abstract void setSelectedIndex(@Nullable Integer selectedIndex);

  @Nullable
  public Integer getSelectedIndex() {
    return mSelectedIndex;
  }
}
