/*
 * Abstract holder for a swipeable sub-account row built on SwipeMenuLayout. It stores the
 * SubAccountItemViewModel item and the delete button, icons and text views that a concrete binding
 * fills, and defines only the field wiring.
 */
package com.calnetro.minepool.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calnetro.minepool.viewmodel.item.SubAccountItemViewModel;
import com.google.android.material.button.MaterialButton;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public abstract class BaseSwipeItemBinding extends ViewDataBinding {

    @Bindable
    protected SubAccountItemViewModel item;
    public final MaterialButton deleteButton;
    public final ImageView iconView;
    public final AppCompatTextView titleText3;
    public final ImageView moreIcon;
    public final SwipeMenuLayout swipeLayout;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView contentText;

    /**
     * Arguments are matched by position: the first AppCompatTextView becomes titleText3, and the
     * first two ImageViews become iconView and moreIcon. The third ImageView is not kept in any
     * field.
     */
    protected BaseSwipeItemBinding(Object obj, View view, int i, MaterialButton materialButton, AppCompatTextView appCompatTextView, ImageView imageView, ImageView imageView2, ImageView imageView3, SwipeMenuLayout swipeMenuLayout, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3) {
        super(obj, view, i);
        this.deleteButton = materialButton;
        this.titleText3 = appCompatTextView;
        this.iconView = imageView;
        this.moreIcon = imageView2;
        this.swipeLayout = swipeMenuLayout;
        this.subtitleText = appCompatTextView2;
        this.contentText = appCompatTextView3;
    }
}
