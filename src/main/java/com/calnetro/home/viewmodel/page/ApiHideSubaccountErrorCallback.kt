/*
 * Handles a BTCException by doing nothing, so the error is dropped silently.
 */
package com.calnetro.home.viewmodel.page

import com.calnetro.common.entity.BTCException

internal object ApiHideSubaccountErrorCallback : (BTCException) -> Unit {

    override fun invoke(it: BTCException) {
    }

}
