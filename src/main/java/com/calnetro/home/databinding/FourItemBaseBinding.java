/*
 * Holds the layout and text view of each cell of a four-cell layout as public final fields, so
 * that callers can reach the cells directly. A concrete subclass maps the inflated view tree and
 * passes the views into the constructor, which hands the root and the local observable count to
 * ViewDataBinding.
 */
package com.calnetro.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class FourItemBaseBinding extends ViewDataBinding {

    public final LinearLayout layoutOne;
    public final AppCompatTextView textOne;
    public final LinearLayout layoutTwo;
    public final AppCompatTextView textTwo;
    public final LinearLayout layoutThree;
    public final AppCompatTextView textThree;
    public final LinearLayout layoutFour;
    public final AppCompatTextView textFour;

    /**
     * Views arrive in cell order one to four, each cell given as icon, layout and text; the fields
     * are assigned in that same cell order.
     */
    protected FourItemBaseBinding(Object bindingComponent, 
                                View root, 
                                int localFieldCount, 
                                ImageView iconOne, 
                                LinearLayout layoutOne, 
                                AppCompatTextView textOne, 
                                ImageView iconTwo, 
                                LinearLayout layoutTwo, 
                                AppCompatTextView textTwo, 
                                ImageView iconThree, 
                                LinearLayout layoutThree, 
                                AppCompatTextView textThree, 
                                ImageView iconFour, 
                                LinearLayout layoutFour, 
                                AppCompatTextView textFour) 
    {
        super(bindingComponent, root, localFieldCount); 
        this.layoutOne = layoutOne;
        this.textOne = textOne;
        this.layoutTwo = layoutTwo;
        this.textTwo = textTwo;
        this.layoutThree = layoutThree;
        this.textThree = textThree;
        this.layoutFour = layoutFour;
        this.textFour = textFour;
    }
}
