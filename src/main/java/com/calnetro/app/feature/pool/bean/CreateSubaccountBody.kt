package com.calnetro.app.feature.pool.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 *<b>描述：</b> 创建子账户请求体 <br>
 */
@Parcelize
data class CreateSubaccountBody (
    /**
     * 创建子账户的大区节点标识
     */
    @SerializedName("regionNode")
    val regionNode: String,
    /**
     * 子账户的别名，相当于矿机Worker名称
     */
    @SerializedName("workerName")
    val workerName: String,
    /**
     * 币种
     */
    @SerializedName("coinType")
    val coinType: String
): Parcelable
