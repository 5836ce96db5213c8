/*
 * Holds the dialog's close icon, title, content and confirm button in its own public final fields.
 * They are taken by id from the array that mapBindings fills, with the root LinearLayout at slot
 * 0. The layout has no variables, so setVariable returns false for every id. executeBindings only
 * zeroes the dirty flag under the lock, which ends the pending state that hasPendingBindings
 * reports.
 */
package com.calnetro.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.calnetro.app.android.R;

/**
 * Binding of dialog_alert_2, the one-button alert: close icon, title, content and confirm button.
 * AlertDialog2 finds these views by id; nothing in the layout is bound from data.
 */
public class ContentDialogBinding extends ViewDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Four ids at slots 1 to 4 plus the root give the length of 5 asked of mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.close_btn, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.tv_content, 3);
    sViewsWithIds.put(R.id.confirm_btn, 4);
  }

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  private final LinearLayout mboundView0;

  public ContentDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ContentDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local observable fields, so onFieldChange always returns false.
    super(bindingComponent, root, 0);
    // Each slot is cast to the view type the layout must have at that id; another type throws
    // ClassCastException.
    this.closeBtn = (ImageView) bindings[1];
    this.tvTitle = (TextView) bindings[2];
    this.tvContent = (TextView) bindings[3];
    this.confirmBtn = (TextView) bindings[4];
    this.mboundView0 = (LinearLayout) bindings[0];
    // The root's tag is cleared, and setRootTag then stores this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // One bit is enough to mark the first pass as pending.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Nothing is read from the flags, as no view depends on data; clearing them is the whole
      // pass.
      mDirtyFlags = 0;
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
