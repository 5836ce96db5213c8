/*
 * Holds one miner group's summary: worker counts by state, the 15-minute share rate and its unit,
 * all kept as strings, plus a nullable lock flag. It builds a capacity caption from the rate and
 * unit. The class gives value equality over all nine fields and implements Parcelable. The Parcel
 * constructor reads the fields in the same order writeToParcel writes them.
 */
package com.calnetro.app.feature.miner.bean

import android.os.Parcel
import android.os.Parcelable
import com.calnetro.app.android.R
import com.google.gson.annotations.SerializedName
import io.galvafen.utils.common.ResHelper

class MinerGroup(
    @SerializedName("gid") val gid: String?,
    @SerializedName("name") var name: String?,
    @SerializedName("workersActive") val workersActive: String?,
    @SerializedName("workersInactive") val workersInactive: String?,
    @SerializedName("workersDead") val workersDead: String?,
    @SerializedName("shares15m") val shares15m: String?,
    @SerializedName("workersTotal") val workersTotal: String?,
    @SerializedName("sharesUnit") val sharesUnit: String?,
    @SerializedName("lock") val lock: Boolean?
) : Parcelable {
    fun getTotalCapacityText(): String {
        // String concatenation renders a null rate or unit as "null". With shares15m "12.5" and
        // sharesUnit "TH/s", the result is the localized label, a space, then "12.5TH/s", all in
        // parentheses, with no space before the unit.
        return "(" + ResHelper.getString(R.string.str_total_capacity) + " " + shares15m + sharesUnit + ")"
    }

    override fun toString(): String {
        return "MinerGroup(gid=" + gid + ", name=" + name + ", workersActive=" + workersActive +
            ", workersInactive=" + workersInactive + ", workersDead=" + workersDead +
            ", shares15m=" + shares15m + ", workersTotal=" + workersTotal + ", sharesUnit=" +
            sharesUnit + ", lock=" + lock + ')'
    }

    /**
     * name is a var and feeds both hashCode and equals, so renaming a group held in a hash-based
     * set or used as a map key changes its hash. Null fields hash to 0.
     */
    override fun hashCode(): Int {
        var result: Int = gid.hashCode()
        result = result * 31 + name.hashCode()
        result = result * 31 + workersActive.hashCode()
        result = result * 31 + workersInactive.hashCode()
        result = result * 31 + workersDead.hashCode()
        result = result * 31 + shares15m.hashCode()
        result = result * 31 + workersTotal.hashCode()
        result = result * 31 + sharesUnit.hashCode()
        result = result * 31 + lock.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MinerGroup) return false
        return (gid == other.gid && name == other.name && workersActive == other.workersActive &&
            workersInactive == other.workersInactive && workersDead == other.workersDead && shares15m == other.shares15m &&
            workersTotal == other.workersTotal && sharesUnit == other.sharesUnit && lock == other.lock)
    }

    /**
     * lock is read as two ints: the first is a presence flag, where 0 gives null, and otherwise a
     * nonzero second int means true.
     */
    constructor(source: Parcel) : this(
        gid = source.readString(),
        name = source.readString(),
        workersActive = source.readString(),
        workersInactive = source.readString(),
        workersDead = source.readString(),
        shares15m = source.readString(),
        workersTotal = source.readString(),
        sharesUnit = source.readString(),
        lock = if (source.readInt() == 0) null else source.readInt() != 0
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(gid)
        dest.writeString(name)
        dest.writeString(workersActive)
        dest.writeString(workersInactive)
        dest.writeString(workersDead)
        dest.writeString(shares15m)
        dest.writeString(workersTotal)
        dest.writeString(sharesUnit)
        // The three lock states are encoded as follows: null writes 0; true writes 1 then 1; false
        // writes 1 then 0. This matches the two reads in the Parcel constructor.
        if (null != this.lock) {
            dest.writeInt(1)
            dest.writeInt(if (lock != false) 1 else 0)
        } else {
            dest.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MinerGroup> = object : Parcelable.Creator<MinerGroup> {
            override fun createFromParcel(source: Parcel): MinerGroup = MinerGroup(source)
            // Returns an array of the requested size with every slot null, for the framework to
            // fill when unparcelling a list of groups.
            override fun newArray(size: Int): Array<MinerGroup?> = arrayOfNulls(size)
        }
    }
}
