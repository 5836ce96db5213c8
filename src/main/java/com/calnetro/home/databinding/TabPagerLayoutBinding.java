/*
 * Binding for a root layout that includes a pager layout and a tab strip layout, exposing both
 * child bindings through IncludeTabPagerBinding. It binds no data of its own: setViewModel ignores
 * its argument, and executeBindings clears its mask and then runs the pager binding and the tab
 * binding. Invalidation, pending-work checks and the lifecycle owner are passed on to both
 * children so they stay in step with the parent.
 */
package com.calnetro.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.calnetro.home.BindingConstants;
import io.galvafen.vmodel.BaseViewModel;

import io.galvafen.viewmodel.R;
import io.galvafen.viewmodel.databinding.IncludeResuseViewPagerBinding;
import io.galvafen.viewmodel.databinding.IncludeTabHorizontalLayoutViewModelBinding;

public class TabPagerLayoutBinding extends IncludeTabPagerBinding {
  private static final IncludedLayouts INCLUDES;

  private static final SparseIntArray VIEW_IDS;

  static {
    INCLUDES = new IncludedLayouts(3);
    // Both layouts are included in the root at index 0 and land in slots 1 and 2, pager first,
    // which matches the casts in the constructor.
    INCLUDES.setIncludes(0, 
            new String[] {"include_resuse_view_pager", "include_tab_horizontal_layout_view_model"},
            new int[] {1, 2},
            new int[] {R.layout.include_resuse_view_pager, R.layout.include_tab_horizontal_layout_view_model});
    // No view is looked up by id; the root and the two includes fill all three slots.
    VIEW_IDS = null;
  }

  private final LinearLayout rootLayout;

  private long mDirtyFlags = -1L;

  public TabPagerLayoutBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent,root,mapBindings(bindingComponent,root,3,INCLUDES,VIEW_IDS));
  }

  private TabPagerLayoutBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Three local field slots back onFieldChange: 0 for the view model, 1 for the tab binding and
    // 2 for the pager binding.
    super(bindingComponent, root, 3, (IncludeTabHorizontalLayoutViewModelBinding)bindings[2], (IncludeResuseViewPagerBinding)bindings[1]);
    this.rootLayout = (LinearLayout)bindings[0];
    this.rootLayout.setTag(null);
    // Links each child to this binding as its container, so a rebind that a child requests is
    // routed through this binding.
    setContainedBinding(this.tabLayoutBinding);
    setContainedBinding(this.pagerBinding);
    setRootTag(root);
    invalidateAll();
  }

  public void setViewModel(BaseViewModel viewModel) {
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BindingConstants.adapter == variableId) {
      setViewModel((BaseViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each slot sets its own bit (1, 2 or 4) on a whole-object change; those bits only affect
    // hasPendingBindings, since executeBindings reads none of them.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((BaseViewModel) object, fieldId);
      case 1 :
        return onChangeTabLayout((IncludeTabHorizontalLayoutViewModelBinding) object, fieldId);
      case 2 :
        return onChangePager((IncludeResuseViewPagerBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModel(BaseViewModel viewModel, int fieldId) {
    if (fieldId == BindingConstants.all) {
      synchronized (this) {
        mDirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeTabLayout(IncludeTabHorizontalLayoutViewModelBinding tabLayout,
      int fieldId) {
    if (fieldId == BindingConstants.all) {
      synchronized (this) {
        mDirtyFlags |= 2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangePager(IncludeResuseViewPagerBinding pager, int fieldId) {
    if (fieldId == BindingConstants.all) {
      synchronized (this) {
        mDirtyFlags |= 4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The mask is cleared first, then the pager binding runs before the tab binding, and each
    // child applies its own pending changes.
    synchronized(this) {
      this.mDirtyFlags = 0L;
    }
    executeBindingsOn(this.pagerBinding);
    executeBindingsOn(this.tabLayoutBinding);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0L) return true;
    }
    // Pending work is reported when this mask or either child has any, so a caller waiting for
    // idle bindings also covers the includes.
    if (this.pagerBinding.hasPendingBindings()) return true;
    if (this.tabLayoutBinding.hasPendingBindings()) return true;
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 8 marks a full invalidation here; the children are invalidated too so their views
      // refresh in the same pass.
      mDirtyFlags = 8L;
    }
    pagerBinding.invalidateAll();
    tabLayoutBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passing the owner down keeps both children on the same lifecycle as this binding.
    this.pagerBinding.setLifecycleOwner(lifecycleOwner);
    this.tabLayoutBinding.setLifecycleOwner(lifecycleOwner);
  }
}
