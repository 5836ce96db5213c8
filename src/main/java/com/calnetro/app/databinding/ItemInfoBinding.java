/*
 * Abstract binding base for an info item row. It stores the icon image, the hash value text, the
 * hash value unit text, the name text and the top gap view as final fields, once ViewDataBinding
 * has taken the root and the local field count. It holds no data variables, and a subclass
 * supplies the views in this parameter order.
 */
package com.calnetro.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView hashValue;

  @NonNull
  public final TextView hashValueUnit;

  @NonNull
  public final TextView name;

  @NonNull
  public final View topGap;

  protected ItemInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage,
      TextView hashValue,
      TextView hashValueUnit,
      TextView name,
      View topGap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.hashValue = hashValue;
    this.hashValueUnit = hashValueUnit;
    this.name = name;
    this.topGap = topGap;
  }
}
