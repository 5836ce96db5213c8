/*
 * Shows the contact entries for the current app language. getData first publishes the list cached
 * under "ContactItems", or the built-in ContactItems list when nothing usable is cached, so the
 * screen fills at once. It then requests the contact list, caches the response and publishes it
 * again, falling back the same way.
 */
package com.calnetro.app.feature.mine.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calnetro.app.base.BaseViewModel2
import com.calnetro.app.feature.AppApiAchieve
import com.calnetro.app.feature.mine.bean.ContactItemVO
import com.calnetro.app.feature.mine.bean.ContactItems
import com.calnetro.app.feature.mine.bean.ContactVO
import com.calnetro.common.helper.getObject
import com.calnetro.common.helper.putObject
import com.calnetro.common.manager.LocaleManager
import kotlinx.coroutines.launch

class ContactUsViewModel(application: Application) : BaseViewModel2(application) {

    private val _contactItems = MutableLiveData<List<ContactItemVO>?>()
    val contactItems: LiveData<List<ContactItemVO>?> get() = _contactItems

    /**
     * Maps the language code to one of four lists, so "zh-HK" picks hkItems and any unlisted code
     * such as "fr" picks enItems; a null vo gives null whatever the code.
     */
    private fun pickItems(vo: ContactVO?, lang: String): List<ContactItemVO>? {
        return when (lang) {
            "zh-HK" -> vo?.hkItems
            "zh-CN" -> vo?.cnItems
            "ru" -> vo?.ruItems
            else -> vo?.enItems
        }
    }

    fun getData() {
        val contactVO = getObject(
            "ContactItems",
            ContactVO::class.java
        )
        val lang = LocaleManager.getLanguageCode()
        val cachedItems = pickItems(contactVO, lang)
        // Fall back to the built-in list when nothing usable is cached
        _contactItems.value =
            if (cachedItems.isNullOrEmpty()) ContactItems.getContactItems() else cachedItems

        viewModelScope.launch {
            try {
                // Only a successful response changes the list; a failed response or an exception
                // leaves the cached or built-in list on screen, and the exception is only printed.
                val response = AppApiAchieve.instance.getContactList()
                if (response?.isSuccess() == true) {
                    val data = response.data
                    // A null payload is cached as Any().
                    putObject("ContactItems", data ?: Any())
                    val lang2 = LocaleManager.getLanguageCode()
                    // The language is read again after the request, so a locale change made
                    // meanwhile is used; if the new data has no list for that language, the list
                    // from the earlier cached object is used.
                    val items = pickItems(data, lang2) ?: pickItems(contactVO, lang2)
                    _contactItems.value =
                        if (items.isNullOrEmpty()) ContactItems.getContactItems() else items
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
