package com.calnetro.common.entity.watcher

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * 创建钱包Watcher的返回结果
 *
 * @property [status] 创建钱包Watcher状态 true成功 false失败
 * @property [watcher] 钱包Watcher数据
 */
@Parcelize
data class CreateWatcherStatusResponseEntity(
    @SerializedName("status")
    var status: Boolean?,
    @SerializedName("watcher")
    var watcher: String?,
) : Parcelable
