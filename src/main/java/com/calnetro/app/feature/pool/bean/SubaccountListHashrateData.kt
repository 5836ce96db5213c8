/*
 * Carries one sub-account's hashrate and worker summary, keyed by puid and token, with every
 * figure kept as a nullable string just as Gson reads it from JSON. The Parcelable code writes the
 * eight strings in declaration order, and createFromParcel reads them back in that order into
 * locals before building the object. Because the values stay strings, nothing here parses or
 * checks numbers, and hashrate and hashrateUnitSuffix travel as separate fields.
 */
package com.calnetro.app.feature.pool.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SubaccountListHashrateData(
    @SerializedName("puid")
    val puid: String?,
    @SerializedName("token")
    val token: String?,
    @SerializedName("workersTotal")
    val workersTotal: String?,
    @SerializedName("workersActive")
    val workersActive: String?,
    @SerializedName("workersDead")
    val workersDead: String?,
    @SerializedName("workersInactive")
    val workersInactive: String?,
    @SerializedName("hashrate")
    val hashrate: String?,
    @SerializedName("hashrateUnitSuffix")
    val hashrateUnitSuffix: String?
)  : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcel.writeString can store null, so no flag ints are needed. Each string is known only by
     * its position, so swapping two writes here without swapping the matching reads would quietly
     * move values between fields such as workersActive and workersDead.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.puid)
        dest.writeString(this.token)
        dest.writeString(this.workersTotal)
        dest.writeString(this.workersActive)
        dest.writeString(this.workersDead)
        dest.writeString(this.workersInactive)
        dest.writeString(this.hashrate)
        dest.writeString(this.hashrateUnitSuffix)
    }

    // 伴生对象，处理 Parcelable
    companion object CREATOR : Parcelable.Creator<SubaccountListHashrateData> {
        override fun createFromParcel(parcel: Parcel): SubaccountListHashrateData {
            val puid=parcel.readString()
            val token=parcel.readString()
            val workersTotal=parcel.readString()
            val workersActive=parcel.readString()
            val workersDead=parcel.readString()
            val workersInactive=parcel.readString()
            val hashrate=parcel.readString()
            val hashrateUnitSuffix=parcel.readString()
            return SubaccountListHashrateData(
                puid = puid,
                token = token,
                workersTotal = workersTotal,
                workersActive = workersActive,
                workersDead = workersDead,
                workersInactive = workersInactive,
                hashrate = hashrate,
                hashrateUnitSuffix = hashrateUnitSuffix
            )
        }

        override fun newArray(size: Int): Array<SubaccountListHashrateData?> {
            return arrayOfNulls(size)
        }
    }
}
