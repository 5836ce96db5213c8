/*
 * Fills the views of activity_link_data from a LinkData and a title string, and drives the nested
 * fragment_all_net_status binding through allNetStatusLayout. Each setter stores its value, ORs a
 * dirty bit under the lock and requests a rebind. executeBindings then takes and clears the bits
 * and updates only the views tied to them: 0x2 stands for linkData, 0x4 for title, 0x8 for a full
 * invalidate and 0x1 for a change in the include. The include is kept in step through forwarded
 * invalidate, pending and lifecycle calls, and its bindings run at the end of every pass.
 */
package com.calnetro.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.calnetro.app.android.R;
import com.calnetro.app.base.widget.StatusLayout;
import com.calnetro.app.feature.home.bean.HomeCoin;
import com.calnetro.app.feature.home.bean.HomePoolRank;
import com.calnetro.app.feature.home.bean.LinkData;
import com.calnetro.app.feature.home.bean.PoolBlock;
import com.calnetro.common.ViewBindingAdapters;
import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.galvafen.library.ui.bindingadapter.base.BindingViewAdapter;

import java.util.List;

public class HomeFragmentBinding extends HomeLinkBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are 23 slots. Slot 2 (bottomLayout) holds an include of fragment_all_net_status placed
    // in slot 11, and that include becomes allNetStatusLayout.
    sIncludes = new IncludedLayouts(23);
    sIncludes.setIncludes(2, 
        new String[] {"fragment_all_net_status"},
        new int[] {11},
        new int[] {R.layout.fragment_all_net_status});
    // Slots 12 to 22 are found by id; slots 0 to 10 have no entry here, and slot 11 is filled by
    // the include above.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top_layout, 12);
    sViewsWithIds.put(R.id.back_iv, 13);
    sViewsWithIds.put(R.id.title_layout, 14);
    sViewsWithIds.put(R.id.title_tv, 15);
    sViewsWithIds.put(R.id.center_line, 16);
    sViewsWithIds.put(R.id.refresh_layout, 17);
    sViewsWithIds.put(R.id.status_layout, 18);
    sViewsWithIds.put(R.id.scroll_container, 19);
    sViewsWithIds.put(R.id.unconfim_block_shadow, 20);
    sViewsWithIds.put(R.id.unconfim_block, 21);
    sViewsWithIds.put(R.id.block_rv, 22);
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  private final ConstraintLayout bottomLayout;

  private long mDirtyFlags = -1L;

  public HomeFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }

  private HomeFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order must follow HomeLinkBinding's constructor. The local field count 1 is the observed
    // allNetStatusLayout.
    super(bindingComponent, root, 1,
        (com.calnetro.app.databinding.HomeCoinBinding) bindings[11],
        (ImageView) bindings[13],
        (AppCompatTextView) bindings[9],
        (TextView) bindings[5],
        (TextView) bindings[4],
        (ConstraintLayout) bindings[3],
        (TextView) bindings[6],
        (RecyclerView) bindings[22],
        (TextView) bindings[7],
        (TextView) bindings[8],
        (View) bindings[16],
        (TextView) bindings[1],
        (RecyclerView) bindings[10],
        (SmartRefreshLayout) bindings[17],
        (NestedScrollView) bindings[19],
        (StatusLayout) bindings[18],
        (ConstraintLayout) bindings[14],
        (TextView) bindings[15],
        (ConstraintLayout) bindings[12],
        (ConstraintLayout) bindings[21],
        (ShadowLayout) bindings[20]
        );
    // Makes this binding the container of the include, so a rebind the include requests runs
    // through this binding.
    setContainedBinding(this.allNetStatusLayout);
    // Clears each bound view's tag once mapBindings has placed it in its slot.
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.countText.setTag(null);
    this.contentLayout.setTag(null);
    this.emptyText.setTag(null);
    this.hashText.setTag(null);
    this.feeText.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.bottomLayout = (ConstraintLayout) bindings[2];
    this.bottomLayout.setTag(null);
    this.timeText.setTag(null);
    this.poolRankRv.setTag(null);
    setRootTag(root);
    // Sets bit 0x8, so the first pass fills every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning 0x8 instead of OR-ing loses no pending work, because both the linkData test 0xa
      // and the title test 0xc contain 0x8.
      mDirtyFlags = 0x8L;
    }
    // The include is invalidated too, since this binding's bits do not cover its views.
    allNetStatusLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the include also counts, because this binding runs it from executeBindings.
    if (allNetStatusLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // binding ids: 6 is linkData, 5 is title
    if (6 == variableId) {
      setLinkData((LinkData) variable);
    }
    else if (5 == variableId) {
      setTitle((String) variable);
    }
    else {
      // Unknown ids leave everything unchanged and return false; a value of the wrong type for id
      // 6 or 5 throws ClassCastException at the cast.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The include gets the same lifecycle owner, so anything it observes follows this binding's
    // owner.
    this.allNetStatusLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void setLinkData(@Nullable LinkData linkData) {
    // Only replacing the object schedules a rebind here; no observer is registered on the LinkData
    // itself.
    this.mLinkData = linkData;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Property id 6 is the same id that setVariable accepts for linkData.
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public void setTitle(@Nullable String title) {
    this.mTitle = title;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    // Property id 5 is the same id that setVariable accepts for title.
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the include; any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeCoinInclude((com.calnetro.app.databinding.HomeCoinBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeCoinInclude(HomeCoinBinding CoinInclude, int fieldId) {
    switch (fieldId) {
      // Only field id 0 sets bit 0x1 and returns true, which lets the library request a rebind;
      // other field ids are ignored.
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The bits are read and cleared under the lock, so a setter called during the pass sets fresh
    // bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Both fields are read once into locals; every derived value below starts as null or false and
    // keeps that value when linkData or a part of it is null.
    LinkData linkData = mLinkData;
    String title = mTitle;
    HomeCoin linkDataCoinInfo = null;
    boolean linkDataHasBlocks = false;
    boolean linkDataHasPoolRank = false;
    String titleToUpperCase = null;
    String linkDataFirstBlockFormatHeight = null;
    String linkDataFirstBlockTimestamp = null;
    String linkDataFirstBlockSize = null;
    String linkDataFirstBlockSizeUnit = null;
    String linkDataFirstBlockPoolName = null;

    // Runs for bit 0x2 or 0x8. Example: after setLinkData alone the flags are 0x2, so 0x2 & 0xa =
    // 0x2 enters here, while 0x2 & 0xc = 0 skips the title and timeText keeps its old text.
    if ((dirtyFlags & 0xaL) != 0) {
      List<HomePoolRank> linkDataPoolRank = null;
      List<PoolBlock> linkDataBlocks = null;
      PoolBlock linkDataFirstBlock = null;
      int linkDataPoolRankSize = 0;
      int linkDataBlocksSize = 0;

      if (linkData != null) {
        // read linkData.getPoolRank()
        linkDataPoolRank = linkData.getPoolRank();
        // read linkData.getBlocks()
        linkDataBlocks = linkData.getBlocks();
        // read linkData.getFirstBlock()
        linkDataFirstBlock = linkData.getFirstBlock();
        // read linkData.getCoinInfo()
        linkDataCoinInfo = linkData.getCoinInfo();
      }

      if (linkDataPoolRank != null) {
        // read linkData.getPoolRank().size()
        linkDataPoolRankSize = linkDataPoolRank.size();
      }
      if (linkDataBlocks != null) {
        // read linkData.getBlocks().size()
        linkDataBlocksSize = linkDataBlocks.size();
      }
      if (linkDataFirstBlock != null) {
        // read linkData.getFirstBlock().formatHeight()
        linkDataFirstBlockFormatHeight = linkDataFirstBlock.formatHeight();
        // read linkData.getFirstBlock().getTimestamp()
        linkDataFirstBlockTimestamp = linkDataFirstBlock.getTimestamp();
        // read linkData.getFirstBlock().getSize()
        linkDataFirstBlockSize = linkDataFirstBlock.getSize();
        // read linkData.getFirstBlock().getSizeUnit()
        linkDataFirstBlockSizeUnit = linkDataFirstBlock.getSizeUnit();
        // read linkData.getFirstBlock().getPoolName()
        linkDataFirstBlockPoolName = linkDataFirstBlock.getPoolName();
      }

      // read linkData.getPoolRank().size() > 0
      linkDataHasPoolRank = linkDataPoolRankSize > 0;
      // read linkData.getBlocks().size() > 0
      linkDataHasBlocks = linkDataBlocksSize > 0;
    }

    long dirtyFlags0xcL = dirtyFlags & 0xcL;
    if (dirtyFlags0xcL != 0) {

      // toUpperCase() uses the default locale, so "abc" becomes "ABC"; a null title leaves the
      // local null, and timeText is then set to null.
      if (title != null) {
        // read title.toUpperCase()
        titleToUpperCase = title.toUpperCase();
      }
    }
    if ((dirtyFlags & 0xaL) != 0) {
      // With linkData null, the include gets setCoin(null), the five texts are set to null, and
      // contentLayout and poolRankRv get false for visibility.
      this.allNetStatusLayout.setCoin(linkDataCoinInfo);
      TextViewBindingAdapter.setText(this.titleText, linkDataFirstBlockTimestamp);
      TextViewBindingAdapter.setText(this.subtitleText, linkDataFirstBlockFormatHeight);
      BindingViewAdapter.onBindVisible(this.contentLayout, linkDataHasBlocks);
      TextViewBindingAdapter.setText(this.emptyText, linkDataFirstBlockPoolName);
      TextViewBindingAdapter.setText(this.hashText, linkDataFirstBlockSize);
      TextViewBindingAdapter.setText(this.feeText, linkDataFirstBlockSizeUnit);
      BindingViewAdapter.onBindVisible(this.poolRankRv, linkDataHasPoolRank);
    }
    if ((dirtyFlags & 0x8L) != 0) {
      // countText's style is set only on a full invalidate, because no variable feeds it.
      ViewBindingAdapters.setFadeBold(this.countText, true);
    }
    if (dirtyFlags0xcL != 0) {
      TextViewBindingAdapter.setText(this.timeText, titleToUpperCase);
    }
    // Runs last so that the include's pending bindings, including a coin just passed to setCoin,
    // are applied in the same pass.
    executeBindingsOn(allNetStatusLayout);
  }
}
