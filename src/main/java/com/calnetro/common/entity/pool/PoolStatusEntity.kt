/*
 * Holds a pool status snapshot that Gson fills from snake_case JSON keys, and carries it between
 * Android components as a Parcelable. writeToParcel and Creator.createFromParcel must handle the
 * fields in the same order, because a Parcel has no field names and is read strictly in sequence.
 * The exchange-rate map is written with a presence flag and an entry count so the reader knows
 * whether to expect it and how many pairs follow.
 */
package com.calnetro.common.entity.pool

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PoolStatusEntity(
    @SerializedName("network_hashrate") var networkHashrate: String?,
    @SerializedName("network_hashrate_unit") var networkHashrateUnit: String?,
    @SerializedName("pool_hashrate") var poolHashrate: String?,
    @SerializedName("pool_hashrate_unit") var poolHashrateUnit: String?,
    @SerializedName("mining_earnings") var miningEarnings: String?,
    @SerializedName("mining_earnings_satoshis") var miningEarningsSatoshis: String?,
    @SerializedName("mining_earnings_unit") var miningEarningsUnit: String?,
    @SerializedName("fpps_mining_earnings") var fppsMiningEarnings: String?,
    @SerializedName("fpps_mining_earnings_satoshis") var fppsMiningEarningsSatoshis: String?,
    @SerializedName("estimated_next_difficulty") var estimatedNextDifficulty: String?,
    @SerializedName("difficulty_change") var difficultyChange: String?,
    @SerializedName("time_remain") var timeRemain: String?,
    @SerializedName("exchange_rate") var exchangeRate: Map<String, String>?,
    @SerializedName("fpps_rate") var fppsRate: String?
) : Parcelable {

    override fun writeToParcel(p: Parcel, flags: Int) {
        p.writeString(networkHashrate)
        p.writeString(networkHashrateUnit)
        p.writeString(poolHashrate)
        p.writeString(poolHashrateUnit)
        p.writeString(miningEarnings)
        p.writeString(miningEarningsSatoshis)
        p.writeString(miningEarningsUnit)
        p.writeString(fppsMiningEarnings)
        p.writeString(fppsMiningEarningsSatoshis)
        p.writeString(estimatedNextDifficulty)
        p.writeString(difficultyChange)
        p.writeString(timeRemain)
        // A null map is written as just 0; a present map is written as 1, its size, then each key
        // and value in turn. For example, {"a":"x","b":"y"} becomes 1, 2, "a", "x", "b", "y".
        if (exchangeRate != null) {
            p.writeInt(1)
            p.writeInt(exchangeRate!!.size)
            for ((k, v) in exchangeRate!!) {
                p.writeString(k)
                p.writeString(v)
            }
        } else {
            p.writeInt(0)
        }
        // fppsRate comes after the map block, so the reader must finish the map before reading it.
        p.writeString(fppsRate)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<PoolStatusEntity> {
        /**
         * The constructor arguments are positional, so each readString lines up with the write
         * order above.
         */
        override fun createFromParcel(p: Parcel): PoolStatusEntity = PoolStatusEntity(
            p.readString(),
            p.readString(),
            p.readString(),
            p.readString(),
            p.readString(),
            p.readString(),
            p.readString(),
            p.readString(),
            p.readString(),
            p.readString(),
            p.readString(),
            p.readString(),
            if (p.readInt() != 0) {
                // The size is read only when the flag is nonzero, which matches the writer.
                val size = p.readInt()
                // keys and values are taken as read, null included
                val map = LinkedHashMap<String?, String?>(size)
                for (i in 0 until size) {
                    // Each pass reads a key and then its value. A repeated key overwrites the
                    // earlier value, and LinkedHashMap keeps the order in which keys were first
                    // inserted.
                    map[p.readString()] = p.readString()
                }
                @Suppress("UNCHECKED_CAST")
                map as Map<String, String>
            } else null,
            p.readString()
        )

        override fun newArray(size: Int): Array<PoolStatusEntity?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, where Android looks for it when
         * unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PoolStatusEntity> = Creator()
    }
}
