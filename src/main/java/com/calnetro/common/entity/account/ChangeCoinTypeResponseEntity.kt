/*
 * Holds the reply to a coin-type switch: target PUID details, switch mode and region.
 */
package com.calnetro.common.entity.account

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ChangeCoinTypeResponseEntity(

        @SerializedName("dest_puid")
        var destPuid: String?,//目标PUID

        @SerializedName("dest_puid_name")
        var destPuidName: String?,//目标PUID 主账号名

        @SerializedName("dest_region_id")
        var destRegionId: String?,//目标PUID 区域id

        @SerializedName("switch_mode")
        var switchMode: String?,//切换方式

        @SerializedName("region_name")
        var regionName: String?,//region_name

        @SerializedName("region_url")
        var regionUrl: String?//region_url


):Parcelable
