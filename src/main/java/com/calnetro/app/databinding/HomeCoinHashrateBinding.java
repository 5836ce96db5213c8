/*
 * Fills the network-status card from one HomeCoin. Twelve text views receive labels, hashrate
 * figures for several periods, difficulty values and income. setCoin stores the coin, sets bit 0x1
 * and requests a rebind. executeBindings then reads every value from the current coin and writes
 * all twelve in one pass. The outer hashrate layout, the drop icon and the expand layout are only
 * mapped for the parent; nothing here writes to them.
 */
package com.calnetro.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.calnetro.app.android.R;
import com.calnetro.app.feature.home.bean.HomeCoin;

/**
 * Binds a HomeCoin to the network status views.
 */
public class HomeCoinHashrateBinding extends HomeCoinBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.all_hashrate_layout, 1);
    // Only slots 1, 4 and 5 have ids. The other text slots are tagged views, and the constructor
    // clears their tags.
    sViewsWithIds.put(R.id.all_hashrate_drop_icon, 4);
    sViewsWithIds.put(R.id.hashrate_more_layout, 5);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public HomeCoinHashrateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 16 gives slots 0 to 15: the root plus the fifteen views passed to the parent.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private HomeCoinHashrateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (ImageView) bindings[4]
        , (LinearLayout) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        , (TextView) bindings[11]
        , (TextView) bindings[12]
        , (TextView) bindings[13]
        , (TextView) bindings[14]
        , (TextView) bindings[15]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.allHashrateLabel.setTag(null);
    this.allHashrateTv.setTag(null);
    this.hashrate24hTv.setTag(null);
    this.hashrate3dayTv.setTag(null);
    this.hashrate7dayTv.setTag(null);
    this.hashrate14dayTv.setTag(null);
    this.difficultyLabel.setTag(null);
    this.difficultyTv.setTag(null);
    this.nextDifficultyTv.setTag(null);
    this.nextAdjustTimeTv.setTag(null);
    this.poolIncomeLabel.setTag(null);
    this.coinIncomeTv.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x3 sets the coin bit 0x1 and the full-refresh bit 0x2.
      mDirtyFlags = 0x3L;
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
    boolean variableSet = true;
    // Only id 5 is accepted, and its value must be a HomeCoin; any other id returns false.
    if (5 == variableId) {
      setCoin((HomeCoin) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCoin(@Nullable HomeCoin coin) {
    this.mCoin = coin;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    HomeCoin coin = mCoin;
    // Either bit passes this test, so both setCoin and invalidateAll rewrite every text view.
    if ((dirtyFlags & 0x3L) != 0) {
      String hashrateLabel = null;
      String hashrate = null;
      String hashrate24h = null;
      String hashrate3day = null;
      String hashrate7day = null;
      String hashrate14day = null;
      String difficultyLabel = null;
      String difficulty = null;
      String nextDifficulty = null;
      String nextAdjustTime = null;
      String incomeLabel = null;
      String income = null;
      // A null coin leaves all twelve strings null, which clears every text view.
      if (coin != null) {
        hashrateLabel = coin.getAllnetHashrateLabel();
        // The value and the unit are joined with a space; for example, 320.5 and EH/s give "320.5
        // EH/s". Java concatenation would show a null part as the word null.
        hashrate = coin.getAllnetHashrate() + " " + coin.getAllnetHashrateUnit();
        hashrate24h = coin.getAllnetHashrate24hours();
        hashrate3day = coin.getAllnetHashrate3day();
        hashrate7day = coin.getAllnetHashrate7day();
        hashrate14day = coin.getAllnetHashrate14day();
        difficultyLabel = coin.getDifficultyLabel();
        difficulty = coin.getDifficultyText();
        nextDifficulty = coin.getNextDifficultyText();
        nextAdjustTime = coin.getNextAdjustTimeText();
        incomeLabel = coin.getPoolIncomeLabel();
        income = coin.getCoinIncomeDisplay();
      }
      // TextViewBindingAdapter.setText skips the write when the new text equals the current one,
      // so unchanged fields are not reset.
      TextViewBindingAdapter.setText(this.allHashrateLabel, hashrateLabel);
      TextViewBindingAdapter.setText(this.allHashrateTv, hashrate);
      TextViewBindingAdapter.setText(this.hashrate24hTv, hashrate24h);
      TextViewBindingAdapter.setText(this.hashrate3dayTv, hashrate3day);
      TextViewBindingAdapter.setText(this.hashrate7dayTv, hashrate7day);
      TextViewBindingAdapter.setText(this.hashrate14dayTv, hashrate14day);
      TextViewBindingAdapter.setText(this.difficultyLabel, difficultyLabel);
      TextViewBindingAdapter.setText(this.difficultyTv, difficulty);
      TextViewBindingAdapter.setText(this.nextDifficultyTv, nextDifficulty);
      TextViewBindingAdapter.setText(this.nextAdjustTimeTv, nextAdjustTime);
      TextViewBindingAdapter.setText(this.poolIncomeLabel, incomeLabel);
      TextViewBindingAdapter.setText(this.coinIncomeTv, income);
    }
  }

  /**
   * The constructor's invalidateAll replaces this with 0x3.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
