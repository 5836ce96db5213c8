/*
 * Binds a layout with a title, body and scrolling text that has no model, applying a constant
 * fade-bold style to the title and body text views. The constructor maps six slots, passes five
 * views to AbstractScrollBinding, clears the tags of both bound text views and the root, and
 * requests a pass with bit 0x1. executeBindings reads and clears that bit and styles both views
 * only when it was set.
 */
package com.calnetro.common.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.calnetro.common.ViewBindingAdapters;
import com.calnetro.common.ViewIds;

@SuppressWarnings("all")
public class ScrollTitleBinding extends AbstractScrollBinding {
	private static final IncludedLayouts includes = null;
	/**
	 * Ids fill slots 3 to 5; slots 1 and 2 hold the title and body and slot 0 the root.
	 */
	private static final SparseIntArray viewIds = new SparseIntArray();

	static {
		viewIds.put(ViewIds.headerText, 3);
		viewIds.put(ViewIds.scrollView, 4);
		viewIds.put(ViewIds.scrollText, 5);
	}

	private final ConstraintLayout rootLayout;
	/**
	 * A single bit, 0x1, means both text views still need the style.
	 */
	private long dirtyFlags = -1;

	public ScrollTitleBinding(DataBindingComponent bindingComponent, View root) {
		// Six slots: the root, the two bound text views and the three id-mapped views.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIds));
	}

	private ScrollTitleBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
		// Slots 1 and 2 become titleText and bodyText in the base; slots 5, 4 and 3 fill the
		// remaining arguments, which the base does not store.
		super(bindingComponent, root, 0
				, (TextView) bindings[1]
				, (TextView) bindings[2]
				, (TextView) bindings[5]
				, (ScrollView) bindings[4]
				, (TextView) bindings[3]
		);
		this.titleText.setTag(null);
		this.bodyText.setTag(null);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Called from the constructor, so the first pass always styles both views.
			dirtyFlags = 0x1L;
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
		// Every id is reported as set although nothing is stored.
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		if ((dirtyFlags & 0x1L) != 0) {
			// Both views get the same style in the same pass, so they change together after each
			// invalidateAll.
			ViewBindingAdapters.setFadeBold(this.titleText, true);
			ViewBindingAdapters.setFadeBold(this.bodyText, true);
		}
	}
}
