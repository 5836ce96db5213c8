/*
 * Exposes the nine views of the import tips dialog as public final fields and offers static
 * inflate and bind methods for R.layout.dialog_import_tips. Overloads without a component pass
 * DataBindingUtil's default one. The overload that takes only an inflater inflates with no parent
 * and no attach. The class is abstract, declares no bindable variables, and its instances come
 * from inflate or bind.
 */
package com.calnetro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.calnetro.app.android.R;

/**
 * Binding of dialog_import_tips, the full-screen tips about importing: title, content, the link to the details and the close button.
 */
public abstract class BaseConfirmDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttonLl;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final View contentBottomLine;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final View linkDivider;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout topContainer;

  /**
   * Takes views already cast by the concrete subclass and hands _localFieldCount unchanged to
   * ViewDataBinding.
   */
  protected BaseConfirmDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout buttonLl, TextView btnClose, View contentBottomLine, TextView tvContent, TextView tvLink, View linkDivider, View statusBarView, TextView tvTitle, ConstraintLayout topContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLl = buttonLl;
    this.btnClose = btnClose;
    this.contentBottomLine = contentBottomLine;
    this.tvContent = tvContent;
    this.tvLink = tvLink;
    this.linkDivider = linkDivider;
    this.statusBarView = statusBarView;
    this.tvTitle = tvTitle;
    this.topContainer = topContainer;
  }

  @NonNull
  public static BaseConfirmDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns null unless a default component was set, and a null component is
    // allowed here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseConfirmDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument only sets the returned type; the layout id decides which binding is made,
    // so it must stay dialog_import_tips.
    return ViewDataBinding.<BaseConfirmDialogBinding>inflateInternal(inflater, R.layout.dialog_import_tips, root, attachToRoot, component);
  }

  @NonNull
  public static BaseConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root element's layout params are not applied and nothing is
    // attached; the caller must add the view itself.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static BaseConfirmDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseConfirmDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from dialog_import_tips for the returned binding to be of
    // this type.
    return (BaseConfirmDialogBinding) bind(component, view, R.layout.dialog_import_tips);
  }
}
