/*
 * Base of the user row binding: exposes the avatar ImageView and name TextView as public fields
 * and holds the bindable AvatarViewModel read by the subclass when binding.
 */
package com.calnetro.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calnetro.home.viewmodel.item.AvatarViewModel;

public abstract class UserBaseBinding extends ViewDataBinding {

    public final ImageView avatar;
    public final TextView nameText;

    @Bindable
    protected AvatarViewModel userItem;

    /**
     * Stores both views after passing the root and local observable count to ViewDataBinding.
     */
    protected UserBaseBinding(Object bindingComponent, 
                                View root, 
                                int localFieldCount, 
                                ImageView avatar, 
                                TextView nameText) 
    {
        super(bindingComponent, root, localFieldCount); 
        this.avatar = avatar;
        this.nameText = nameText;
    }
}
