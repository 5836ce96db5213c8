package com.calnetro.app.feature.pool.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 *<b>描述：</b> 删除子账户请求体 <br>
 */
@Parcelize
data class DeleteSubaccountBody (
    /**
     * Puid
     */
    @SerializedName("puid")
    val puid: String?,
    /**
     * 要删除的子账户的Puid
     */
    @SerializedName("delPuid")
    val delPuid: String?
): Parcelable
