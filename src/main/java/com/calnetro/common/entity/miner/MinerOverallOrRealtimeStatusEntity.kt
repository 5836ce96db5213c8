/*
 * Holds a miner's worker counts, share figures with their units and two nested hashrate records,
 * mapped from JSON by Gson, and carries them across an Android Parcel. writeToParcel and
 * Creator.createFromParcel walk the thirteen fields in the same constructor order. Strings are
 * written directly, while the Int and the two HashrateEntity values are preceded by a 1 or 0
 * presence flag.
 */
package com.calnetro.common.entity.miner

import android.os.Parcel
import android.os.Parcelable

import com.calnetro.common.entity.account.HashrateEntity
import com.google.gson.annotations.SerializedName

/**
 * miner entity
 * */
data class MinerOverallOrRealtimeStatusEntity(
        @SerializedName("workers_active") var workersActive: String?,
        @SerializedName("workers_inactive") var workersInactive: String?,
        @SerializedName("workers_dead") var workersDead: String?,
        @SerializedName("shares_1m") var shares1m: String?,
        @SerializedName("shares_5m") var shares5m: String?,
        @SerializedName("shares_15m") var shares15m: String?,
        @SerializedName("reject_percent") var rejectPercent: String?,
        @SerializedName("workers_total") var workersTotal: Int?,
        @SerializedName("shares_unit") var sharesUnit: String?,
        @SerializedName("shares_15m_unit") var shares15mUnit: String?,
        @SerializedName("shares_1d_unit") var shares1dUnit: String?,
        @SerializedName("shares_1d") var shares1d: HashrateEntity?,
        @SerializedName("shares_1h") var shares1h: HashrateEntity?
):Parcelable{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Strings need no flag because writeString and readString carry null through.
        parcel.writeString(workersActive)
        parcel.writeString(workersInactive)
        parcel.writeString(workersDead)
        parcel.writeString(shares1m)
        parcel.writeString(shares5m)
        parcel.writeString(shares15m)
        parcel.writeString(rejectPercent)
        // workersTotal is the only Int field, so it uses the flag-then-value pattern, and null
        // writes only the 0.
        val workersTotal = this.workersTotal
        if (workersTotal != null) {
            parcel.writeInt(1)
            parcel.writeInt(workersTotal)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(sharesUnit)
        parcel.writeString(shares15mUnit)
        parcel.writeString(shares1dUnit)
        val shares1d = this.shares1d
        // The flag must come before the nested entity's own fields, which HashrateEntity writes
        // straight into this same parcel. The reader then sees 1 and hands the bytes that follow
        // to HashrateEntity.CREATOR.
        if (shares1d != null) {
            parcel.writeInt(1)
            shares1d.writeToParcel(parcel, 0x00)
        } else {
            parcel.writeInt(0)
        }
        val shares1h = this.shares1h
        if (shares1h != null) {
            parcel.writeInt(1)
            shares1h.writeToParcel(parcel, 0x00)
        } else {
            parcel.writeInt(0)
        }
    }

    /**
     * Returns 0 because none of the written fields is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0x00
    }

    class Creator : Parcelable.Creator<MinerOverallOrRealtimeStatusEntity> {
        override fun createFromParcel(parcel: Parcel): MinerOverallOrRealtimeStatusEntity {
            // Arguments are evaluated left to right, which keeps each read aligned with its write.
            // Reordering the constructor parameters without changing writeToParcel would shift
            // every later field.
            return MinerOverallOrRealtimeStatusEntity(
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
                    if (parcel.readInt() != 0) HashrateEntity.CREATOR.createFromParcel(parcel) else null,
                    if (parcel.readInt() != 0) HashrateEntity.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<MinerOverallOrRealtimeStatusEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MinerOverallOrRealtimeStatusEntity> = Creator()
    }
}
