/*
 * Abstract binding for the push-detail layout. It holds final references to the title bar, refresh
 * layout and message text views, plus a bindable MessagePushData field that concrete subclasses
 * set through setMessage. All the static inflate and bind methods lead to ViewDataBinding's
 * inflateInternal or bind, tied to R.layout.activity_push_detail. Callers therefore get a subclass
 * instance without naming it, and the overloads without a component use DataBindingUtil's default
 * component.
 */
package com.calnetro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.calnetro.app.android.R;
import com.calnetro.app.feature.home.bean.MessagePushData;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class MessagePushBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView titleBackIv;

  @NonNull
  public final RelativeLayout titleBackLayout;

  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View topGap;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView viewDetailBtn;

  /**
   * getMessage reads this field, and subclasses write it through setMessage.
   */
  @Bindable
  protected MessagePushData mMessage;

  /**
   * Each view argument is stored as given. The superclass receives the component, the root and the
   * count of observed local fields.
   */
  protected MessagePushBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout contentLayout, TextView tvText, TextView tvTime, SmartRefreshLayout refreshLayout, ImageView titleBackIv, RelativeLayout titleBackLayout, RelativeLayout titleRl, TextView tvTitle, View topGap, TextView type, TextView viewDetailBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.tvText = tvText;
    this.tvTime = tvTime;
    this.refreshLayout = refreshLayout;
    this.titleBackIv = titleBackIv;
    this.titleBackLayout = titleBackLayout;
    this.titleRl = titleRl;
    this.tvTitle = tvTitle;
    this.topGap = topGap;
    this.type = type;
    this.viewDetailBtn = viewDetailBtn;
  }

  public abstract void setMessage(@Nullable MessagePushData message);

  @Nullable
  public MessagePushData getMessage() {
    return mMessage;
  }

  @NonNull
  public static MessagePushBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root and attachToRoot keep LayoutInflater's usual meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessagePushBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_push_detail and returns its binding typed as
    // MessagePushBinding.
    return ViewDataBinding.<MessagePushBinding>inflateInternal(inflater, R.layout.activity_push_detail, root, attachToRoot, component);
  }

  @NonNull
  public static MessagePushBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and the view is not attached, so the caller adds the returned root
    // itself.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static MessagePushBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessagePushBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast expects that view's layout binding to be a
    // MessagePushBinding.
    return (MessagePushBinding) bind(component, view, R.layout.activity_push_detail);
  }
}
