/*
 * Holds one mining worker's stats, mapped from JSON keys through Gson's SerializedName
 * annotations, and passes it through Android Parcels. writeToParcel writes the fields in
 * constructor order, and the nested Creator reads them back by position into the constructor, so
 * the two lists must stay in the same order. All fields are nullable strings except isTop, a
 * nullable Boolean that needs its own encoding. rejectPercentStr builds a display value from
 * rejectPercent for the UI.
 */
package com.calnetro.common.entity.miner

import android.os.Parcel
import android.os.Parcelable
import com.calnetro.common.helper.formatTwoDecimals
import com.google.gson.annotations.SerializedName
import io.galvafen.utils.util.Numbers

/**
 * 矿机
 * */
data class MinerEntity(
    @SerializedName("gid")
    var gid: String?,
    @SerializedName("group_name")
    var groupName: String?,
    @SerializedName("worker_id")
    var workerId: String?,
    @SerializedName("worker_name")
    var workerName: String?,
    @SerializedName("is_top")
    var isTop: Boolean?,

    @SerializedName("shares_1m")
    var shares1m: String?,
    @SerializedName("shares_5m")
    var shares5m: String?,
    @SerializedName("shares_15m")
    var shares15m: String?,

    @SerializedName("accept_count")
    var acceptCount: String?,

    @SerializedName("accept_percent")
    var acceptPercent: String?,
    @SerializedName("last_share_time")
    var lastShareTime: String?,
    @SerializedName("last_share_ip")
    var lastShareIp: String?,
    @SerializedName("ip2location")
    var ipToLocation: String?,
    @SerializedName("reject_percent")
    var rejectPercent: String?,
    @SerializedName("first_share_time")
    var firstShareTime: String?,

    @SerializedName("shares_unit")
    var sharesUnit: String?,
    @SerializedName("status")
    var status: String?,
    @SerializedName("worker_status")
    var workerStatus: String?,
    @SerializedName("shares_1d")
    var shares1d: String?,
    @SerializedName("shares_1d_unit")
    var shares1dUnit: String?
) : Parcelable {

    /** 拒绝百分比 */
    val rejectPercentStr: String
        get() {
            // A null rejectPercent skips the scaling and yields "0". Otherwise the text is turned
            // into a float and multiplied by 100, so "0.5" becomes 50.0, and "50.0" is handed to
            // formatTwoDecimals.
            return rejectPercent?.let {
                val rejectPercentFloat = Numbers.toFloat(it) * 100
                formatTwoDecimals(rejectPercentFloat.toString())
            } ?: "0"
        }


    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here is the read order in Creator.createFromParcel. Adding, removing or
     * reordering a field on only one side shifts every later read onto the wrong value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.gid)
        parcel.writeString(this.groupName)
        parcel.writeString(this.workerId)
        parcel.writeString(this.workerName)
        // null is written as a single 0, otherwise a 1 followed by the value
        var topValue = 0
        // A false isTop is written as 1 then 0, and a null as a single 0. The reader checks the
        // first int before it reads a second one.
        if (this.isTop != null) {
            parcel.writeInt(1)
            topValue = if (this.isTop!!) 1 else 0
        }
        parcel.writeInt(topValue)

        parcel.writeString(this.shares1m)
        parcel.writeString(this.shares5m)
        parcel.writeString(this.shares15m)
        parcel.writeString(this.acceptCount)
        parcel.writeString(this.acceptPercent)
        parcel.writeString(this.lastShareTime)
        parcel.writeString(this.lastShareIp)
        parcel.writeString(this.ipToLocation)
        parcel.writeString(this.rejectPercent)
        parcel.writeString(this.firstShareTime)

        parcel.writeString(this.sharesUnit)
        parcel.writeString(this.status)
        parcel.writeString(this.workerStatus)
        parcel.writeString(this.shares1d)
        parcel.writeString(this.shares1dUnit)
    }

    /**
     * Rebuilds the entity by passing 20 sequential reads as constructor arguments in declaration
     * order. The fifth argument reads the isTop flag and value pair.
     */
    class Creator : Parcelable.Creator<MinerEntity> {
        override fun createFromParcel(parcel: Parcel): MinerEntity {
            return MinerEntity(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,

                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),

                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),

                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()

            )
        }

        /**
         * Array slots start as null and are filled by the caller.
         */
        override fun newArray(size: Int): Array<MinerEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MinerEntity> = Creator()
    }
}
