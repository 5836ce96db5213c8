/*
 * Holds one alert record whose fields Gson fills from JSON by their serialized names, and lets it
 * pass between Android components as a Parcelable. writeToParcel and Creator.createFromParcel must
 * touch the fields in exactly the same order and with the same encoding, so adding or moving a
 * field means changing both. isExpire checks the alert's age against its interval to decide
 * whether the alert has lapsed.
 */
package com.calnetro.common.entity.alert

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date

data class AlertEntity(
        @SerializedName("id") var id: String?,
        @SerializedName("uid") var uid: String?,
        @SerializedName("puid") var puid: String?,
        @SerializedName("type") var type: String?,
        @SerializedName("expect") var expect: String?,
        @SerializedName("actual") var actual: String?,
        @SerializedName("unit") var unit: String?,
        @SerializedName("created_at") var createdAt: String?,
        @SerializedName("is_read") var isRead: Int?,
        @SerializedName("interval") var interval: String?,
        @SerializedName("now_interval") var nowInterval: String?,
        @SerializedName("region_id") var regionId: String?,
        @SerializedName("puid_name") var puidName: String?,
        @SerializedName("is_default") var isDefault: Int?,
        @SerializedName("is_hidden") var isHidden: Int?,
        @SerializedName("trans") var trans: String?

) : Parcelable {

    // createdAt is in seconds, nowInterval in hours
    fun isExpire(): Boolean {

        // Returns true once more than nowInterval hours have passed since createdAt; for example
        // createdAt "1000" and nowInterval "2" give 1,000,000 ms and 7,200,000 ms, so the alert
        // expires after 8,200,000 ms. A null createdAt counts as 0 and a null nowInterval as 0
        // hours, and a non-numeric string makes toLong or toInt throw NumberFormatException.
        val now = Date().time
        val time = (createdAt ?: "0").toLong() * 1000
        val diff = now - time
        // The hours are widened to Long before multiplying, so large intervals do not wrap around
        // in Int arithmetic.
        val expire = (nowInterval ?: "0").toInt().toLong() * 60 * 60 * 1000

        return diff > expire
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(uid)
        parcel.writeString(puid)
        parcel.writeString(type)
        parcel.writeString(expect)
        parcel.writeString(actual)
        parcel.writeString(unit)
        parcel.writeString(createdAt)
        // A nullable Int is written as a presence flag: 1 followed by the value, or a lone 0 for
        // null.
        isRead?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(interval)
        parcel.writeString(nowInterval)
        parcel.writeString(regionId)
        parcel.writeString(puidName)
        isDefault?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        isHidden?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(trans)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reads the values back in the order writeToParcel wrote them, and checks each flag before
     * reading the Int that follows it.
     */
    class Creator : Parcelable.Creator<AlertEntity> {
        override fun createFromParcel(parcel: Parcel): AlertEntity {
            return AlertEntity(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<AlertEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a plain static field, which Android looks up by name when it
         * rebuilds a Parcelable.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AlertEntity> = Creator()
    }
}
