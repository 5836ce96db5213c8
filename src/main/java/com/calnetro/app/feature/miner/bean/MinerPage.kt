/*
 * Holds one page of miner records plus per-status counts, filled by Gson from the annotated JSON
 * keys and passed between Android components as a Parcelable. Records can come under either the
 * "data" or the "list" key, and both are kept as separate fields. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order and with the same flag layout,
 * or later fields are read from the wrong positions.
 */
package com.calnetro.app.feature.miner.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class MinerPage(
    @SerializedName("page")
    val page: Int?,
    @SerializedName("pageSize")
    val pageSize: String?,
    @SerializedName("pageCount")
    val pageCount: Int?,
    @SerializedName("totalCount")
    val totalCount: Int?,
    @SerializedName("data")
    val data: List<MinerData>?,
    @SerializedName("list")
    val list: List<MinerData>?,
    @SerializedName("deadNums")
    val deadNums: Int?,
    @SerializedName("inactiveNums")
    val inactiveNums: Int?,
    @SerializedName("activeNums")
    val activeNums: Int?,
    @SerializedName("allNums")
    val allNums: Int?,
    @SerializedName("sharesUnitSuffix")
    val sharesUnitSuffix: String?
) : Parcelable {
    /**
     * Missing page numbers count as 0: page 2 with pageCount 3 gives true, page 3 with pageCount 3
     * gives false, and both null gives false.
     */
    fun hasMorePages(): Boolean = (pageCount ?: 0) > (page ?: 0)

    companion object {
        // @JvmField exposes CREATOR as a static field, which is where Android looks for a
        // Parcelable's creator.
        @JvmField
        val CREATOR: Parcelable.Creator<MinerPage> = object : Parcelable.Creator<MinerPage> {
            override fun createFromParcel(parcel: Parcel): MinerPage {
                // Reads fields in writeToParcel's order. Each Int argument reads a presence flag
                // and then reads the value only if the flag is nonzero. Each list reads a flag, a
                // size, then that many MinerData records.
                return MinerPage(if (parcel.readInt() != 0) parcel.readInt() else null, parcel.readString(), if (parcel.readInt() != 0) parcel.readInt() else null, if (parcel.readInt() != 0) parcel.readInt() else null, if (parcel.readInt() != 0) parcel.readInt().let { size -> ArrayList<MinerData>(size).apply { repeat(size) { add(MinerData.CREATOR.createFromParcel(parcel)) } } } else null, if (parcel.readInt() != 0) parcel.readInt().let { size -> ArrayList<MinerData>(size).apply { repeat(size) { add(MinerData.CREATOR.createFromParcel(parcel)) } } } else null, if (parcel.readInt() != 0) parcel.readInt() else null, if (parcel.readInt() != 0) parcel.readInt() else null, if (parcel.readInt() != 0) parcel.readInt() else null, if (parcel.readInt() != 0) parcel.readInt() else null, parcel.readString())
            }

            override fun newArray(size: Int): Array<MinerPage?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A nullable Int is written as 1 followed by the value, or as a lone 0 for null, so 7
        // becomes 1,7.
        page?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        parcel.writeString(pageSize)
        pageCount?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        totalCount?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        // A list is written as a flag, its size, then each element inline, so MinerData's writer
        // must stay in step with MinerData.CREATOR.
        data?.let { list -> parcel.writeInt(1); parcel.writeInt(list.size); list.forEach { it.writeToParcel(parcel, 0) } } ?: parcel.writeInt(0)
        list?.let { l -> parcel.writeInt(1); parcel.writeInt(l.size); l.forEach { it.writeToParcel(parcel, 0) } } ?: parcel.writeInt(0)
        deadNums?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        inactiveNums?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        activeNums?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        allNums?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        parcel.writeString(sharesUnitSuffix)
    }
}
