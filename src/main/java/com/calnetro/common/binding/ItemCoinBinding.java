/*
 * Binds a coin list row to a CoinItemVModel: the item's name, value and a formatted translation go
 * into three text views, and taps on the container call the item's notifyAction. setItem registers
 * the item for change callbacks, stores it and sets dirty bit 0x1; whole-object changes reported
 * through onFieldChange set the same bit. executeBindings snapshots and clears the flags under the
 * lock, reads the item, reuses one ItemAction per binding, and then writes the click command and
 * texts.
 */
package com.calnetro.common.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calnetro.common.CommonConstants;
import com.calnetro.common.StringRes;
import com.calnetro.common.ViewBindingAdapters;
import com.calnetro.common.ViewIds;
import com.calnetro.common.viewmodel.CoinItemVModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@SuppressWarnings("all")
public class ItemCoinBinding extends AbstractCoinItemBinding {
	private static final IncludedLayouts includes = null;
	private static final SparseIntArray viewIds = new SparseIntArray();

	static {
		// Only the icons are mapped by id, to slots 5 and 6; slots 0 to 4 are read in the
		// constructor without an entry here.
		viewIds.put(ViewIds.rightIcon, 5);
		viewIds.put(ViewIds.leftIcon, 6);
	}

	/**
	 * Created on the first pass that sees a non-null item and rebound to each new item afterwards,
	 * so one action object serves the binding's lifetime.
	 */
	private ItemAction clickAction;

	// Click command that forwards to the bound item
	public static class ItemAction implements Function0<Unit> {
		/**
		 * Set by bindItem; invoke relies on it being non-null, which holds because bindItem only
		 * returns this action for a non-null item.
		 */
		private CoinItemVModel item;

		@Override
		public Unit invoke() {
			item.notifyAction();
			return null;
		}

		public ItemAction bindItem(CoinItemVModel item) {
			this.item = item;
			// Returning null for a missing item lets the caller pass the result straight to the
			// click adapter, so no click command is bound without an item.
			return item == null ? null : this;
		}
	}
	/**
	 * Bit 0x1 is an item change and bit 0x2 a full invalidation; the -1 start is replaced by
	 * invalidateAll in the constructor.
	 */
	private long dirtyFlags = -1;

	public ItemCoinBinding(DataBindingComponent bindingComponent, View root) {
		// Seven slots cover the root frame, the container, three text views and the two icons.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIds));
	}

	private ItemCoinBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
		// Slot order differs from argument order: slot 6 is the left icon, 5 the right icon, 4 the
		// subtitle and 3 the value text.
		super(bindingComponent, root, 1
				, (FrameLayout) bindings[0]
				, (ImageView) bindings[6]
				, (ImageView) bindings[5]
				, (ConstraintLayout) bindings[1]
				, (AppCompatTextView) bindings[2]
				, (AppCompatTextView) bindings[4]
				, (AppCompatTextView) bindings[3]
		);
		// Tags are cleared on the views that receive values; the icons are left untouched because
		// executeBindings never writes to them.
		this.rootFrame.setTag(null);
		this.container.setTag(null);
		this.titleText.setTag(null);
		this.subtitleText.setTag(null);
		this.valueText.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		if (CommonConstants.data == variableId) {
			setItem((CoinItemVModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setItem(CoinItemVModel Item) {
		// Registering under local field id 0 is what routes this item's change callbacks to case 0
		// of onFieldChange.
		updateRegistration(0, Item);
		this.item = Item;
		synchronized (this) {
			dirtyFlags |= 0x1L;
		}
		// Listeners are told the data property changed, and the rebind is only scheduled rather
		// than run here.
		notifyPropertyChanged(CommonConstants.data);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				return onItemChange((CoinItemVModel) object, fieldId);
		}
		return false;
	}

	private boolean onItemChange(CoinItemVModel Item, int fieldId) {
		// Only whole-object changes count; per-property notifications from the item return false
		// and leave the row as it is.
		if (fieldId == CommonConstants._all) {
			synchronized (this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		Function0<Unit> clickCommand = null;
		long dirtyFlags = 0;
		synchronized (this) {
			// Flags are copied and cleared under the lock, so changes arriving while the pass runs
			// set fresh bits for the next pass.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		java.lang.Object coinTranslation = null;
		java.lang.String subtitleTextValue = null;
		java.lang.String valueTextValue = null;
		java.lang.String titleTextValue = null;
		CoinItemVModel Item = this.item;
		// Mask 0x3 covers both the item bit and the invalidation bit, so either one re-reads every
		// bound value.
		if ((dirtyFlags & 0x3L) != 0) {
			if (Item != null) {
				// read coinTranslation
				coinTranslation = Item.getCoinTran();
				// read clickCommand
				ItemAction clickActionJavaLangObjectNullItem = clickAction;
				// The shared action is created lazily the first time a non-null item is bound.
				if (clickActionJavaLangObjectNullItem == null) {
					clickActionJavaLangObjectNullItem = new ItemAction();
					clickAction = clickActionJavaLangObjectNullItem;
				}
				clickCommand = clickActionJavaLangObjectNullItem.bindItem(Item);
				// read titleTextValue
				titleTextValue = Item.getCoinName();
				// read subtitleTextValue
				subtitleTextValue = Item.getValue();
			}
			else {
				// With no item the click command and the title and subtitle texts remain null.
				clickCommand = null;
			}
			// the value text is formatted even without an item
			valueTextValue = valueText.getResources().getString(StringRes.valueFormat, coinTranslation);
		}
		// Views are written only after all values are read; for example, binding null after a real
		// item writes null to the title and subtitle and passes a null click command to the
		// adapter.
		if ((dirtyFlags & 0x3L) != 0) {
			ViewBindingAdapters.setOnSingleClickAction(this.container, clickCommand);
			TextViewBindingAdapter.setText(this.titleText, titleTextValue);
			TextViewBindingAdapter.setText(this.subtitleText, subtitleTextValue);
			TextViewBindingAdapter.setText(this.valueText, valueTextValue);
		}
	}
}
