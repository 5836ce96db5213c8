/*
 * Holds one mining worker's detail record, read from the JSON keys named in the annotations, and
 * turns its raw fields into display text: labels with a unit suffix, a reject percentage, a
 * formatted last-share time and a localized status. Several fields are private and reach the UI
 * only through these text methods. The class also gives value equality over all sixteen fields and
 * implements Parcelable so it can pass between Android components. The Parcel constructor and
 * writeToParcel must read and write the fields in the same order.
 */
package com.calnetro.app.feature.miner.bean

import android.os.Parcel
import android.os.Parcelable
import com.calnetro.app.android.R
import com.calnetro.common.helper.formatTwoDecimals
import com.google.gson.annotations.SerializedName
import io.galvafen.utils.common.ResHelper
import io.galvafen.utils.util.Numbers
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Every field is nullable with an empty-string or zero default, so each text method below handles
 * a missing value on its own.
 */
class MinerDetailEntity(
    @SerializedName("acceptCount")
    private val acceptCount: String? = "",
    @SerializedName("acceptPercent")
    private val acceptPercent: Double? = 0.0,
    @SerializedName("ip2location")
    val ip2location: String? = "",
    @SerializedName("lastShareIp")
    val lastShareIp: String? = "",
    @SerializedName("lastShareTime")
    private val lastShareTime: Int? = 0,
    @SerializedName("rejectPercent")
    private val rejectPercent: String? = "",
    @SerializedName("shares15m")
    val shares15m: String? = "",
    @SerializedName("shares1d")
    val shares1d: String? = "",
    @SerializedName("shares1dUnit")
    val shares1dUnit: String? = "",
    @SerializedName("shares1m")
    private val shares1m: String? = "",
    @SerializedName("shares5m")
    private val shares5m: String? = "",
    @SerializedName("sharesUnit")
    val sharesUnit: String? = "",
    @SerializedName("sharesUnitSuffix")
    private val sharesUnitSuffix: String? = "",
    @SerializedName("workerId")
    private val workerId: String? = "",
    @SerializedName("workerName")
    val workerName: String? = "",
    @SerializedName("workerStatus")
    private val workerStatus: String? = ""
) : Parcelable {
    fun get24hLabel(): String {
        // The suffix fills the resource's format argument, so the 24-hour and real-time labels
        // always show the same unit text.
        return ResHelper.getString(R.string.str_miner_24h_label, sharesUnitSuffix)
    }

    fun getRealTimeLabel(): String {
        return ResHelper.getString(R.string.str_miner_real_time_label, sharesUnitSuffix)
    }

    fun getRejectPercentText(): String {
        // Only a null rejectPercent goes straight to "0%"; an empty or non-numeric string still
        // passes through Numbers.toFloat. The stored value is a fraction, so "0.05" becomes 0.05 *
        // 100 = 5.0 before two-decimal formatting and the "%" suffix.
        return if (rejectPercent != null) formatTwoDecimals(
            (Numbers.toFloat(rejectPercent) * 100).toString()
        ) + "%" else "0%"
    }

    fun getLastShareTimeText(): String {
        // SimpleDateFormat is not thread-safe, so building one per call keeps this method free of
        // shared formatter state; the output follows the device's default locale and time zone.
        val sdf = SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault())
        // lastShareTime is in seconds. Converting to Long before multiplying by 1000 matters:
        // 1,700,000,000 * 1000 = 1.7e12 ms fits only in a Long and would overflow an Int. A null
        // time becomes 0, which formats as the epoch start.
        val timeLong = (lastShareTime ?: 0).toLong() * 1000
        return sdf.format(Date(timeLong))
    }

    fun getWorkerStatusText(): String {
        val status = workerStatus
        // Only the exact strings "INACTIVE" and "DEAD" get their own text; null, an empty string
        // or any other value falls through to the active text.
        return when (status) {
            "INACTIVE" -> {
                ResHelper.getString(R.string.str_unactive)
            }
            "DEAD" -> {
                ResHelper.getString(R.string.str_useless)
            }
            else -> {
                ResHelper.getString(R.string.str_active)
            }
        }
    }

    override fun toString(): String {
        return ("MinerDetailEntity(acceptCount=" + acceptCount + ", acceptPercent=" + acceptPercent + ", ip2location=" + ip2location + ", lastShareIp=" + lastShareIp + ", lastShareTime=" + lastShareTime + ", rejectPercent=" + rejectPercent + ", shares15m=" + shares15m + ", shares1d=" + shares1d + ", shares1dUnit=" + shares1dUnit + ", shares1m=" + shares1m + ", shares5m=" + shares5m + ", sharesUnit=" + sharesUnit + ", sharesUnitSuffix=" + sharesUnitSuffix + ", workerId=" + workerId + ", workerName=" + workerName + ", workerStatus=" + workerStatus + ')')
    }

    override fun hashCode(): Int {
        // Nullable fields use Kotlin's Any?.hashCode(), which returns 0 for null, so the fold
        // never throws. It covers the same sixteen fields as equals, which keeps the two
        // consistent.
        var result: Int = acceptCount.hashCode()
        result = result * 31 + acceptPercent.hashCode()
        result = result * 31 + ip2location.hashCode()
        result = result * 31 + lastShareIp.hashCode()
        result = result * 31 + lastShareTime.hashCode()
        result = result * 31 + rejectPercent.hashCode()
        result = result * 31 + shares15m.hashCode()
        result = result * 31 + shares1d.hashCode()
        result = result * 31 + shares1dUnit.hashCode()
        result = result * 31 + shares1m.hashCode()
        result = result * 31 + shares5m.hashCode()
        result = result * 31 + sharesUnit.hashCode()
        result = result * 31 + sharesUnitSuffix.hashCode()
        result = result * 31 + workerId.hashCode()
        result = result * 31 + workerName.hashCode()
        result = result * 31 + workerStatus.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MinerDetailEntity) return false
        return (acceptCount == other.acceptCount && acceptPercent == other.acceptPercent && ip2location == other.ip2location && lastShareIp == other.lastShareIp && lastShareTime == other.lastShareTime && rejectPercent == other.rejectPercent && shares15m == other.shares15m && shares1d == other.shares1d && shares1dUnit == other.shares1dUnit && shares1m == other.shares1m && shares5m == other.shares5m && sharesUnit == other.sharesUnit && sharesUnitSuffix == other.sharesUnitSuffix && workerId == other.workerId && workerName == other.workerName && workerStatus == other.workerStatus)
    }

    /**
     * Reads in exactly the order writeToParcel writes. For acceptPercent and lastShareTime, an int
     * flag comes first: 0 means null and nothing follows, and any other value means the real
     * number is read next.
     */
    constructor(source: Parcel) : this(
        acceptCount = source.readString(),
        acceptPercent = if (source.readInt() == 0) null else source.readDouble(),
        ip2location = source.readString(),
        lastShareIp = source.readString(),
        lastShareTime = if (source.readInt() == 0) null else source.readInt(),
        rejectPercent = source.readString(),
        shares15m = source.readString(),
        shares1d = source.readString(),
        shares1dUnit = source.readString(),
        shares1m = source.readString(),
        shares5m = source.readString(),
        sharesUnit = source.readString(),
        sharesUnitSuffix = source.readString(),
        workerId = source.readString(),
        workerName = source.readString(),
        workerStatus = source.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(acceptCount)
        // Nullable primitives are written as a presence flag followed by the value. For example,
        // lastShareTime 1200 writes 1 and then 1200, while null writes only 0. Strings need no
        // flag because writeString accepts null.
        if (null != acceptPercent) {
            dest.writeInt(1)
            dest.writeDouble(acceptPercent)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(ip2location)
        dest.writeString(lastShareIp)
        if (null != lastShareTime) {
            dest.writeInt(1)
            dest.writeInt(lastShareTime)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(rejectPercent)
        dest.writeString(shares15m)
        dest.writeString(shares1d)
        dest.writeString(shares1dUnit)
        dest.writeString(shares1m)
        dest.writeString(shares5m)
        dest.writeString(sharesUnit)
        dest.writeString(sharesUnitSuffix)
        dest.writeString(workerId)
        dest.writeString(workerName)
        dest.writeString(workerStatus)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MinerDetailEntity> = object : Parcelable.Creator<MinerDetailEntity> {
            override fun createFromParcel(source: Parcel): MinerDetailEntity = MinerDetailEntity(source)
            override fun newArray(size: Int): Array<MinerDetailEntity?> = arrayOfNulls(size)
        }
    }
}
