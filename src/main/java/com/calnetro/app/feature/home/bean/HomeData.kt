/*
 * Holds the home-screen payload that Gson fills from the JSON keys named in each SerializedName,
 * and makes it Parcelable so it can be passed between Android components. writeToParcel writes the
 * fields in a fixed order, and the Parcel constructor reads them back in exactly that order, so
 * any field change must be made on both sides together. Nested items are written and read by each
 * element type's own writeToParcel and CREATOR. The allCoinPoolRank map is rebuilt as a
 * LinkedHashMap, so its entries come back in the order they were written.
 */
package com.calnetro.app.feature.home.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HomeData(
    @SerializedName("banner") val banner: MutableList<HomeBanner>?,
    @SerializedName("notice") val notice: MutableList<HomeNotice>?,
    @SerializedName("noticeMoreUrl") val noticeMoreUrl: String?,
    @SerializedName("module") val module: MutableList<HomeModule>?,
    @SerializedName("coin") val coin: MutableList<HomeCoin>?,
    @SerializedName("poolRank") val poolRank: MutableList<HomePoolRank>?,
    @SerializedName("allCoinPoolRank") val allCoinPoolRank: Map<String, MutableList<HomePoolRank>?>?,
    @SerializedName("poolRankCoins") var poolRankCoins: MutableList<String>?,
    @SerializedName("poolRank24Show") val poolRank24Show: Boolean,
) : Parcelable {
    // Each nullable list is stored as a presence flag, then its size and items
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) MutableList(parcel.readInt()) { HomeBanner.CREATOR.createFromParcel(parcel) } else null,
        if (parcel.readInt() != 0) MutableList(parcel.readInt()) { HomeNotice.CREATOR.createFromParcel(parcel) } else null,
        parcel.readString(),
        if (parcel.readInt() != 0) MutableList(parcel.readInt()) { HomeModule.CREATOR.createFromParcel(parcel) } else null,
        if (parcel.readInt() != 0) MutableList(parcel.readInt()) { HomeCoin.CREATOR.createFromParcel(parcel) } else null,
        if (parcel.readInt() != 0) MutableList(parcel.readInt()) { HomePoolRank.CREATOR.createFromParcel(parcel) } else null,
        if (parcel.readInt() != 0) {
            // The entry count is read once and used both as the map's initial capacity and as the
            // loop count.
            val size = parcel.readInt()
            // For example, a map {"A": [x], "B": null} is read from 1, 2, "A", 1, 1, x, "B", 0,
            // and LinkedHashMap keeps A before B.
            LinkedHashMap<String, MutableList<HomePoolRank>?>(size).apply {
                repeat(size) {
                    // The key is read before the list flag, matching the writer, and is asserted
                    // non-null because map keys are always written as non-null strings.
                    put(
                        parcel.readString()!!,
                        if (parcel.readInt() != 0) MutableList(parcel.readInt()) { HomePoolRank.CREATOR.createFromParcel(parcel) } else null
                    )
                }
            }
        } else null,
        parcel.createStringArrayList(),
        parcel.readInt() != 0)

    /**
     * The write order must mirror the Parcel constructor exactly. The flags argument is not used,
     * and child items are always written with 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A list is written as 1, then its size, then its items, while null is a lone 0. An empty
        // list is written as 1, 0 and so reads back as an empty list, not as null.
        if (banner != null) {
            parcel.writeInt(1)
            parcel.writeInt(banner.size)
            for (item in banner) {
                item.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        if (notice != null) {
            parcel.writeInt(1)
            parcel.writeInt(notice.size)
            for (item in notice) {
                item.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        // writeString accepts null, and readString in the constructor then returns null.
        parcel.writeString(noticeMoreUrl)
        if (module != null) {
            parcel.writeInt(1)
            parcel.writeInt(module.size)
            for (item in module) {
                item.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        if (coin != null) {
            parcel.writeInt(1)
            parcel.writeInt(coin.size)
            for (item in coin) {
                item.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        if (poolRank != null) {
            parcel.writeInt(1)
            parcel.writeInt(poolRank.size)
            for (item in poolRank) {
                item.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        // Each entry is written as its key followed by the same flag, size and items shape used
        // for the top-level lists.
        if (allCoinPoolRank != null) {
            parcel.writeInt(1)
            parcel.writeInt(allCoinPoolRank.size)
            for ((key, value) in allCoinPoolRank) {
                parcel.writeString(key)
                if (value != null) {
                    parcel.writeInt(1)
                    parcel.writeInt(value.size)
                    for (item in value) {
                        item.writeToParcel(parcel, 0)
                    }
                } else {
                    parcel.writeInt(0)
                }
            }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeStringList(poolRankCoins)
        // Booleans are stored as 1 or 0 because they are read back with readInt.
        parcel.writeInt(if (poolRank24Show) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0 // 对象包含的文件描述符的类型
    }

    /**
     * Replaces the generated data-class toString. Nested lists and the map print through their
     * elements' own toString.
     */
    override fun toString(): String {
        return "HomeData(" +
                "banner=$banner, " +
                "notice=$notice, " +
                "noticeMore=${noticeMoreUrl}, " +
                "module=$module, " +
                "coin=$coin, " +
                "poolRank=$poolRank, " +
                "allCoinPoolRank=$allCoinPoolRank, " +
                "poolRankCoins=$poolRankCoins, " +
                "poolRank24Show=$poolRank24Show" +
                ")"
    }

    /**
     * Because the companion is named CREATOR, it is exposed as the static CREATOR field that
     * Parcel reads look up to rebuild a HomeData.
     */
    companion object CREATOR : Parcelable.Creator<HomeData> {
        override fun createFromParcel(parcel: Parcel): HomeData {
            return HomeData(parcel) 
        }

        /**
         * Gives Parcel an array of the requested size with every slot null, ready for it to fill.
         */
        override fun newArray(size: Int): Array<HomeData?> {
            return arrayOfNulls(size)
        }
    }
}
