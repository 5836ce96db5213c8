package com.calnetro.app.feature.pool.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * <b>描述：</b> 创建子账户请求返回体<br>
 */
@Parcelize
data class CreateSubAccountResponse(
    /**
     * 账户是否创建成功
     */
    @SerializedName("status")
    val status: Boolean?,
    /**
     * 错误信息
     */
    @SerializedName("msg")
    val msg: String?,
    /**
     * 子账户PUID
     */
    @SerializedName("puid")
    val puid: String?,
    /**
     * 子账户所在区域
     */
    @SerializedName("regionId")
    val regionId: Int?,
    /**
     * 当前子账户实例访问路径
     */
    @SerializedName("regionBaseUrl")
    val regionBaseUrl:String?,
    @SerializedName("watcherKey")
    val watcherKey:String?
):Parcelable
