/*
 * Parses a version-check response through Gson and passes it between Android components as a
 * Parcelable. The parcel constructor reads fields in the same order writeToParcel writes them: two
 * booleans as ints, then four strings. isForceUpdate and isSuggestUpdate split a positive check by
 * mandatoryUpdate, and both return false when check is false. getUpgradeSize and getUpgradeTitle
 * put size and currentVersion into string resources.
 */
package com.calnetro.home.entity

import android.os.Parcel
import android.os.Parcelable

import com.calnetro.home.R
import com.google.gson.annotations.SerializedName

import io.galvafen.utils.common.ResHelper

data class VersionCheck(
        @SerializedName("check")
        var check: Boolean,
        @SerializedName("mandatoryUpdate")
        var mandatoryUpdate: Boolean,
        @SerializedName("currentVersion")
        var currentVersion: String?,
        @SerializedName("downloadUrl")
        var downloadUrl: String?,
        @SerializedName("upgradeTips")
        var upgradeTips: String?,
        @SerializedName("size")
        var size: String?
) : Parcelable {


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Booleans are written as 1 or 0, and the parcel constructor turns any nonzero int back
        // into true.
        dest.writeInt(if (check) 1 else 0)
        dest.writeInt(if (mandatoryUpdate) 1 else 0)
        dest.writeString(currentVersion)
        dest.writeString(downloadUrl)
        dest.writeString(upgradeTips)
        dest.writeString(size)
    }

    companion object CREATOR : Parcelable.Creator<VersionCheck> {
        override fun createFromParcel(parcel: Parcel): VersionCheck {
            return VersionCheck(parcel)
        }

        override fun newArray(size: Int): Array<VersionCheck?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * 格式化 升级大小
     */
    fun getUpgradeSize(): String {
        return ResHelper.getString(R.string.str_upgrade_size, size)
    }

    /**
     * 格式化 升级标题
     */
    fun getUpgradeTitle(): String {
        return ResHelper.getString(R.string.str_upgrade_title, currentVersion)
    }

    /**
     * 强制升级
     */
    fun isForceUpdate(): Boolean {
        // For example, check=true and mandatoryUpdate=false gives false here and true in
        // isSuggestUpdate.
        return mandatoryUpdate && check
    }

    /**
     * 该类型为 可升可不升
     */
    fun isSuggestUpdate(): Boolean {
        return !mandatoryUpdate && check
    }


    /**
     * Reads must follow the order used in writeToParcel, or values end up in the wrong properties.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()) {
    }


}
