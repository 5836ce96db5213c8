/*
 * Pairs a group id with a worker-id string, which Gson serializes as "group_id" and "worker_id" to
 * form the JSON body of IHomeApi.updateWorker. The parcel form writes groupId and then workerIds,
 * and WorkMoveParamCreator reads them back in that order.
 */
package com.calnetro.home.api

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class WorkMoveParam(
    @SerializedName("group_id")
    private val groupId: String?,
    @SerializedName("worker_id")
    private val workerIds: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WorkMoveParam> = WorkMoveParamCreator()
    }

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(groupId)
        writeString(workerIds)
    }

    class WorkMoveParamCreator : Parcelable.Creator<WorkMoveParam> {
        /**
         * Changing the order of these reads would put workerIds into groupId.
         */
        override fun createFromParcel(`in`: Parcel): WorkMoveParam =
            WorkMoveParam(`in`.readString(), `in`.readString())

        override fun newArray(size: Int): Array<WorkMoveParam?> = arrayOfNulls(size)
    }
}
