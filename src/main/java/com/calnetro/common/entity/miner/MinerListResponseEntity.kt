/*
 * Holds one page of miner results, mapped from JSON keys by Gson's SerializedName, and carries it
 * across an Android Parcel. writeToParcel writes the six fields in constructor order, and
 * Creator.createFromParcel reads them back in that same order, so the two must change together.
 * Each nullable Int and the list are preceded by a 1 or 0 presence flag. The list also writes its
 * size, then each MinerEntity, and each entry is rebuilt through MinerEntity.CREATOR.
 */
package com.calnetro.common.entity.miner

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class MinerListResponseEntity(
        @SerializedName("total_count") var totalCount: Int?,
        @SerializedName("top_count") var topCount: Int?,
        @SerializedName("data") var data: List<MinerEntity>?,
        @SerializedName("page") var page: Int?,
        @SerializedName("page_size") var pageSize: String?,
        @SerializedName("page_count") var pageCount: Int?
):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val totalCount = this.totalCount
        // A present value takes two ints: 42, for example, is written as 1 then 42. Null writes a
        // single 0, and the reader checks that flag before deciding whether to read a value.
        if (totalCount != null) {
            parcel.writeInt(1)
            parcel.writeInt(totalCount)
        } else {
            parcel.writeInt(0)
        }
        val topCount = this.topCount
        if (topCount != null) {
            parcel.writeInt(1)
            parcel.writeInt(topCount)
        } else {
            parcel.writeInt(0)
        }
        val data = this.data
        if (data != null) {
            parcel.writeInt(1)
            // The size goes before the elements so the reader knows how many MinerEntity records
            // to pull. An empty list writes 1 then 0 and reads back as an empty list rather than
            // null.
            parcel.writeInt(data.size)
            for(x in data){
                x.writeToParcel(parcel, 0x00)
            }
        } else {
            parcel.writeInt(0)
        }
        val page = this.page
        if (page != null) {
            parcel.writeInt(1)
            parcel.writeInt(page)
        } else {
            parcel.writeInt(0)
        }
        // There is no flag here because writeString records null itself and readString returns it.
        parcel.writeString(pageSize)
        val pageCount = this.pageCount
        if (pageCount != null) {
            parcel.writeInt(1)
            parcel.writeInt(pageCount)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0x00
    }

    class Creator : Parcelable.Creator<MinerListResponseEntity> {
        override fun createFromParcel(parcel: Parcel): MinerListResponseEntity {
            return MinerListResponseEntity(
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    if (parcel.readInt() != 0) {
                        val dataNum = parcel.readInt()
                        val dataList = ArrayList<MinerEntity>(dataNum)
                        for (i in 0 until dataNum) {
                            dataList.add(MinerEntity.CREATOR.createFromParcel(parcel))
                        }
                        dataList
                    } else null,
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readInt() else null
            )
        }

        override fun newArray(size: Int): Array<MinerListResponseEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MinerListResponseEntity> = Creator()
    }
}
