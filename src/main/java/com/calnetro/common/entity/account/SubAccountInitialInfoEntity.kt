/*
 * Carries four collections parsed by Gson (two three-level nested maps, a string list and a flat
 * string map) and flattens them into a Parcel. Each map is written as an entry count followed by
 * key and value pairs, going one level deeper for each map value. The Parcel constructor reads
 * them back in the same order into LinkedHashMaps, so the iteration order used when writing
 * survives the round trip. Field order is fixed: node map, coin type list, algorithm map, region
 * map. Changing one side without the other misaligns every later read.
 */
package com.calnetro.common.entity.account

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.LinkedHashMap

data class SubAccountInitialInfoEntity(
    @field:SerializedName("node_list") var nodeMap: Map<String, Map<String, Map<String, String>>>,
    @field:SerializedName("coin_type_list") var coinTypeList: List<String>,
    @field:SerializedName("algorithm_list") var algorithmMap: Map<String, Map<String, Map<String, CoinEntity>>>,
    @field:SerializedName("region_list") var regionMap: Map<String, String>
) : Parcelable {
    constructor(parcel: Parcel) : this(
        LinkedHashMap<String, Map<String, Map<String, String>>>().apply {
            val keyCount0 = parcel.readInt()
            var mark0 = 0
            // Each loop runs exactly the count it read, so a map written with a count of 0 comes
            // back empty.
            while (mark0++ != keyCount0) {
                val key0 = parcel.readString()
                // The map0 and map1 labels let this@map0 and this@map1 target the enclosing maps
                // being filled instead of the innermost apply receiver.
                val value0 = LinkedHashMap<String, Map<String, String>>().apply map0@{
                    val keyCount1 = parcel.readInt()
                    var mark1 = 0
                    while (mark1++ != keyCount1) {
                        val key1 = parcel.readString()
                        val value1 = LinkedHashMap<String, String>().apply map1@{
                            val keyCount2 = parcel.readInt()
                            var mark2 = 0
                            while (mark2++ != keyCount2) {
                                val key2 = parcel.readString()
                                val value2 = parcel.readString()
                                this@map1[key2] = value2
                            }
                        }
                        this@map0[key1] = value1
                    }
                }
                this[key0] = value0
            }
        },
        parcel.createStringArrayList(),
        LinkedHashMap<String, Map<String, Map<String, CoinEntity>>>().apply {
            val keyCount0 = parcel.readInt()
            var mark0 = 0
            while (mark0++ != keyCount0) {
                val key0 = parcel.readString()
                val value0 = LinkedHashMap<String, Map<String, CoinEntity>>().apply map0@{
                    val keyCount1 = parcel.readInt()
                    var mark1 = 0
                    while (mark1++ != keyCount1) {
                        val key1 = parcel.readString()
                        val value1 = LinkedHashMap<String, CoinEntity>().apply map1@{
                            val keyCount2 = parcel.readInt()
                            var mark2 = 0
                            while (mark2++ != keyCount2) {
                                val key2 = parcel.readString()
                                // Leaves are whole CoinEntity objects read through its CREATOR, so
                                // CoinEntity's own write and read order must also agree.
                                val value2 = CoinEntity.CREATOR.createFromParcel(parcel)
                                this@map1[key2] = value2
                            }
                        }
                        this@map0[key1] = value1
                    }
                }
                this[key0] = value0
            }
        },
        LinkedHashMap<String, String>().apply {
            val keyCount = parcel.readInt()
            var mark = 0
            while (mark++ != keyCount) {
                val key = parcel.readString()
                val value = parcel.readString()
                this[key] = value
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            // Each size written here is the count the constructor loops on and must equal the
            // number of pairs written after it.
            writeInt(nodeMap.size)
            nodeMap.forEach { (key0, value0) ->
                writeString(key0)
                writeInt(value0.size)
                value0.forEach { (key1, value1) ->
                    writeString(key1)
                    writeInt(value1.size)
                    value1.forEach { (key2, value2) ->
                        writeString(key2)
                        writeString(value2)
                    }
                }
            }
            writeStringList(coinTypeList)
            writeInt(algorithmMap.size)
            algorithmMap.forEach { (key0, value0) ->
                writeString(key0)
                writeInt(value0.size)
                value0.forEach { (key1, value1) ->
                    writeString(key1)
                    writeInt(value1.size)
                    value1.forEach { (key2, value2) ->
                        writeString(key2)
                        // The value type is non-null, so no presence flag precedes the CoinEntity;
                        // the reader calls createFromParcel directly.
                        value2.writeToParcel(this, 0)
                    }
                }
            }
            writeInt(regionMap.size)
            regionMap.forEach { (key, value) ->
                writeString(key)
                writeString(value)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the class gets the static CREATOR field that Parcelable reconstruction
     * looks up; it delegates to the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<SubAccountInitialInfoEntity> {
        override fun createFromParcel(parcel: Parcel): SubAccountInitialInfoEntity {
            return SubAccountInitialInfoEntity(parcel)
        }

        override fun newArray(size: Int): Array<SubAccountInitialInfoEntity?> {
            return arrayOfNulls(size)
        }
    }
}
