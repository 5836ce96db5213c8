/*
 * Abstract base for a notice list item binding that exposes the container, title, content, date,
 * read flag view and the no-more-data layout.
 */
package com.calnetro.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class NoticeItemBinding extends ViewDataBinding {

    public final ConstraintLayout container;
    public final TextView content;
    public final TextView date;
    public final ConstraintLayout noMoreDataLayout;
    public final View readFlag;
    public final TextView title;

    /**
     * Of the nine views passed in, six are kept as fields; view2, textView3 and view4 are accepted
     * but not stored. readFlag comes from the eighth parameter and title from the last.
     */
    protected NoticeItemBinding(Object object, View view, int i, ConstraintLayout constraintLayout, TextView textView, TextView textView2, View view2, ConstraintLayout constraintLayout2, TextView textView3, View view3, View view4, TextView textView4) {
        super(object, view, i);
        this.container = constraintLayout;
        this.content = textView;
        this.date = textView2;
        this.noMoreDataLayout = constraintLayout2;
        this.readFlag = view3;
        this.title = textView4;
    }
}
