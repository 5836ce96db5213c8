/*
 * Holds one sub-account's worker counts, share and hashrate strings, amount, name, region and
 * latest alert, with JSON keys mapped by Gson annotations, and can be passed between Android
 * components as a Parcelable. writeToParcel writes the fields in constructor order, and
 * CREATOR.createFromParcel reads them back in that same order, so the two must always change
 * together. Nullable Ints and the nested alert get a leading int flag, while strings rely on
 * writeString's own null handling.
 */
package com.calnetro.common.entity.account

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SubAccountHashrateDetailEntity(

        @SerializedName("puid") var puid: String?,
        @SerializedName("workers") var workers: Int?,
        @SerializedName("workers_active") var workersActive: Int?,
        @SerializedName("workers_inactive") var workersInactive: Int?,
        @SerializedName("workers_dead") var workersDead: Int?,
        @SerializedName("shares_1d") var shares1d: String?,
        @SerializedName("shares_1d_unit") var shares1dUnit: String?,
        @SerializedName("shares_1d_pure") var shares1dPure: String?,
        @SerializedName("hashrate_suffix") var hashrateSuffix: String?,
        @SerializedName("amount") var amount: String?,
        @SerializedName("amount_type") var amountType: String?,
        @SerializedName("name") var name: String?,
        @SerializedName("region_id") var regionId: Int?,
        @SerializedName("latest_alert") var latestAlert: LatestAlertEntity?

) : Parcelable {

    /**
     * The write order here is the parcel format. A new field needs its write and its read at
     * matching positions, or every later read shifts. For example, workers = 5 writes 1 then 5,
     * while a null workers writes only 0, so the reader does not consume a second int.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(puid)
        if (workers != null) {
            parcel.writeInt(1)
            parcel.writeInt(workers!!)
        } else {
            parcel.writeInt(0)
        }
        if (workersActive != null) {
            parcel.writeInt(1)
            parcel.writeInt(workersActive!!)
        } else {
            parcel.writeInt(0)
        }
        if (workersInactive != null) {
            parcel.writeInt(1)
            parcel.writeInt(workersInactive!!)
        } else {
            parcel.writeInt(0)
        }
        if (workersDead != null) {
            parcel.writeInt(1)
            parcel.writeInt(workersDead!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(shares1d)
        parcel.writeString(shares1dUnit)
        parcel.writeString(shares1dPure)
        parcel.writeString(hashrateSuffix)
        parcel.writeString(amount)
        parcel.writeString(amountType)
        parcel.writeString(name)
        if (regionId != null) {
            parcel.writeInt(1)
            parcel.writeInt(regionId!!)
        } else {
            parcel.writeInt(0)
        }
        if (latestAlert != null) {
            parcel.writeInt(1)
            // The alert's own fields are written inline into the same parcel, so
            // LatestAlertEntity.CREATOR must read exactly what its writeToParcel emits.
            latestAlert!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    /**
     * Returning 0 declares that the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android uses to
     * rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<SubAccountHashrateDetailEntity> {
        override fun createFromParcel(parcel: Parcel): SubAccountHashrateDetailEntity {
            // Nullable values are preceded by a presence flag (1 = present, 0 = null)
            return SubAccountHashrateDetailEntity(
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    if (parcel.readInt() != 0) LatestAlertEntity.CREATOR.createFromParcel(parcel) else null)
        }

        /**
         * Returns an empty array that the platform fills when unparcelling arrays of this type.
         */
        override fun newArray(size: Int): Array<SubAccountHashrateDetailEntity?> {
            return arrayOfNulls(size)
        }
    }
}
