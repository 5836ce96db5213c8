/*
 * Base binding for a coin list row that holds the outer frame, two icons, the clickable container
 * and three text views, plus a bindable CoinItemVModel slot that a subclass stores and reads when
 * it pushes values into those views.
 */
package com.calnetro.common.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calnetro.common.viewmodel.CoinItemVModel;

public abstract class AbstractCoinItemBinding extends ViewDataBinding {
	public final FrameLayout rootFrame;
	public final ImageView leftIcon;
	public final ImageView rightIcon;
	public final ConstraintLayout container;
	public final AppCompatTextView titleText;
	public final AppCompatTextView subtitleText;
	public final AppCompatTextView valueText;
	/**
	 * Protected so a subclass setter can store it and its binding pass can read it; bindable so
	 * property-change notifications can refer to it.
	 */
	@Bindable
	protected CoinItemVModel item;

	/**
	 * Each view argument is stored exactly as given, so the subclass decides which mapped view
	 * fills which slot.
	 */
	protected AbstractCoinItemBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout rootFrame, ImageView leftIcon, ImageView rightIcon, ConstraintLayout container, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView valueText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.rootFrame = rootFrame;
		this.leftIcon = leftIcon;
		this.rightIcon = rightIcon;
		this.container = container;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.valueText = valueText;
	}
}
