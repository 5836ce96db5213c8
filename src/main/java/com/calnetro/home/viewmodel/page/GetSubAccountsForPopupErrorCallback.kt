/*
 * Handles a BTCException from the popup sub-account load by ignoring it.
 */
package com.calnetro.home.viewmodel.page

import com.calnetro.common.entity.BTCException

internal object GetSubAccountsForPopupErrorCallback : (BTCException) -> Unit {

    override fun invoke(it: BTCException) {
    }
}
