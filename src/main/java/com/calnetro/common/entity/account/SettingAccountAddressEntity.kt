/*
 * Wraps an account address setting that may hold an otc section, an origin section and a status
 * code. Parcelling is nested. Each present section is written by its own writeToParcel after a
 * flag of 1, and the Parcel constructor reads the same flags in the same order to decide whether
 * to call that section's CREATOR.
 */
package com.calnetro.common.entity.account

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SettingAccountAddressEntity(
        @SerializedName("type")     var type : String?,
        @SerializedName("otc")      var otc : SettingAccountAddressOtc?,
        @SerializedName("origin")   var origin : SettingAccountAddressOrigin?,
        @SerializedName("status")   var status : Int?)
     : Parcelable{
    /**
     * Arguments are evaluated left to right, so each readInt flag is consumed just before the
     * value it guards. This matches the layout written by writeToParcel.
     */
    constructor(parcel: Parcel) : this(
    parcel.readString(),
    if (parcel.readInt() != 0) SettingAccountAddressOtc.CREATOR.createFromParcel(parcel) else null,
    if (parcel.readInt() != 0) SettingAccountAddressOrigin.CREATOR.createFromParcel(parcel) else null,
    if (parcel.readInt() != 0) parcel.readInt() else null) {
    }

    /**
     * The type string goes first with no flag, because writeString and readString carry null
     * themselves.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        // each nullable value is preceded by a presence flag
        val otc = otc
        if (otc != null) {
            parcel.writeInt(1)
            otc.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        val origin = origin
        if (origin != null) {
            parcel.writeInt(1)
            origin.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // Status 3 writes the pair 1, 3, while a null status writes only 0. The constructor's last
        // argument relies on this.
        val status = status
        if (status != null) {
            parcel.writeInt(1)
            parcel.writeInt(status)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SettingAccountAddressEntity> {
        override fun createFromParcel(parcel: Parcel): SettingAccountAddressEntity {
            return SettingAccountAddressEntity(parcel)
        }

        override fun newArray(size: Int): Array<SettingAccountAddressEntity?> {
            return arrayOfNulls(size)
        }
    }
}
