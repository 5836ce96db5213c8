/*
 * Holds a block record that Gson fills from JSON keys, with every field a nullable string. It
 * passes through an Android Parcel by writing the four strings in one fixed order, and Creator
 * reads them back in that same order.
 */
package com.calnetro.common.entity.pool

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BlockEntity (
    @SerializedName("height")
    var height: String?,

    @SerializedName("created_at")
    var createdAt: String?,

    @SerializedName("hash")
    var hash: String?,

    @SerializedName("rewards")
    var rewards: String?
): Parcelable {
    override fun describeContents() = 0

    /**
     * A Parcel stores no field names, so changing the order of these writes without changing the
     * reads in createFromParcel garbles every field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(height)
        writeString(createdAt)
        writeString(hash)
        writeString(rewards)
    }

    class Creator : Parcelable.Creator<BlockEntity> {
        override fun createFromParcel(source: Parcel): BlockEntity = BlockEntity(
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString()
        )

        override fun newArray(size: Int): Array<BlockEntity?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BlockEntity> = Creator()
    }
}
