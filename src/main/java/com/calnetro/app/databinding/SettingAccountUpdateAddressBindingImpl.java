/*
 * Renders one SettingAccountUpdateAddressVO onto the address editing screen held by
 * AddressEditBinding. setAddress stores the value, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets 0x3. On a pass with either bit set, executeBindings reads every value it
 * needs from the object and its userInfo into locals, then writes texts, section visibility, icons
 * and the enabled state together. A null address hides the three sections, clears the texts and
 * disables hintText; a null userInfo clears only the email and phone.
 */
package com.calnetro.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.calnetro.app.android.R;
import com.calnetro.app.feature.settings.bean.SettingAccountUpdateAddressVO;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds a SettingAccountUpdateAddressVO: the old address, the bound email and phone with their selection icons, and the send-code button.
 */
public class SettingAccountUpdateAddressBindingImpl extends AddressEditBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 6, 9, 10, 12, 13 and 15 have no id entry, so mapBindings finds those views by their
    // binding tags; slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_rl, 1);
    sViewsWithIds.put(R.id.title_back_layout, 2);
    sViewsWithIds.put(R.id.title_back_iv, 3);
    sViewsWithIds.put(R.id.refresh_layout, 4);
    sViewsWithIds.put(R.id.old_address_layout, 5);
    sViewsWithIds.put(R.id.detail_address_input, 7);
    sViewsWithIds.put(R.id.region_layout, 8);
    sViewsWithIds.put(R.id.content_layout, 11);
    sViewsWithIds.put(R.id.contact_input, 14);
    sViewsWithIds.put(R.id.save_button, 16);
    sViewsWithIds.put(R.id.cancel_button, 17);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public SettingAccountUpdateAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 18 is the size of the bindings array, slots 0 to 17.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private SettingAccountUpdateAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[1]
        , (RelativeLayout) bindings[2]
        , (ImageView) bindings[3]
        , (SmartRefreshLayout) bindings[4]
        , (LinearLayout) bindings[5]
        , (TextView) bindings[6]
        , (EditText) bindings[7]
        , (LinearLayout) bindings[8]
        , (ImageView) bindings[9]
        , (TextView) bindings[10]
        , (LinearLayout) bindings[11]
        , (ImageView) bindings[12]
        , (TextView) bindings[13]
        , (EditText) bindings[14]
        , (TextView) bindings[15]
        , (TextView) bindings[16]
        , (TextView) bindings[17]);
    // The seven tags cleared here belong to the root and the six views filled from tags.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.oldAddressText.setTag(null);
    this.mailModeIcon.setTag(null);
    this.emailText.setTag(null);
    this.smsModeIcon.setTag(null);
    this.phoneText.setTag(null);
    this.hintText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x3 sets both the address bit and the rebind-all bit, so the first pass runs even before
      // setAddress is called.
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
    // Only variable id 3 is accepted; any other id returns false.
    if (3 == variableId) {
      setAddress((SettingAccountUpdateAddressVO) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAddress(@Nullable SettingAccountUpdateAddressVO address) {
    this.mAddress = address;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Sends the same id 3 as setVariable, so listeners on the address property are told.
    notifyPropertyChanged(3);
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
    SettingAccountUpdateAddressVO address = mAddress;
    // Everything is read into locals before any view is touched; with a null address these stay at
    // null, false and 0.
    if ((dirtyFlags & 0x3L) != 0) {
      String oldAddress = null;
      String email = null;
      String phone = null;
      String sendText = null;
      boolean hasOldAddress = false;
      boolean hasEmail = false;
      boolean hasPhone = false;
      boolean sendClickable = false;
      int mailIcon = 0;
      int smsIcon = 0;
      if (address != null) {
        oldAddress = address.oldAddress;
        hasOldAddress = address.hasOldAddress();
        hasEmail = address.hasEmail();
        hasPhone = address.hasPhone();
        mailIcon = address.getMailModeIcon();
        smsIcon = address.getSmsModeIcon();
        sendText = address.sendBtnText;
        sendClickable = address.sendBtnClickable;
        // userInfo is checked on its own, so an address without userInfo still shows its old
        // address and send button while email and phone are cleared.
        if (address.userInfo != null) {
          email = address.userInfo.getEmail();
          phone = address.userInfo.getPhoneNumber();
        }
      }
      TextViewBindingAdapter.setText(this.oldAddressText, oldAddress);
      // Each section follows its own flag: hasOldAddress for oldAddressLayout, hasEmail for
      // regionLayout and hasPhone for contentLayout; false means GONE, so the section takes no
      // space.
      this.oldAddressLayout.setVisibility(hasOldAddress ? View.VISIBLE : View.GONE);
      this.regionLayout.setVisibility(hasEmail ? View.VISIBLE : View.GONE);
      this.contentLayout.setVisibility(hasPhone ? View.VISIBLE : View.GONE);
      // A zero resource id skips setImageResource, leaving whatever image the icon already shows.
      // Example: getMailModeIcon returning 0 keeps the previous mail icon, while a non-zero id
      // replaces it.
      if (mailIcon != 0) {
        this.mailModeIcon.setImageResource(mailIcon);
      }
      if (smsIcon != 0) {
        this.smsModeIcon.setImageResource(smsIcon);
      }
      TextViewBindingAdapter.setText(this.emailText, email);
      TextViewBindingAdapter.setText(this.phoneText, phone);
      TextViewBindingAdapter.setText(this.hintText, sendText);
      // hintText shows sendBtnText and is enabled only when sendBtnClickable is true, so a null
      // address leaves it disabled.
      this.hintText.setEnabled(sendClickable);
    }
  }

  /**
   * Starts with all bits set; the constructor's invalidateAll narrows it to 0x3.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
