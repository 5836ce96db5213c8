/*
 * Item view model for the user_base layout that exposes an observable title and subtitle plus a
 * default avatar drawable, and does nothing extra when its view is attached.
 */
package com.calnetro.home.viewmodel.item

import android.graphics.drawable.Drawable
import android.view.View
import androidx.databinding.ObservableField
import com.calnetro.home.DrawableIds
import com.calnetro.home.LayoutIds
import com.calnetro.home.databinding.UserBaseBinding
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.vmodel.BaseViewModel

/**
 * Item view model with a title, a subtitle and a default avatar.
 */
class AvatarViewModel : BaseViewModel<ViewInterface<UserBaseBinding>>() {

    val title = ObservableField<String?>()
    val subtitle = ObservableField<String?>()
    /**
     * Resolved once when the view model is constructed, so the drawable never changes afterwards.
     */
    val avatar: Drawable = getDrawable(DrawableIds.ic_default_avatar)

    override fun getItemLayoutId(): Int {
        return LayoutIds.user_base
    }

    override fun onViewAttached(view: View?) {
    }


}
