/*
 * Concrete binding for the miner detail screen. It maps the layout's views into a 43-slot array,
 * passes them to ActivityMinerDetailBinding, and copies text from a MinerDetailEntity into ten
 * text views. setVariable and setDetail store the entity, set the replacement bit and schedule a
 * rebind, while invalidateAll sets the full-rebind bit instead. executeBindings takes and clears
 * the bits under the lock and rereads every displayed string when either bit is set. It applies
 * the fade-bold style to two labels only on a full rebind.
 */
package com.calnetro.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calnetro.app.android.R;
import com.calnetro.app.base.widget.StatusLayout;
import com.calnetro.app.feature.miner.bean.MinerDetailEntity;
import com.calnetro.common.ViewBindingAdapters;
import com.github.mikephil.charting.charts.LineChart;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * @see ActivityMinerDetailBinding
 */
public class MinerDetailBinding extends ActivityMinerDetailBinding {
  @Nullable
  private static final IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // Ids map to slots 12 through 42. Slots 0 through 11 are absent because they hold the root and
    // the eleven views this binding writes to, and mapBindings finds those by their binding tags
    // rather than by id.
    viewIdMap.put(R.id.status_bar_view, 12);
    viewIdMap.put(R.id.title_rl, 13);
    viewIdMap.put(R.id.title_back_layout, 14);
    viewIdMap.put(R.id.title_back_iv, 15);
    viewIdMap.put(R.id.status_layout, 16);
    viewIdMap.put(R.id.refresh_layout, 17);
    viewIdMap.put(R.id.scroll_layout, 18);
    viewIdMap.put(R.id.info_layout, 19);
    viewIdMap.put(R.id.center_gap_line, 20);
    viewIdMap.put(R.id.chart_layout, 21);
    viewIdMap.put(R.id.chart_type_rg, 22);
    viewIdMap.put(R.id.day_rb, 23);
    viewIdMap.put(R.id.hour_rb, 24);
    viewIdMap.put(R.id.chart_status_layout, 25);
    viewIdMap.put(R.id.hashrate_unit_des_flag, 26);
    viewIdMap.put(R.id.hashrate_unit_des, 27);
    viewIdMap.put(R.id.reject_unit_flag, 28);
    viewIdMap.put(R.id.reject_unit, 29);
    viewIdMap.put(R.id.chart, 30);
    viewIdMap.put(R.id.condition_layout, 31);
    viewIdMap.put(R.id.condition_label, 32);
    viewIdMap.put(R.id.reject_layout, 33);
    viewIdMap.put(R.id.reject_label, 34);
    viewIdMap.put(R.id.miner_status_layout, 35);
    viewIdMap.put(R.id.status_label, 36);
    viewIdMap.put(R.id.last_share_layout, 37);
    viewIdMap.put(R.id.last_share_label, 38);
    viewIdMap.put(R.id.last_share_ip_layout, 39);
    viewIdMap.put(R.id.last_share_ip_label, 40);
    viewIdMap.put(R.id.location_layout, 41);
    viewIdMap.put(R.id.location_label, 42);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  // 0x1: miner detail replaced, 0x2: full rebind
  private long dirtyFlags = -1;

