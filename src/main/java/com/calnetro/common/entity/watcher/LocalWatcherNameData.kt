package com.calnetro.common.entity.watcher

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * @param [en] 英语币种名字
 * @param [zh] 简中币种名字
 * @param [hk] 繁中币种名字
 * @param [ru] 俄语币种名字
 */
@Parcelize
data class LocalWatcherNameData(
    @SerializedName("en")
    val en: LocalWatcherNameRegionData?,
    @SerializedName("zh-cn")
    val zh: LocalWatcherNameRegionData?,
    @SerializedName("zh-hk")
    val hk: LocalWatcherNameRegionData?,
    @SerializedName("ru")
    val ru: LocalWatcherNameRegionData?
) : Parcelable
