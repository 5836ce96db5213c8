/*
 * Holds the reply to a group-creation call: status and msg report the outcome, and the other
 * fields describe the group, which toMinerGroup copies into a MinerGroup. When parcelled, each
 * nullable Boolean is written as a presence flag followed by its value. The Parcel constructor
 * must therefore read fields in the same order, and with the same flag scheme, as writeToParcel
 * writes them.
 */
package com.calnetro.app.feature.miner.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * 创建组响应
 */
data class CreateGroupResponseEntity(
        @SerializedName("status")
        val status: Boolean?,
        @SerializedName("msg")
        val msg: String?,
        @SerializedName("gid")
        private val gid: String?,
        @SerializedName("name")
        private val name: String?,
        @SerializedName("workersActive")
        private val workersActive: String?,
        @SerializedName("workersInactive")
        private val workersInactive: String?,
        @SerializedName("workersDead")
        private val workersDead: String?,
        @SerializedName("shares15m")
        private val shares15m: String?,
        @SerializedName("workersTotal")
        private val workersTotal: String?,
        @SerializedName("sharesUnit")
        private val sharesUnit: String?,
        @SerializedName("lock")
        private val lock: Boolean?
) : Parcelable {
    /**
     * Reads in exactly the order writeToParcel writes. For a Boolean, a leading 0 means null and
     * no second int is read: status=false is written as 1,0 and read back as false, while null is
     * written as a single 0.
     */
    constructor(source: Parcel) : this(
            source.readInt().let { if (it == 0) null else source.readInt() != 0 },
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readInt().let { if (it == 0) null else source.readInt() != 0 }
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            if (status == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (status) 1 else 0)
            }
            writeString(msg)
            writeString(gid)
            writeString(name)
            writeString(workersActive)
            writeString(workersInactive)
            writeString(workersDead)
            writeString(shares15m)
            writeString(workersTotal)
            writeString(sharesUnit)
            // lock uses the same flag-then-value scheme as status, and because it is written last
            // it must also be the last value read.
            if (lock == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (lock) 1 else 0)
            }
        }
    }

    /**
     * Passes gid through lock in constructor order and drops status and msg, so the call's outcome
     * is not carried into the MinerGroup.
     */
    fun toMinerGroup(): MinerGroup {
        return MinerGroup(gid, name, workersActive, workersInactive, workersDead, shares15m, workersTotal, sharesUnit, lock)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreateGroupResponseEntity> = object : Parcelable.Creator<CreateGroupResponseEntity> {
            override fun createFromParcel(source: Parcel): CreateGroupResponseEntity = CreateGroupResponseEntity(source)
            override fun newArray(size: Int): Array<CreateGroupResponseEntity?> = arrayOfNulls(size)
        }
    }
}
