package com.calnetro.app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calnetro.app.base.widget.StatusLayout;
import com.calnetro.common.view.widget.WrapLayout;

/**
 * Holds the group list screen's views. The layout declares no variables, so there is no setter,
 * and content is pushed into these views directly.
 */
public abstract class GroupListBinding extends ViewDataBinding {
  public final TextView cancelButton;

  public final TextView createGroupButton;

  public final RecyclerView groupRecycler;

  public final StatusLayout statusLayout;

  public final TextView workerCountTitle;

  public final WrapLayout workerLayout;

  /**
   * Arguments arrive in the order GroupListBindingImpl casts them from fixed slots, so reordering
   * this list means changing that call too.
   */
  protected GroupListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelButton, TextView createGroupButton, RecyclerView groupRecycler, View line,
      RelativeLayout rlHeader, StatusLayout statusLayout, TextView workerCountTitle,
      WrapLayout workerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.createGroupButton = createGroupButton;
    this.groupRecycler = groupRecycler;
    this.statusLayout = statusLayout;
    this.workerCountTitle = workerCountTitle;
    this.workerLayout = workerLayout;
  }
}
