/*
 * Binds a message alert screen by showing the title of the alertData variable in titleText. Two
 * dirty bits drive the rebind: 0x1 marks new alert data and 0x2 marks invalidateAll. The flags
 * start at -1, so a fresh binding reports pending work. setVariable routes id 6 to setAlertData,
 * which stores the object, sets bit 0x1, notifies observers and requests a rebind. executeBindings
 * then reads the title through getTitle and passes it to the text view.
 */
package com.calnetro.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.calnetro.app.android.R;
import com.calnetro.app.base.widget.StatusLayout;
import com.calnetro.app.feature.home.bean.MessageAlertData;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MessageAlertBindingImpl extends MessageAlertBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_rl, 2);
    sViewsWithIds.put(R.id.title_back_layout, 3);
    sViewsWithIds.put(R.id.title_back_iv, 4);
    sViewsWithIds.put(R.id.status_layout, 5);
    sViewsWithIds.put(R.id.refresh_layout, 6);
    sViewsWithIds.put(R.id.top_gap, 7);
    sViewsWithIds.put(R.id.content_layout, 8);
    sViewsWithIds.put(R.id.title_bottom_line, 9);
    // Nine views are found by id in slots 2 to 10. titleText comes from its binding tag in slot 1,
    // and the root from slot 0 of the eleven-slot array.
    sViewsWithIds.put(R.id.content_rv, 10);
  }

  private final ConstraintLayout mboundView0;

  // non-zero while a rebind is pending
  private long mDirtyFlags = -1;

  public MessageAlertBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private MessageAlertBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are cast in the base constructor's parameter order, not in index order: slot 8 is
    // contentLayout, 10 is contentRv, 6 is refreshLayout and so on. A change to the id map must
    // move these casts with it.
    super(bindingComponent, root, 0/* Number bind views */, (ConstraintLayout)bindings[8], (RecyclerView)bindings[10], (SmartRefreshLayout)bindings[6], (StatusLayout)bindings[5], (ImageView)bindings[4], (RelativeLayout)bindings[3], (View)bindings[9], (RelativeLayout)bindings[2], (TextView)bindings[1], (View)bindings[7]);
    mboundView0 = (ConstraintLayout)bindings[0];
    mboundView0.setTag((Object)null);
    titleText.setTag((Object)null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0)
        return true;
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // generated BR id of the bound variable
    if (6 == variableId) {
      setAlertData((MessageAlertData) variable);
    } else  {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAlertData(MessageAlertData AlertData) {
    this.mAlertData = AlertData;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String alertDataTitle = null;
    MessageAlertData alertData = mAlertData;

    // Example: setting alert data that has a title sets bit 0x1, the mask 0x3 matches and that
    // title is read. With null alert data the title stays null and setText receives null.
    if ((dirtyFlags & 0x3L) != 0) {
      if (alertData != null) {
        // read alertData.title
        alertDataTitle = alertData.getTitle();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.titleText, alertDataTitle);
    }
  }
}
