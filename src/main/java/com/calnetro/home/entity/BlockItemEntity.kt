/*
 * Holds one block record decoded from JSON through the SerializedName keys, with every value kept
 * as a nullable string, and lets it travel between Android components as a Parcelable.
 * writeToParcel and Creator.createFromParcel must agree on the order of the twelve strings, and
 * isFinished reads the timestamp string to decide whether the block is done.
 */
package com.calnetro.home.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BlockItemEntity(
    @SerializedName("hash")
    val hash: String? = "",
    @SerializedName("height")
    val height: String? = "0",
    @SerializedName("reward")
    val reward: String? = "0",
    @SerializedName("reward_block")
    val rewardBlock: String? = "0",
    @SerializedName("reward_fees")
    val rewardFees: String? = "0",
    @SerializedName("timestamp")
    val timestamp: String? = "0",
    @SerializedName("timestamp_ms")
    val timestampMs: String? = "0",
    @SerializedName("relayed_by_pool_id")
    val relayedByPoolId: String? = "",
    @SerializedName("relayed_by")
    val relayedBy: String? = "",
    @SerializedName("relayed_by_text")
    val relayedByText: String? = "",
    @SerializedName("relayed_by_icon_link")
    val relayedByIconLink: String? = "",
    @SerializedName("size")
    val size: String? = ""
):Parcelable{
    companion object {
        /**
         * JvmField exposes CREATOR as a static Java field, which is where the Android framework
         * looks for a Parcelable's creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<BlockItemEntity> = Creator()
    }

    class Creator : Parcelable.Creator<BlockItemEntity> {
        override fun createFromParcel(source: Parcel): BlockItemEntity {

            // Reads the twelve strings by position into the constructor, so their order must match
            // both the parameter list and writeToParcel; a null written there comes back as null.
            return BlockItemEntity(
                source.readString(), source.readString(), source.readString(), source.readString(),
                source.readString(), source.readString(), source.readString(), source.readString(),
                source.readString(), source.readString(), source.readString(), source.readString()
            )
        }

        override fun newArray(size: Int): Array<BlockItemEntity?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(hash)
        dest.writeString(height)
        dest.writeString(reward)
        dest.writeString(rewardBlock)
        dest.writeString(rewardFees)
        dest.writeString(timestamp)
        dest.writeString(timestampMs)
        dest.writeString(relayedByPoolId)
        dest.writeString(relayedBy)
        dest.writeString(relayedByText)
        dest.writeString(relayedByIconLink)
        dest.writeString(size)
    }

    // A block counts as finished once it carries a positive timestamp.
    fun isFinished(): Boolean {

        // Null, empty and "0" all give false; "42" parses to 42 and gives true.
        return timestamp?.isNotEmpty() == true && timestamp.toLong()>0

    }
}
