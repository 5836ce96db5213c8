/*
 * Base of the announcement row binding: exposes the MarqueeView as a public field and holds the
 * bindable AnnouncementMarqueeViewModel that the subclass sets and reads on click.
 */
package com.calnetro.home.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calnetro.home.viewmodel.item.AnnouncementMarqueeViewModel;
import com.sunfusheng.marqueeview.MarqueeView;

public abstract class MarqueeBaseBinding extends ViewDataBinding {

    public final MarqueeView marquee;

    @Bindable
    protected AnnouncementMarqueeViewModel marqueeItem;

    /**
     * Stores the marquee view; the root and the observable count are handed to ViewDataBinding.
     */
    protected MarqueeBaseBinding(Object bindingComponent, View root, int localFieldCount, MarqueeView marquee) {
        super(bindingComponent, root, localFieldCount);
        this.marquee = marquee;
    }
}
