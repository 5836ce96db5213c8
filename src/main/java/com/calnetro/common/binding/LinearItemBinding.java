/*
 * Binds a ButtonViewModel2 to a row: the item's text fills a label, its click command is attached
 * to the LinearLayout, and three ObservableInt values set the inner ConstraintLayout's top and
 * bottom padding and the icon drawable. Each observable is registered under its own local field
 * id, so a change to one sets only its dirty bit and only the views that depend on it are
 * rewritten. setItem sets bit 0x4 and invalidateAll sets 0x20, and every mask in executeBindings
 * contains both, so either refreshes everything.
 */
package com.calnetro.common.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.calnetro.common.ViewBindingAdapters;
import com.calnetro.common.CommonConstants;
import com.calnetro.common.viewmodel.ButtonViewModel2;

import io.galvafen.library.ui.bindingadapter.imageView.BindingImageAdapter;

@SuppressWarnings("all")
public class LinearItemBinding extends AbstractLinearItemBinding {
	private static final IncludedLayouts includes = null;
	/**
	 * No id table is given, so the four views reach slots 0 to 3 through mapBindings alone.
	 */
	private static final SparseIntArray viewIds = null;

	private final ConstraintLayout rootLayout7;
	private final ImageView iconView;
	private final TextView labelView;
	/**
	 * Bits: 0x1 text field, 0x2 min-count field, 0x4 item, 0x8 max-count field, 0x10 step-count
	 * field, 0x20 full invalidation.
	 */
	private long dirtyFlags = -1;

