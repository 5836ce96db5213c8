/*
 * Pairs a user name, supported coins and the chosen coin with sub-account details as one
 * Parcelable value.
 */
package com.calnetro.common.entity.account

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class BICoinInfoAndAccountInfoEntity(
        var userName: String?,
        var currentSupportCoins: List<String?>?, // all coins support
        var currentCoin: String?,//Current coin
        var accountInfoEntityWithUserInfo: SubAccountInfoEntity2?): Parcelable
