/*
 * Only an alert code of 1 counts as on, and null or any other value gives false.
 */
@file:JvmName("AlertSettingEntityKt")

package com.calnetro.common.entity.account

fun AlertSettingEntity.isHashRateAlertOn(): Boolean? = hashRateAlert?.let {
    it == 1
} ?: false

fun AlertSettingEntity.isMinerAlarmOn(): Boolean? = minerAlert?.let {
    it == 1
} ?: false
