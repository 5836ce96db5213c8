/*
 * Wraps a nullable string map that Gson fills from the JSON key text and that is parcelled by
 * hand. writeToParcel writes a presence flag, then a count and the key-value pairs, and Creator
 * reads the same sequence back, giving null when the flag is zero.
 */
package com.calnetro.common.entity.account

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * @Description:     Region，目前只用到这个entity中的text
 */
data class Region(
    @SerializedName("text")
    var text: HashMap<String, String>?
): Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // An empty map still writes flag 1 and size 0, so it comes back as an empty map, not as
        // null.
        if (text != null) {
            parcel.writeInt(1)
            parcel.writeInt(text!!.size)
            text!!.entries.map {
                parcel.writeString(it.key)
                parcel.writeString(it.value)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<Region> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): Region {
            val map: HashMap<String, String>?
            if (parcel.readInt() != 0) {
                var size = parcel.readInt()
                // entries are read back as written, null strings included
                val entries = HashMap<String?, String?>(size)
                // Counts down from the written size, and each pass reads a key and then its value,
                // so a size of 2 consumes four strings.
                while (size != 0) {
                    entries[parcel.readString()] = parcel.readString()
                    size--
                }
                map = entries as HashMap<String, String>
            } else {
                map = null
            }
            return Region(map)
        }

        override fun newArray(size: Int): Array<Region?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Region> = Creator()
    }

}
