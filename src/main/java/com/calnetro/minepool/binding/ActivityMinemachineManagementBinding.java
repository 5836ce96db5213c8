/*
 * Abstract data-binding base that exposes the views of the machine-management layout as public
 * final fields and holds the view model bound to it. Subclasses pass the views they have already
 * found through the protected constructor, which assigns each field once. Nested include layouts
 * arrive as their own binding objects rather than as raw views, so the tab strip and view pager
 * are reached through tabLayout and viewPagerLayout.
 */
package com.calnetro.minepool.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calnetro.minepool.viewmodel.activity.MineMachineManagmentVModel;
import com.dalvera.statuslayout.StatusLayout;

import io.galvafen.viewmodel.databinding.IncludeResuseViewPagerBinding;
import io.galvafen.viewmodel.databinding.IncludeTabHorizontalLayoutViewModelBinding;

public abstract class ActivityMinemachineManagementBinding extends ViewDataBinding {
  public final TextView tvAction;

  public final TextView tvCount;

  public final TextView tvTitle;

  public final RelativeLayout rlContent;

  public final IncludeTabHorizontalLayoutViewModelBinding tabLayout;

  public final IncludeResuseViewPagerBinding viewPagerLayout;

  public final ImageView leftIv;

  public final ImageView rightIv;

  public final LinearLayout llFilter;

  public final LinearLayout llSearch;

  public final RelativeLayout rlEmpty;

  public final TextView tvTotal;

  public final TextView tvFilter;

  public final RelativeLayout rlTab;

  public final ImageView ivRefresh;

  public final EditText searchEt;

  public final StatusLayout actionSl;

  public final TextView tvSearch;

  @Bindable
  protected MineMachineManagmentVModel mViewModel;

  // lineView belongs to the layout but is not kept as a field
  protected ActivityMinemachineManagementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvAction, TextView tvCount, TextView tvTitle,
      RelativeLayout rlContent, IncludeTabHorizontalLayoutViewModelBinding tabLayout,
      IncludeResuseViewPagerBinding viewPagerLayout, ImageView leftIv, ImageView rightIv,
      LinearLayout llFilter, View lineView, LinearLayout llSearch, RelativeLayout rlEmpty,
      TextView tvTotal, TextView tvFilter, RelativeLayout rlTab, ImageView ivRefresh,
      EditText searchEt, StatusLayout actionSl, TextView tvSearch) {
    // Passes the component, root view and count of observed local fields up to ViewDataBinding,
    // which Java requires before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAction = tvAction;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
    this.rlContent = rlContent;
    this.tabLayout = tabLayout;
    this.viewPagerLayout = viewPagerLayout;
    this.leftIv = leftIv;
    this.rightIv = rightIv;
    this.llFilter = llFilter;
    this.llSearch = llSearch;
    this.rlEmpty = rlEmpty;
    this.tvTotal = tvTotal;
    this.tvFilter = tvFilter;
    this.rlTab = rlTab;
    this.ivRefresh = ivRefresh;
    this.searchEt = searchEt;
    this.actionSl = actionSl;
    this.tvSearch = tvSearch;
  }
}
