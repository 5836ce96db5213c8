/*
 * Exposes the views of R.layout.fragment_miner, including a RadioGroup, four RadioButtons, a
 * RecyclerView, a SmartRefreshLayout and two StatusLayouts, together with two bindable variables:
 * a MinerGroup and a MinerPage. Instances come from the static inflate and bind factories. A
 * concrete subclass implements the two setters, and the getters return whatever those setters
 * stored. The two variables are separate fields, so setting one leaves the other as it was.
 */
package com.calnetro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class MinerListBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView editIv;

  @NonNull
  public final TextView groupTv;

  @NonNull
  public final TextView groupCapacityTv;

  @NonNull
  public final RecyclerView minerRv;

  /**
   * The four RadioButton fields are separate references. This class does not link them to tabGroup
   * itself.
   */
  @NonNull
  public final RadioGroup tabGroup;

  @NonNull
  public final HorizontalScrollView tabScroll;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * statusLayout and emptyStatus are two distinct views of the same StatusLayout type, so pick the
   * correct field when changing a status.
   */
  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final ImageView searchIv;

  @NonNull
  public final RadioButton tabTwo;

  @NonNull
  public final RadioButton tabOne;

  @NonNull
  public final RadioButton tabUseless2;

  @NonNull
  public final RadioButton tabUseless;

  @NonNull
  public final StatusLayout emptyStatus;

  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * Null until setMinerGroup is called. getMinerGroup returns this same reference.
   */
  @Bindable
  protected MinerGroup mMinerGroup;

  /**
   * Like mMinerGroup, it is written through the subclass's setMinerPage and read back unchanged by
   * getMinerPage.
   */
  @Bindable
  protected MinerPage mMinerPage;

  /**
   * The fifteen views arrive in a fixed order. Same-typed neighbours such as the four RadioButtons
   * would still compile if swapped, but would land in the wrong fields.
   */
  protected MinerListBinding2(Object _bindingComponent, View _root, int _localFieldCount, ImageView editIv, TextView groupTv, TextView groupCapacityTv, RecyclerView minerRv, RadioGroup tabGroup, HorizontalScrollView tabScroll, SmartRefreshLayout refreshLayout, StatusLayout statusLayout, ImageView searchIv, RadioButton tabTwo, RadioButton tabOne, RadioButton tabUseless2, RadioButton tabUseless, StatusLayout emptyStatus, ConstraintLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editIv = editIv;
    this.groupTv = groupTv;
    this.groupCapacityTv = groupCapacityTv;
    this.minerRv = minerRv;
    this.tabGroup = tabGroup;
    this.tabScroll = tabScroll;
    this.refreshLayout = refreshLayout;
    this.statusLayout = statusLayout;
    this.searchIv = searchIv;
    this.tabTwo = tabTwo;
    this.tabOne = tabOne;
    this.tabUseless2 = tabUseless2;
    this.tabUseless = tabUseless;
    this.emptyStatus = emptyStatus;
    this.topLayout = topLayout;
  }

  public abstract void setMinerGroup(@Nullable MinerGroup minerGroup);

  @Nullable
  public MinerGroup getMinerGroup() {
    return mMinerGroup;
  }

  public abstract void setMinerPage(@Nullable MinerPage minerPage);

  @Nullable
  public MinerPage getMinerPage() {
    return mMinerPage;
  }

  @NonNull
  public static MinerListBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MinerListBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_miner with the caller's component. The other inflate overloads
    // pass the default component, and the one-argument form also uses no parent.
    return ViewDataBinding.<MinerListBinding2>inflateInternal(inflater, R.layout.fragment_miner, root, attachToRoot, component);
  }

  @NonNull
  public static MinerListBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static MinerListBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MinerListBinding2 bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from R.layout.fragment_miner.
    return (MinerListBinding2) bind(component, view, R.layout.fragment_miner);
  }
}
