/*
 * Binds the activity_miner_search_and_edit layout, where miners in a group are listed, searched
 * and edited. It has a title area with back and edit icons, a search box with a clear button, a
 * scrolling radio group of status filters (all, active, inactive, dead), and a refreshable miner
 * RecyclerView inside a status layout. It also has group name and capacity texts and select-all,
 * move and delete actions. Three bindable values drive it, a MinerGroup, a MinerPage and a Boolean
 * edit-mode flag, each set through an abstract setter the subclass implements and read back
 * through a plain getter. The inflate and bind factories always use that one layout id.
 */
package com.calnetro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.calnetro.app.android.R;
import com.calnetro.app.base.widget.StatusLayout;
import com.calnetro.app.feature.miner.bean.MinerGroup;
import com.calnetro.app.feature.miner.bean.MinerPage;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class MinerGroupBinding extends ViewDataBinding {
  @NonNull
  public final TextView allSelectedTv;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView moveBtn;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView editIv;

  @NonNull
  public final TextView groupCapacityTv;

  @NonNull
  public final TextView groupTv;

  @NonNull
  public final RecyclerView minerRv;

  /**
   * Parent of the four status RadioButtons below; because they share one RadioGroup, checking one
   * unchecks the others.
   */
  @NonNull
  public final RadioGroup minerStatusRg;

  @NonNull
  public final HorizontalScrollView minerStatusScroller;

  @NonNull
  public final TextView deleteBtn;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView searchDelBtn;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final RadioButton statusActiveRb;

  @NonNull
  public final RadioButton statusAllRb;

  @NonNull
  public final RadioButton statusDeadRb;

  @NonNull
  public final RadioButton statusInactiveRb;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * Group last passed to setGroup; null until set.
   */
  @Bindable
  protected MinerGroup mGroup;

  /**
   * Boxed Boolean, so it can be null as well as true or false; it stays null until setEditMode is
   * called, and callers reading it must allow for that.
   */
  @Bindable
  protected Boolean mEditMode;

  /**
   * Page last passed to setPage; null until set.
   */
  @Bindable
  protected MinerPage mPage;

  /**
   * Twenty-one views in fixed order; several share a type (TextView, ImageView, RadioButton,
   * ConstraintLayout), so a wrong order would compile yet bind the wrong view.
   */
  protected MinerGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView allSelectedTv, ImageView backIv, TextView moveBtn, ConstraintLayout contentLayout, ImageView editIv, TextView groupCapacityTv, TextView groupTv, RecyclerView minerRv, RadioGroup minerStatusRg, HorizontalScrollView minerStatusScroller, TextView deleteBtn, SmartRefreshLayout refreshLayout, ImageView searchDelBtn, EditText searchEt, RadioButton statusActiveRb, RadioButton statusAllRb, RadioButton statusDeadRb, RadioButton statusInactiveRb, StatusLayout statusLayout, ConstraintLayout titleLayout, ConstraintLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allSelectedTv = allSelectedTv;
    this.backIv = backIv;
    this.moveBtn = moveBtn;
    this.contentLayout = contentLayout;
    this.editIv = editIv;
    this.groupCapacityTv = groupCapacityTv;
    this.groupTv = groupTv;
    this.minerRv = minerRv;
    this.minerStatusRg = minerStatusRg;
    this.minerStatusScroller = minerStatusScroller;
    this.deleteBtn = deleteBtn;
    this.refreshLayout = refreshLayout;
    this.searchDelBtn = searchDelBtn;
    this.searchEt = searchEt;
    this.statusActiveRb = statusActiveRb;
    this.statusAllRb = statusAllRb;
    this.statusDeadRb = statusDeadRb;
    this.statusInactiveRb = statusInactiveRb;
    this.statusLayout = statusLayout;
    this.titleLayout = titleLayout;
    this.topLayout = topLayout;
  }

  public abstract void setGroup(@Nullable MinerGroup group);

  @Nullable
  public MinerGroup getGroup() {
    return mGroup;
  }

  /**
   * The subclass stores the flag and schedules a rebind; null is accepted.
   */
  public abstract void setEditMode(@Nullable Boolean editMode);

  @Nullable
  public Boolean getEditMode() {
    return mEditMode;
  }

  public abstract void setPage(@Nullable MinerPage page);

  @Nullable
  public MinerPage getPage() {
    return mPage;
  }

  @NonNull
  public static MinerGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false the parent only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MinerGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates R.layout.activity_miner_search_and_edit; the component may be null.
    return ViewDataBinding.<MinerGroupBinding>inflateInternal(inflater, R.layout.activity_miner_search_and_edit, root, attachToRoot, component);
  }

  @NonNull
  public static MinerGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and not attached, so the caller must add the root view to a container itself.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static MinerGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MinerGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of R.layout.activity_miner_search_and_edit for the cast to hold.
    return (MinerGroupBinding) bind(component, view, R.layout.activity_miner_search_and_edit);
  }
}
