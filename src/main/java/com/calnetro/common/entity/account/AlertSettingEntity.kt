/*
 * Holds hashrate and miner alert settings parsed from JSON, with every field nullable, and makes
 * them Parcelable so they can be passed between Android components. Each nullable Int is written
 * as a 0/1 presence flag, and the value follows only when it is present. createFromParcel reads
 * the fields back in the same order, so the two methods must change together.
 */
package com.calnetro.common.entity.account

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AlertSettingEntity(
    @SerializedName("hashrate_value") var hashrateValue: String?,
    @SerializedName("hashrate_unit") var hashrateUnit: String?,
    @SerializedName("hashrate_suffix") var hashrateSuffix: String?,
    @SerializedName("hashrate_alert") var hashRateAlert: Int?,
    @SerializedName("miner_value") var minerValue: String?,
    @SerializedName("miner_alert") var minerAlert: Int?,
    @SerializedName("alert_interval") var alertInterval: Int?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(hashrateValue)
        parcel.writeString(hashrateUnit)
        parcel.writeString(hashrateSuffix)
        // For example, hashRateAlert = 5 writes 1 then 5, while null writes just 0, and the reader
        // then skips the value read.
        hashRateAlert?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }
        parcel.writeString(minerValue)
        minerAlert?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }
        alertInterval?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AlertSettingEntity> {
        /**
         * The reads must match the write order: three strings, a flagged Int, a string, then two
         * flagged Ints. Any mismatch shifts every later field.
         */
        override fun createFromParcel(parcel: Parcel): AlertSettingEntity {
            return AlertSettingEntity(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null
            )
        }

        override fun newArray(size: Int): Array<AlertSettingEntity?> {
            return arrayOfNulls(size)
        }
    }
}
