/*
 * Holds one page of pool block-list data that Gson fills from JSON keys named in the
 * SerializedName annotations, with the summary figures kept as strings. It implements Parcelable
 * so an instance can be passed between Android components. writeToParcel flattens the fields in
 * declaration order, and Creator.createFromParcel reads them back in that same order. The exposed
 * CREATOR field is how Android finds that reader.
 */
package com.calnetro.common.entity.pool

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PoolBlockListEntity(
    @SerializedName("total_count")
    var totalCount: String?,
    @SerializedName("hashrate")
    var hashrate: String?,
    @SerializedName("hashrate_unit")
    var hashrateUnit: String?,
    @SerializedName("luck")
    var luck: String?,
    @SerializedName("miners_count")
    var minersCount: String?,
    @SerializedName("blocks_count")
    var blocksCount: String?,
    @SerializedName("rewards_count")
    var rewardsCount: String?,
    @SerializedName("blocks")
    var blocks: List<BlockEntity?>?,
    @SerializedName("page")
    var page: Int?,
    @SerializedName("page_size")
    var pageSize: Int?,
    @SerializedName("page_count")
    var pageCount: Int?
) : Parcelable {

    /**
     * Returning 0 declares that the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Any change to the order or encoding here must be mirrored in createFromParcel, or every
     * later field is read from the wrong position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(totalCount)
        parcel.writeString(hashrate)
        parcel.writeString(hashrateUnit)
        parcel.writeString(luck)
        parcel.writeString(minersCount)
        parcel.writeString(blocksCount)
        parcel.writeString(rewardsCount)
        // The list is written as a presence flag, then its size, then a flag and body per element;
        // for example, [a, null] becomes 1, 2, 1, a's fields, 0.
        if (blocks != null) {
            parcel.writeInt(1)
            parcel.writeInt(blocks!!.size)
            for (blockEntity in blocks!!) {
                if (blockEntity != null) {
                    parcel.writeInt(1)
                    blockEntity.writeToParcel(parcel, 0)
                } else {
                    parcel.writeInt(0)
                }
            }
        } else {
            parcel.writeInt(0)
        }
        // A nullable Int is written as flag 1 plus its value, or just 0 when null; for example,
        // page = null and pageSize = 5 gives 0, 1, 5.
        if (page != null) {
            parcel.writeInt(1)
            parcel.writeInt(page!!)
        } else {
            parcel.writeInt(0)
        }
        if (pageSize != null) {
            parcel.writeInt(1)
            parcel.writeInt(pageSize!!)
        } else {
            parcel.writeInt(0)
        }
        if (pageCount != null) {
            parcel.writeInt(1)
            parcel.writeInt(pageCount!!)
        } else {
            parcel.writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<PoolBlockListEntity> {
        override fun createFromParcel(parcel: Parcel): PoolBlockListEntity {
            return PoolBlockListEntity(
                totalCount = parcel.readString(),
                hashrate = parcel.readString(),
                hashrateUnit = parcel.readString(),
                luck = parcel.readString(),
                minersCount = parcel.readString(),
                blocksCount = parcel.readString(),
                rewardsCount = parcel.readString(),
                blocks = if (parcel.readInt() != 0) {
                    // The size is only read after a nonzero presence flag, matching the writer.
                    val size = parcel.readInt()
                    ArrayList<BlockEntity?>(size).apply {
                        for (i in 0 until size) {
                            // A 0 flag adds null, which keeps every later element at its original
                            // index.
                            if (parcel.readInt() == 0) add(null) else add(
                                BlockEntity.CREATOR.createFromParcel(parcel)
                            )
                        }
                    }
                } else null,
                page = if (parcel.readInt() != 0) parcel.readInt() else null,
                pageSize = if (parcel.readInt() != 0) parcel.readInt() else null,
                pageCount = if (parcel.readInt() != 0) parcel.readInt() else null
            )
        }

        override fun newArray(size: Int): Array<PoolBlockListEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PoolBlockListEntity> = Creator()
    }

}
