package com.calnetro.common.entity.general

import android.os.Parcel
import android.os.Parcelable
import app.base.AppContext2
import io.galvafen.utils.util.Networks
import io.galvafen.utils.util.date.DateUtils
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import java.util.Date

@Entity
data class ErrorEntity(
    @Id
    var id: Long = 0,
    var ip: String? = "",
    var networkStatus: String? = "",
    var content: String? = "",
    var day: String? = "",
    var timestamp: Long = 0
) : Parcelable {
    constructor(source: Parcel) : this(
        source.readLong(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readLong()
    ) {
    }

    /**
     * Runs on every construction. When timestamp is still 0 (a new record), ip, timestamp and day
     * are filled with current values and networkStatus is replaced on wifi; otherwise, as on
     * restore from a Parcel or the database, the passed-in values are kept.
     */
    init {
        val context = AppContext2.getInstance()
        val fresh = timestamp == 0L
        if (fresh) ip = Networks.getIpAddress(context)
        if (fresh && Networks.isWifi(context)) {
            networkStatus = "wifi"
        } else {
            // The mobile network type is only inspected; networkStatus keeps its value
            when (Networks.getMobileType(context)) {
                Networks.Type._2G -> {
                }
                Networks.Type._3G -> {
                }
                Networks.Type._4G -> {
                }
                Networks.Type._5G -> {
                }
                Networks.Type.UNKNOWN -> {
                }
                Networks.Type.WIFI -> {
                }
            }
        }
        if (fresh) {
            timestamp = Date().time
            // Made from a second Date(), so around midnight day can differ from timestamp's date.
            day = DateUtils.format("yyyy-MM-dd", Date())
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(ip)
        dest.writeString(networkStatus)
        dest.writeString(content)
        dest.writeString(day)
        dest.writeLong(timestamp)
    }

    override fun toString(): String {
        // Time comes from timestamp, not from day.
        val format = DateUtils.format("yyyy-MM-dd HH:mm:ss", Date(timestamp))
        return "$format\nip = $ip\nnetwork = $networkStatus\nerror = $content\n"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ErrorEntity> = object : Parcelable.Creator<ErrorEntity> {
            override fun createFromParcel(source: Parcel): ErrorEntity = ErrorEntity(source)
            override fun newArray(size: Int): Array<ErrorEntity?> = arrayOfNulls(size)
        }
    }
}
