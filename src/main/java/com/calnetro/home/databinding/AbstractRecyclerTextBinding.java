/*
 * Abstract data-binding base that exposes the title and subtitle text views of its layout; it has
 * no bindable variables, so RecyclerTextBinding only styles those views.
 */
package com.calnetro.home.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractRecyclerTextBinding extends ViewDataBinding {
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;

    protected AbstractRecyclerTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView titleView,
            RecyclerView recyclerList,
            AppCompatTextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        // RecyclerTextBinding passes its bindings slot 2 here and slot 1 as the subtitle.
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
