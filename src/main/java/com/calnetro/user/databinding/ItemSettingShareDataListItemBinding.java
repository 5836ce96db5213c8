/*
 * Declares the binding for a settings list item: five of the layout's views become public fields,
 * and there is a bindable view model slot that a subclass fills and observes. The constructor
 * takes every view the layout names but keeps only these five. The three dividers and imageView9
 * are accepted and then dropped.
 */
package com.calnetro.user.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calnetro.user.viewmodel.item.ItemSettingShareDataListItemViewModel;
import com.google.android.material.chip.ChipGroup;

public abstract class ItemSettingShareDataListItemBinding extends ViewDataBinding {

    public final ChipGroup tagGroup;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final ConstraintLayout rootLayout;

    public final TextView noteText;

    /**
     * Set through the subclass's setViewModel, which also marks the binding dirty and schedules a
     * rebind of the note text.
     */
    @Bindable
    protected ItemSettingShareDataListItemViewModel viewModel;

    /**
     * The subclass passes views cast from its bindings array, and the order of these parameters
     * must match those casts exactly.
     */
    protected ItemSettingShareDataListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ChipGroup tagGroup, AppCompatTextView titleText, AppCompatTextView subtitleText,
        View divider3, View divider2, View divider1, ImageView imageView9,
        ConstraintLayout rootLayout, TextView noteText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tagGroup = tagGroup;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.rootLayout = rootLayout;
        this.noteText = noteText;
    }
}
