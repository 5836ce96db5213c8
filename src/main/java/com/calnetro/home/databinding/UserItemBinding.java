/*
 * Binds a user row to an AvatarViewModel. The circular avatar is loaded from the string in the
 * ObservableField returned by getTitle, with the model's getAvatar drawable as placeholder, and
 * the name TextView shows the string in the field returned by getSubtitle. Three observables are
 * tracked, each with its own dirty bit: the two string fields as local ids 0 and 1, and the model
 * as id 2; bit 0x8 is used by invalidateAll. executeBindings re-registers each string field
 * whenever it reads it, so if the model hands out a different field, the listener follows it.
 */
package com.calnetro.home.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calnetro.home.BindingConstants;
import com.calnetro.home.viewmodel.item.AvatarViewModel;

import io.galvafen.library.ui.bindingadapter.imageView.BindingImageAdapter;

public class UserItemBinding extends UserBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id table: the avatar, name text and root are all located by tag.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private final ConstraintLayout rootLayout;
    // bit flags of pending rebinds
    private long dirtyFlags = -1L;

    public UserItemBinding(DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 3,
                        sIncludes, sViewsWithIds)
        );
    }

    private UserItemBinding(final DataBindingComponent bindingComponent,
                                 final View root,
                                 final Object[] bindings) {
        // Local field count 3 covers the image field (0), the name field (1) and the model (2).
        super(bindingComponent,
                root,
                3,
                (ImageView) bindings[1],
                (TextView) bindings[2]
        );
        this.avatar.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * A whole-object model notification sets 0x4, which is inside both masks 0xd and 0xe, so both
     * the avatar and the name refresh.
     */
    private boolean onUserItemChange(final AvatarViewModel viewmodel, final int fieldId) {
        if (fieldId == BindingConstants.all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x1, which only mask 0xd contains, so only the avatar is reloaded.
     */
    private boolean onImageChange(final ObservableField<String> image, final int fieldId) {
        if (fieldId == BindingConstants.all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles the field registered as local id 1 and sets 0x2, which only mask 0xe contains, so
     * only the name text is updated.
     */
    private boolean onNameChange(final ObservableField<String> image, final int fieldId) {
        if (fieldId == BindingConstants.all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object value) {
        if (BindingConstants.adapterId == variableId) {
            setUserItem((AvatarViewModel) value);
            return true;
        }
        return false;
    }

    public void setUserItem(final AvatarViewModel item) {
        // Registers the model under local id 2, matching the case in onFieldChange.
        updateRegistration(2, item);
        this.userItem = item;

        synchronized (this) {
            dirtyFlags |= 0x4L;
        }

        notifyPropertyChanged(BindingConstants.adapterId);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies in both 0xd and 0xe, so the first bind and every invalidation refresh both
            // views.
            dirtyFlags = 0x8L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean changed = false;
        switch (localFieldId) {
            case 0:
                changed = onImageChange((ObservableField<String>) object, fieldId);
                break;
            case 1:
                changed = onNameChange((ObservableField<String>) object, fieldId);
                break;
            case 2:
                changed = onUserItemChange((AvatarViewModel) object, fieldId);
                break;
        }
        return changed;
    }

    @Override
    protected void executeBindings() {
        String titleGet = null;
        String imageUrlGet = null;
        Drawable placeHolderImage = null;
        ObservableField<String> image = null;
        ObservableField<String> title = null;
        AvatarViewModel userItem = null;
        long dirtyFieldCache;

        synchronized (this) {
            // fetch the delta of the dirty field
            dirtyFieldCache = this.dirtyFlags;
            // reset the dirty field
            this.dirtyFlags = 0;
        }

        userItem = this.userItem;
        // 0xd is 0x8|0x4|0x1 and 0xe is 0x8|0x4|0x2; for example, a name change (0x2) gives 0x2 &
        // 0xd = 0, so the avatar is not reloaded, while 0x2 & 0xe updates the text.
        if ((dirtyFieldCache & 0xfL) != 0) {
            if ((dirtyFieldCache & 0xdL) != 0) {
                if (userItem != null) {
                    // read the image url field
                    image = userItem.getTitle();
                    // read the placeholder image
                    placeHolderImage = userItem.getAvatar();
                }

                // With a null model the image field is null, which unregisters id 0 and leaves the
                // url null.
                updateRegistration(0, image);
                if (image != null) {
                    imageUrlGet = image.get();
                }
            }
            if ((dirtyFieldCache & 0xeL) != 0) {
                if (userItem != null) {
                    // read the name field
                    title = userItem.getSubtitle();
                }

                // Same re-registration for the name field under id 1; a null field leaves titleGet
                // null.
                updateRegistration(1, title);
                if (title != null) {
                    titleGet = title.get();
                }
            }
        }

        // update view with latest data
        if ((dirtyFieldCache & 0xdL) != 0) {
            // The placeholder drawable is passed for both drawable arguments, and it stays null
            // when the model is null.
            BindingImageAdapter.onBindCircleImage(this.avatar, imageUrlGet, placeHolderImage, placeHolderImage);
        }
        if ((dirtyFieldCache & 0xeL) != 0) {
            // Runs only under mask 0xe, so image-only changes never touch the text.
            TextViewBindingAdapter.setText(this.nameText, titleGet);
        }
    }
}
