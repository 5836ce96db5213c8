/*
 * Holds a coin, its alert settings and alarm contacts together.
 */
package com.calnetro.common.entity.account

import android.os.Parcelable
import com.calnetro.common.entity.alert.ContactEntity
import kotlinx.android.parcel.Parcelize

@Parcelize
data class BIAlertSettingAndAlarmContactListEntity(
        var currentCoin: String?, var alertSettingEntity: AlertSettingEntity?, var alarmContactList: List<ContactEntity?>?) : Parcelable
