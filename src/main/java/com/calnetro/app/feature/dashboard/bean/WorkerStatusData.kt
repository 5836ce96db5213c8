/*
 * Holds three worker counts, active, dead and inactive, kept as nullable strings the way Gson maps
 * them from JSON, and lets them pass through a Parcel.
 */
package com.calnetro.app.feature.dashboard.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class WorkerStatusData(
    @SerializedName("workerActive") val workerActive: String?,
    @SerializedName("workerDead") val workerDead: String?,
    @SerializedName("workerInactive") val workerInactive: String?
): Parcelable {
    /**
     * Parcel fields carry no names, so this write order must match the read order in
     * WorkerStatusCreator; swapping two lines would swap the counts.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(workerActive)
        parcel.writeString(workerDead)
        parcel.writeString(workerInactive)
    }

    class WorkerStatusCreator : Parcelable.Creator<WorkerStatusData> {
        override fun createFromParcel(parcel: Parcel): WorkerStatusData {
            return WorkerStatusData(
                workerActive = parcel.readString(),
                workerDead = parcel.readString(),
                workerInactive = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<WorkerStatusData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WorkerStatusData> = WorkerStatusCreator()

    }

}