	public LinearItemBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIds));
	}

	private LinearItemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
		// Five observed local fields: the item plus the four observables read from it, ids 0 to 4
		// as dispatched in onFieldChange.
		super(bindingComponent, root, 5
				, (LinearLayout) bindings[1]
		);
		this.rootLayout.setTag(null);
		this.rootLayout7 = (ConstraintLayout) bindings[0];
		this.rootLayout7.setTag(null);
		this.iconView = (ImageView) bindings[2];
		this.iconView.setTag(null);
		this.labelView = (TextView) bindings[3];
		this.labelView.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Setting 0x20 alone is enough because every mask tested in executeBindings contains
			// it.
			dirtyFlags = 0x20L;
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
			setItem((ButtonViewModel2) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setItem(ButtonViewModel2 Item) {
		// The item uses local field id 2; ids 0, 1, 3 and 4 are taken by the observables
		// registered during executeBindings.
		updateRegistration(2, Item);
		this.item = Item;
		synchronized (this) {
			dirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(CommonConstants.data);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				return onChangeDataText((ObservableField<java.lang.String>) object, fieldId);
			case 1:
				return onPaddingTopChange((ObservableInt) object, fieldId);
			case 2:
				return onItemChange((ButtonViewModel2) object, fieldId);
			case 3:
				return onPaddingBottomChange((ObservableInt) object, fieldId);
			case 4:
				return onIconResChange((ObservableInt) object, fieldId);
		}
		return false;
	}
	/**
	 * Text changes set bit 0x1, which only mask 0x25 tests, so only the label is rewritten.
	 */
	private boolean onChangeDataText(ObservableField<java.lang.String> DataText, int fieldId) {
		switch (fieldId) {
			case CommonConstants._all: {
				synchronized (this) {
					dirtyFlags |= 0x1L;
				}
				return true;
			}
		}
		return false;
	}
	/**
	 * Bit 0x2 is tested only by mask 0x26, so only the top padding is reapplied.
	 */
	private boolean onPaddingTopChange(ObservableInt PaddingTop, int fieldId) {
		switch (fieldId) {
			case CommonConstants._all: {
				synchronized (this) {
					dirtyFlags |= 0x2L;
				}
				return true;
			}
		}
		return false;
	}
	/**
	 * Bit 0x4 is in every mask, so a whole-item change refreshes all five bindings and
	 * re-registers each observable.
	 */
	private boolean onItemChange(ButtonViewModel2 Item, int fieldId) {
		switch (fieldId) {
		case CommonConstants._all: {
			synchronized (this) {
				dirtyFlags |= 0x4L;
			}
			return true;
		}
		}
		return false;
	}
	/**
	 * Bit 0x8 is tested only by mask 0x2c, the bottom padding.
	 */
	private boolean onPaddingBottomChange(ObservableInt PaddingBottom, int fieldId) {
		switch (fieldId) {
			case CommonConstants._all: {
				synchronized (this) {
					dirtyFlags |= 0x8L;
				}
				return true;
			}
		}
		return false;
	}
	/**
	 * Bit 0x10 is tested only by mask 0x34, the icon.
	 */
	private boolean onIconResChange(ObservableInt IconRes, int fieldId) {
		switch (fieldId) {
			case CommonConstants._all: {
				synchronized (this) {
					dirtyFlags |= 0x10L;
				}
				return true;
			}
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		java.lang.String DataTextGet = null;
		// Flags are snapshotted and reset under the lock; bits set while the pass runs remain for
		// the next pass.
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		android.view.View.OnClickListener clickCommand = null;
		androidx.databinding.ObservableInt PaddingBottom = null;
		// Locals default to null or 0, so with a null item the label gets null text, both paddings
		// and the icon get 0, and a null listener is passed.
		com.calnetro.common.viewmodel.ButtonViewModel2 Item = this.item;
		androidx.databinding.ObservableInt PaddingTop = null;
		androidx.databinding.ObservableField<java.lang.String> DataText = null;
		int PaddingBottomGet = 0;
		int IconResGet = 0;
		int PaddingTopGet = 0;
		androidx.databinding.ObservableInt IconRes = null;

		// 0x3f is the union of all six bits; with none of them set no value is read.
		if ((dirtyFlags & 0x3fL) != 0) {


			if ((dirtyFlags & 0x25L) != 0) {
					// read Item != null ? Item.DataText : null
					DataText = (((Item) != (null)) ? ((Item).getText()) : (null));
					// Registering on every pass keeps the local field id pointed at the observable
					// the current item returns.
					updateRegistration(0, DataText);


					if (DataText != null) {
						// read Item.DataText.get()
						DataTextGet = DataText.get();
					}
			}
			// Example: if only the min-count observable changed, dirtyFlags is 0x2; 0x2 & 0x26 is
			// non-zero but 0x2 & 0x25 is zero, so only this read and the top-padding write run.
			if ((dirtyFlags & 0x26L) != 0) {
					// read Item != null ? Item.PaddingTop : null
					PaddingTop = (((Item) != (null)) ? ((Item).getMinCount()) : (null));
					updateRegistration(1, PaddingTop);


					if (PaddingTop != null) {
						// read Item.PaddingTop.get()
						PaddingTopGet = PaddingTop.get();
					}
			}
			// The click command is read as a plain value, not an observable, so only item changes
			// or full invalidation (mask 0x24) refresh it.
			if ((dirtyFlags & 0x24L) != 0) {

					if (Item != null) {
						// read Item.clickCommand
						clickCommand = Item.getClickCommand();
					}
			}
			if ((dirtyFlags & 0x2cL) != 0) {
					// read Item != null ? Item.PaddingBottom : null
					PaddingBottom = (((Item) != (null)) ? ((Item).getMaxCount()) : (null));
					updateRegistration(3, PaddingBottom);


					if (PaddingBottom != null) {
						// read Item.PaddingBottom.get()
						PaddingBottomGet = PaddingBottom.get();
					}
			}
			if ((dirtyFlags & 0x34L) != 0) {
					// read Item != null ? Item.IconRes : null
					IconRes = (((Item) != (null)) ? ((Item).getStepCount()) : (null));
					updateRegistration(4, IconRes);


					if (IconRes != null) {
						// read Item.IconRes.get()
						IconResGet = IconRes.get();
					}
			}
		}
		if ((dirtyFlags & 0x24L) != 0) {

			// The listener goes on the outer LinearLayout, while the padding below targets the
			// inner ConstraintLayout.
			ViewBindingAdapters.setOnSingleClickListener(this.rootLayout, clickCommand);
		}
		if ((dirtyFlags & 0x26L) != 0) {

			ViewBindingAdapter.setPaddingTop(this.rootLayout7, PaddingTopGet);
		}
		if ((dirtyFlags & 0x2cL) != 0) {

			ViewBindingAdapter.setPaddingBottom(this.rootLayout7, PaddingBottomGet);
		}
		if ((dirtyFlags & 0x34L) != 0) {

			// The step-count value is passed to the image adapter as a drawable resource id; it is
			// 0 when the item or the observable is null.
			BindingImageAdapter.onBindDrawableXmlRes(this.iconView, IconResGet);
		}
		if ((dirtyFlags & 0x25L) != 0) {

			TextViewBindingAdapter.setText(this.labelView, DataTextGet);
		}
	}
}