  public MinerDetailBinding(@Nullable DataBindingComponent bindings, @NonNull View root) {
    // 43 is one more than the highest slot, 42, so every mapped view has a place in the array.
    this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 43, includes, viewIdMap));
  }

  private MinerDetailBinding(@Nullable DataBindingComponent bindings, @NonNull View root,
      @NonNull Object[] bindingFields) {
    // Arguments follow the order of ActivityMinerDetailBinding's constructor, not slot order. A
    // wrong index here would cast the wrong view or hand a view to the wrong field.
    super(bindings, root, 0, (View) bindingFields[20], (LineChart) bindingFields[30],
        (ConstraintLayout) bindingFields[21], (StatusLayout) bindingFields[25],
        (RadioGroup) bindingFields[22], (TextView) bindingFields[32],
        (ConstraintLayout) bindingFields[31], (RadioButton) bindingFields[23],
        (TextView) bindingFields[4], (TextView) bindingFields[5], (TextView) bindingFields[6],
        (TextView) bindingFields[27], (TextView) bindingFields[26],
        (RadioButton) bindingFields[24], (ConstraintLayout) bindingFields[19],
        (TextView) bindingFields[40], (ConstraintLayout) bindingFields[39],
        (TextView) bindingFields[10], (TextView) bindingFields[38],
        (ConstraintLayout) bindingFields[37], (TextView) bindingFields[9],
        (TextView) bindingFields[42], (ConstraintLayout) bindingFields[41],
        (TextView) bindingFields[11], (TextView) bindingFields[1],
        (ConstraintLayout) bindingFields[35], (TextView) bindingFields[2],
        (TextView) bindingFields[3], (SmartRefreshLayout) bindingFields[17],
        (TextView) bindingFields[34], (ConstraintLayout) bindingFields[33],
        (TextView) bindingFields[29], (TextView) bindingFields[28], (TextView) bindingFields[7],
        (NestedScrollView) bindingFields[18], (View) bindingFields[12],
        (TextView) bindingFields[36], (StatusLayout) bindingFields[16],
        (TextView) bindingFields[8], (ImageView) bindingFields[15],
        (RelativeLayout) bindingFields[14], (RelativeLayout) bindingFields[13]);
    // Each bound view's layout tag is needed only to find it during mapBindings, so it is cleared
    // once the view sits in its field.
    this.label24h.setTag(null);
    this.shares1dText.setTag(null);
    this.hashrateLabel.setTag(null);
    this.lastShareIp.setTag(null);
    this.lastShareTime.setTag(null);
    this.ip2location.setTag(null);
    this.rootLayout = (ConstraintLayout) bindingFields[0];
    this.rootLayout.setTag(null);
    this.workerName.setTag(null);
    this.realTimeLabel.setTag(null);
    this.shares15mText.setTag(null);
    this.rejectPercentText.setTag(null);
    this.workerStatusText.setTag(null);
    setRootTag(root);
    // Sets the full-rebind bit, so the first pass both writes the texts and applies the bold
    // style.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, which drops any pending replacement bit. Nothing is lost, because
      // 0x2 alone already makes executeBindings reread the entity.
      dirtyFlags = 0x2;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Reads the bits under the same lock that executeBindings uses to take and clear them.
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Variable id 6 is the detail variable, and the cast throws ClassCastException if another type
    // is passed. Any other id returns false, so the caller knows it was not handled.
    if (6 == variableId) {
      setDetail((com.calnetro.app.feature.miner.bean.MinerDetailEntity) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDetail(@Nullable MinerDetailEntity minerDetail) {
    // No updateRegistration call is made, so only replacing the entity through this setter
    // refreshes the views.
    this.mDetail = minerDetail;
    synchronized (this) {
      dirtyFlags |= 0x1;
    }
    // Notifies listeners of property id 6, the same id setVariable accepts, before the rebind is
    // scheduled.
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no change inside the entity ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Copies and clears the bits inside the lock. A setDetail arriving during the view updates
      // then sets a fresh bit and schedules another pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String shares1dTotal = null;
    String workerName = null;
    String shares15mTotal = null;
    String lastShareIp = null;
    String shares15m = null;
    String rejectPercent = null;
    String lastShareTime = null;
    String shares1dUnit = null;
    String label24h = null;
    String shares1d = null;
    String ip2location = null;
    String workerStatus = null;
    String sharesUnit = null;
    // The entity is read once into a local, so every text in this pass comes from the same object.
    MinerDetailEntity minerDetail = mDetail;
    String realTimeLabel = null;

    // Either bit rereads the entity: 0x1 after setDetail, 0x2 after invalidateAll. With a null
    // entity every string stays null, and the text views below receive null.
    if ((dirtyFlags & 0x3) != 0) {

      // The totals after this block append a unit only when the value is present. For example,
      // shares1d "12.5" with unit "H" gives "12.5H", a null unit gives "12.5", and a null shares1d
      // gives null whatever the unit.
      if (minerDetail != null) {
        // read minerDetail.shares1d
        shares1d = minerDetail.getShares1d();
        // read minerDetail.workerStatusText
        workerStatus = minerDetail.getWorkerStatusText();
        // read minerDetail.workerName
        workerName = minerDetail.getWorkerName();
        // read minerDetail.shares1dUnit
        shares1dUnit = minerDetail.getShares1dUnit();
        // read minerDetail.ip2location
        ip2location = minerDetail.getIp2location();
        // read minerDetail.label24h
        label24h = minerDetail.get24hLabel();
        // read minerDetail.realTimeLabel
        realTimeLabel = minerDetail.getRealTimeLabel();
        // read minerDetail.sharesUnit
        sharesUnit = minerDetail.getSharesUnit();
        // read minerDetail.shares15m
        shares15m = minerDetail.getShares15m();
        // read minerDetail.rejectPercent
        rejectPercent = minerDetail.getRejectPercentText();
        // read minerDetail.lastShareTime
        lastShareTime = minerDetail.getLastShareTimeText();
        // read minerDetail.lastShareIp
        lastShareIp = minerDetail.getLastShareIp();
      }
      // read minerDetail.shares1d + minerDetail.shares1dUnit
      shares1dTotal = shares1d == null ? null : shares1d + (shares1dUnit == null ? "" : shares1dUnit);
      // read minerDetail.shares15m + minerDetail.sharesUnit
      shares15mTotal = shares15m == null ? null : shares15m + (sharesUnit == null ? "" : sharesUnit);
    }
    // Ten text views are written on each pass that rereads the entity. hashrateLabel gets no text
    // here, only the style below.
    if ((dirtyFlags & 0x3) != 0) {
      TextViewBindingAdapter.setText(this.label24h, label24h);
      TextViewBindingAdapter.setText(this.shares1dText, shares1dTotal);
      TextViewBindingAdapter.setText(this.lastShareIp, lastShareIp);
      TextViewBindingAdapter.setText(this.lastShareTime, lastShareTime);
      TextViewBindingAdapter.setText(this.ip2location, ip2location);
      TextViewBindingAdapter.setText(this.workerName, workerName);
      TextViewBindingAdapter.setText(this.realTimeLabel, realTimeLabel);
      TextViewBindingAdapter.setText(this.shares15mText, shares15mTotal);
      TextViewBindingAdapter.setText(this.rejectPercentText, rejectPercent);
      TextViewBindingAdapter.setText(this.workerStatusText, workerStatus);
    }
    // The bold style is applied only on a full rebind, so replacing the entity alone does not
    // reapply it.
    if ((dirtyFlags & 0x2) != 0) {
      ViewBindingAdapters.setFadeBold(this.hashrateLabel, true);
      ViewBindingAdapters.setFadeBold(this.workerName, true);
    }
  }
}
