/*
 * Binds a GuideData page item: two title texts, a subtitle, an icon and a row of four dots that
 * mark the current page. setFeature stores the item, sets dirty bit 0x1 and requests a rebind,
 * while invalidateAll sets bit 0x2 instead. On either bit, executeBindings reads the item once and
 * derives one boolean per dot from getIndex. It then picks a highlighted or plain drawable for
 * each dot and writes the texts, the icon and the backgrounds. The setFadeBold styling of two text
 * views runs only on a full invalidate.
 */
package com.calnetro.app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.calnetro.app.android.R;
import com.calnetro.app.feature.GuideData;
import com.calnetro.common.ViewBindingAdapters;

import io.galvafen.library.ui.bindingadapter.imageView.BindingImageAdapter;

public class HashrateIndexBinding extends FeatureItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_view, 9);
        sViewsWithIds.put(io.galvafen.http.R.id.guideline, 10);
        sViewsWithIds.put(R.id.index_ll, 11);
    }

    private final ConstraintLayout mboundView0;
    /**
     * The four dots take data only in this class, so they are kept here privately rather than
     * exposed by the base class.
     */
    private final View oneIndicator;
    private final View twoIndicator;
    private final View threeIndicator;
    private final View zeroIndicator;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x2.
     */
    private long mDirtyFlags = -1L;

    public HashrateIndexBinding(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: 0 is the root, 1 to 8 are tag-bound views that take expressions, and 9 to
        // 11 come from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private HashrateIndexBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Guideline) bindings[10], (LinearLayout) bindings[11], (View) bindings[9], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[2], (ImageView) bindings[1]);

        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        this.oneIndicator = (View) bindings[5];
        this.oneIndicator.setTag(null);
        this.twoIndicator = (View) bindings[6];
        this.twoIndicator.setTag(null);
        this.threeIndicator = (View) bindings[7];
        this.threeIndicator.setTag(null);
        this.zeroIndicator = (View) bindings[8];
        this.zeroIndicator.setTag(null);

        this.valueText.setTag(null);
        this.titleText.setTag(null);
        this.textView.setTag(null);
        this.iconValue.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;

        // Variable id 6 is the only one accepted; any other id returns false so the caller knows
        // the value was not applied.
        if (6 == variableId) {
            setFeature((GuideData) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setFeature(GuideData Feature) {

        // No observer is registered on the item, so later changes inside the same GuideData appear
        // only after setFeature or invalidateAll is called again.
        this.mFeature = Feature;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies anything observing this binding that property 6 changed.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {

        long dirtyFlagsTemp;
        synchronized (this) {
            dirtyFlagsTemp = mDirtyFlags;
            mDirtyFlags = 0x0L;
        }
        // The item is read after the flags are taken. A setFeature call during this pass therefore
        // marks the binding dirty again and is applied on the next pass.
        GuideData feature = this.mFeature;

        boolean ZERO_INDEX = false;
        int iconValue = 0;
        boolean ONE_INDEX = false;
        String titleBlack = null;
        String titleBlue = null;
        boolean TWO_INDEX = false;
        boolean THREE_INDEX = false;
        String sub_title = null;
        Drawable zeroIndicatorIndex = null;
        Drawable oneIndicatorIndex = null;
        Drawable twoIndicatorIndex = null;
        Drawable threeIndicatorIndex = null;

        // Either bit recomputes everything from the item. With a null item, all texts are cleared,
        // icon resource 0 is passed on and every dot gets the plain drawable.
        if ((dirtyFlagsTemp & 0x3L) != 0) {

            if (feature != null) {
                iconValue = feature.getBgRes();
                sub_title = feature.getSubTitle();
                titleBlue = feature.getTitleBlue();
                titleBlack = feature.getTitleBlack();
                // Page numbers map to dots as follows: 1, 2 and 3 go to the like-named dots and 4
                // goes to zeroIndicator. For index 3, only THREE_INDEX is true, so threeIndicator
                // gets the highlighted drawable and the other three the plain one. Any other
                // value, such as 0, leaves all four plain.
                int index = feature.getIndex();
                ZERO_INDEX = (index) == (4);
                TWO_INDEX = (index) == (2);
                THREE_INDEX = (index) == (3);
                ONE_INDEX = (index) == (1);
            }
            if ((dirtyFlagsTemp & 0x3L) != 0) {
                if (ZERO_INDEX) {
                    dirtyFlagsTemp |= 0x200L;
                } else {
                    dirtyFlagsTemp |= 0x100L;
                }
            }
            if ((dirtyFlagsTemp & 0x3L) != 0) {
                if (TWO_INDEX) {
                    dirtyFlagsTemp |= 0x20L;
                } else {
                    dirtyFlagsTemp |= 0x10L;
                }
            }
            if ((dirtyFlagsTemp & 0x3L) != 0) {
                if (THREE_INDEX) {
                    dirtyFlagsTemp |= 0x8L;
                } else {
                    dirtyFlagsTemp |= 0x4L;
                }
            }
            if ((dirtyFlagsTemp & 0x3L) != 0) {
                if (ONE_INDEX) {
                    dirtyFlagsTemp |= 0x80L;
                } else {
                    dirtyFlagsTemp |= 0x40L;
                }
            }

            // the selected indicator gets the highlighted dot, the others the plain one
            Context context = this.zeroIndicator.getContext();
            // Each dot loads its drawable from its own view's context, and all four drawables are
            // fetched again on every pass.
            zeroIndicatorIndex = ZERO_INDEX ? AppCompatResources.getDrawable(context, R.drawable.shape_oval_0a7aff_size_7) : AppCompatResources.getDrawable(context, R.drawable.shape_oval_eaf0f7_size_7);
            twoIndicatorIndex = TWO_INDEX ? AppCompatResources.getDrawable(this.twoIndicator.getContext(), R.drawable.shape_oval_0a7aff_size_7) : AppCompatResources.getDrawable(this.twoIndicator.getContext(), R.drawable.shape_oval_eaf0f7_size_7);
            threeIndicatorIndex = THREE_INDEX ? AppCompatResources.getDrawable(this.threeIndicator.getContext(), R.drawable.shape_oval_0a7aff_size_7) : AppCompatResources.getDrawable(this.threeIndicator.getContext(), R.drawable.shape_oval_eaf0f7_size_7);
            oneIndicatorIndex = ONE_INDEX ? AppCompatResources.getDrawable(this.oneIndicator.getContext(), R.drawable.shape_oval_0a7aff_size_7) : AppCompatResources.getDrawable(this.oneIndicator.getContext(), R.drawable.shape_oval_eaf0f7_size_7);
        }

        if ((dirtyFlagsTemp & 0x3L) != 0) {

            // Every dot's background is reset on each pass, so a dot highlighted by an earlier
            // item turns plain when the index moves.
            ViewBindingAdapter.setBackground(this.oneIndicator, oneIndicatorIndex);
            ViewBindingAdapter.setBackground(this.threeIndicator, threeIndicatorIndex);
            ViewBindingAdapter.setBackground(this.twoIndicator, twoIndicatorIndex);
            ViewBindingAdapter.setBackground(this.zeroIndicator, zeroIndicatorIndex);
            // Texts follow the getters, not the view names: valueText shows the black title,
            // titleText the subtitle and textView the blue title.
            TextViewBindingAdapter.setText(this.valueText, titleBlack);
            TextViewBindingAdapter.setText(this.titleText, sub_title);
            TextViewBindingAdapter.setText(this.textView, titleBlue);
            BindingImageAdapter.onBindImageDrawableRes(this.iconValue, iconValue);
        }
        // Only bit 0x2, set by invalidateAll, reaches this branch, so a setFeature call alone
        // never repeats this styling.
        if ((dirtyFlagsTemp & 0x2L) != 0) {

            ViewBindingAdapters.setFadeBold(this.titleText, true);
            ViewBindingAdapters.setFadeBold(this.textView, true);
        }
    }
}
