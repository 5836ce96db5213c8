package com.calnetro.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calnetro.app.feature.GuideData;

/**
 * Exposes the feature row's views. The bound GuideData lives in feature.
 */
public abstract class FeatureItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView hintText;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final View dividerView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView valueText;
    @Bindable
    protected GuideData feature;
    /**
     * The guideline and itemLayout arguments are accepted but not kept as fields.
     */
    protected FeatureItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Guideline guideline
        , LinearLayout itemLayout
        , View dividerView
        , TextView titleText
        , TextView valueText
        , TextView hintText
        , ImageView iconView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hintText = hintText;
        this.iconView = iconView;
        this.dividerView = dividerView;
        this.titleText = titleText;
        this.valueText = valueText;
    }
    /**
     * Subclasses must store feature and request a rebind.
     */
    public abstract void setFeature(@Nullable GuideData feature);
}
