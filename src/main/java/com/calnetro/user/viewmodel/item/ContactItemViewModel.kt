/*
 * Backs a contact row that pairs a ContactEntity with observable name and title fields and two
 * independent tap actions. Each of onPrimaryClick and onSecondaryClick first runs the prepareClick
 * hook, then hands the view to its own Consumer. Setting the contact does not fill name or title;
 * callers set those fields separately.
 */
package com.calnetro.user.viewmodel.item

import android.view.View
import androidx.databinding.ObservableField
import com.calnetro.common.entity.alert.ContactEntity
import com.calnetro.user.R
import com.calnetro.user.databinding.ItemDetailBinding
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.vmodel.BaseViewModel
import io.reactivex.functions.Consumer

class ContactItemViewModel : BaseViewModel<ViewInterface<ItemDetailBinding>>() {

    private var contact: ContactEntity? = null
    private val name = ObservableField<String>()
    private val title = ObservableField<String>()

    private var primaryCallback: Consumer<View>? = null
    private var secondaryCallback: Consumer<View>? = null

    override fun getItemLayoutId(): Int {
        return R.layout.item_setting_alert_contact
    }

    override fun onViewAttached(view: View?) {
    }

    /**
     * It has no body, so any work added here runs ahead of both click paths.
     */
    fun prepareClick() {

    }

    /**
     * With no primary callback set the tap does nothing, and an exception from the callback is
     * printed and swallowed.
     */
    fun onPrimaryClick(v: View) {
        prepareClick()
        try {
            if (primaryCallback != null) {
                primaryCallback!!.accept(v)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Same flow as onPrimaryClick, using the secondary callback.
     */
    fun onSecondaryClick(v: View) {
        prepareClick()
        try {
            if (secondaryCallback != null) {
                secondaryCallback!!.accept(v)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun getTitle(): ObservableField<String> {
        return title
    }

    fun getContact(): ContactEntity? {
        return contact
    }

    fun setContact(contact: ContactEntity?) {
        this.contact = contact
    }

    fun getName(): ObservableField<String> {
        return name
    }

    fun setPrimaryCallback(callback: Consumer<View>?) {
        this.primaryCallback = callback
    }

    fun setSecondaryCallback(callback: Consumer<View>?) {
        this.secondaryCallback = callback
    }

}
