/*
 * Holds the views of the fragment_all_net_status layout as final fields, plus one bindable
 * HomeCoin whose setter a subclass provides. HomeFragmentBinding nests a binding of this type as
 * allNetStatusLayout. During its own binding pass it passes the coin from its LinkData to setCoin,
 * and it forwards invalidateAll, hasPendingBindings and setLifecycleOwner here. The inflate and
 * bind helpers all resolve to R.layout.fragment_all_net_status, using the default
 * DataBindingComponent unless one is passed.
 */
package com.calnetro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.calnetro.app.android.R;
import com.calnetro.app.feature.home.bean.HomeCoin;

/**
 * Binding of fragment_all_net_status, the network status of one coin that the dashboard and the network screen include: the network hashrate with its expandable history, the difficulty, the next adjustment and the pool income.
 */
public abstract class HomeCoinBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout allHashrateLayout;

  @NonNull
  public final TextView allHashrateLabel;

  @NonNull
  public final TextView allHashrateTv;

  @NonNull
  public final ImageView allHashrateDropIcon;

  @NonNull
  public final LinearLayout hashrateMoreLayout;

  @NonNull
  public final TextView hashrate24hTv;

  @NonNull
  public final TextView hashrate3dayTv;

  @NonNull
  public final TextView hashrate7dayTv;

  @NonNull
  public final TextView hashrate14dayTv;

  @NonNull
  public final TextView difficultyLabel;

  @NonNull
  public final TextView difficultyTv;

  @NonNull
  public final TextView nextDifficultyTv;

  @NonNull
  public final TextView nextAdjustTimeTv;

  @NonNull
  public final TextView poolIncomeLabel;

  @NonNull
  public final TextView coinIncomeTv;

  /** 5 */
  @Bindable
  protected HomeCoin mCoin;

  /**
   * Stores each view as given; a subclass must follow this parameter order when handing over its
   * slots.
   */
  protected HomeCoinBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout allHashrateLayout, TextView allHashrateLabel, TextView allHashrateTv, ImageView allHashrateDropIcon, LinearLayout hashrateMoreLayout, TextView hashrate24hTv, TextView hashrate3dayTv, TextView hashrate7dayTv, TextView hashrate14dayTv, TextView difficultyLabel, TextView difficultyTv, TextView nextDifficultyTv, TextView nextAdjustTimeTv, TextView poolIncomeLabel, TextView coinIncomeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allHashrateLayout = allHashrateLayout;
    this.allHashrateLabel = allHashrateLabel;
    this.allHashrateTv = allHashrateTv;
    this.allHashrateDropIcon = allHashrateDropIcon;
    this.hashrateMoreLayout = hashrateMoreLayout;
    this.hashrate24hTv = hashrate24hTv;
    this.hashrate3dayTv = hashrate3dayTv;
    this.hashrate7dayTv = hashrate7dayTv;
    this.hashrate14dayTv = hashrate14dayTv;
    this.difficultyLabel = difficultyLabel;
    this.difficultyTv = difficultyTv;
    this.nextDifficultyTv = nextDifficultyTv;
    this.nextAdjustTimeTv = nextAdjustTimeTv;
    this.poolIncomeLabel = poolIncomeLabel;
    this.coinIncomeTv = coinIncomeTv;
  }

  /**
   * Implemented by a subclass; HomeFragmentBinding calls it with null when its LinkData or that
   * data's coin info is null.
   */
  public abstract void setCoin(@Nullable HomeCoin coin);

  @Nullable
  public HomeCoin getCoin() {
    return mCoin;
  }

  @NonNull
  public static HomeCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument version with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_all_net_status under root, attaching it only when attachToRoot is true,
    // and returns its binding typed as this class.
    return ViewDataBinding.<HomeCoinBinding>inflateInternal(inflater, R.layout.fragment_all_net_status, root, attachToRoot, component);
  }

  @NonNull
  public static HomeCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view comes back detached and the caller must add it.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static HomeCoinBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeCoinBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a fragment_all_net_status layout.
    return (HomeCoinBinding) bind(component, view, R.layout.fragment_all_net_status);
  }
}
