/*
 * Abstract binding base holding an icon ImageView, a label TextView and two bindable strings,
 * title and subtitle, whose setters subclasses supply and whose getters return the stored fields.
 */
package com.calnetro.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {

    public final ImageView icon;
    public final TextView label;
    @Bindable
    protected String subtitle;
    @Bindable
    protected String title;

    protected ImageTextBinding(Object object, View view, int i, ImageView imageView, TextView textView) {
        super(object, view, i);
        this.icon = imageView;
        this.label = textView;
    }

    /**
     * Implementations store the value in the protected field that the matching getter below reads
     * directly.
     */
    public abstract void setTitle(String str);
    public abstract void setSubtitle(String str);

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }
}
