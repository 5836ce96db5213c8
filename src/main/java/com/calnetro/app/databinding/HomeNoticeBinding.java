/*
 * Abstract holder for a notice row: one text view, two icons and the bindable HomeNotice that the
 * abstract setNotice receives.
 */
package com.calnetro.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.calnetro.app.feature.home.bean.HomeNotice;

public abstract class HomeNoticeBinding extends ViewDataBinding {
  @NonNull
  public final TextView valueText;

  @NonNull
  public final ImageView noticeIcon;

  @NonNull
  public final ImageView noticeMoreIcon;

  /**
   * Returned as is by getNotice; null while nothing has been assigned.
   */
  @Bindable
  protected HomeNotice mNotice;

  protected HomeNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView valueText,
      ImageView noticeIcon,
      ImageView noticeMoreIcon) {
    // Only stores the three views; nothing is bound at construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.valueText = valueText;
    this.noticeIcon = noticeIcon;
    this.noticeMoreIcon = noticeMoreIcon;
  }

  public abstract void setNotice(@Nullable HomeNotice notice);

  @Nullable
  public HomeNotice getNotice() {
    return mNotice;
  }
}
