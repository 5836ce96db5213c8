/*
 * Declares the views and the one bindable value of a subaccount setting item. The views are a
 * container, a close icon, a title and two lines, and the value is a ContentItem held in
 * mListener. setListener is abstract, and getListener returns the stored value, which may be null.
 */
package com.calnetro.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.calnetro.app.feature.mine.dialog.SubaccountSettingDialog.ContentItem;

public abstract class SubaccountSettingBinding extends ViewDataBinding {
  @NonNull
  public final View bottomLine;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View rightGapLine;

  @Bindable
  protected ContentItem mListener;

  /**
   * Stores the five views in the order the subclass passes them. They never change after
   * construction.
   */
  protected SubaccountSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomLine,
      ConstraintLayout container,
      ImageView closeIcon,
      TextView titleText,
      View rightGapLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.container = container;
    this.closeIcon = closeIcon;
    this.titleText = titleText;
    this.rightGapLine = rightGapLine;
  }

  public abstract void setListener(@Nullable ContentItem listener);

  @Nullable
  public ContentItem getListener() {
    return mListener;
  }
}
