/*
 * Holds a nullable string list, named links in Gson JSON, and carries it across Android Parcels as
 * the only value written.
 */
package com.calnetro.common.entity.watcher

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ValidateWatcherBody(@SerializedName("links") val links: List<String>?) : Parcelable {
    /**
     * A null list stays null after the round trip, because createStringArrayList reads back the
     * null marker that writeStringList writes.
     */
    constructor(source: Parcel) : this(
        source.createStringArrayList()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeStringList(links)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ValidateWatcherBody> = object : Parcelable.Creator<ValidateWatcherBody> {
            override fun createFromParcel(source: Parcel):
                    ValidateWatcherBody = ValidateWatcherBody(source)

            override fun newArray(size: Int): Array<ValidateWatcherBody?> = arrayOfNulls(size)
        }
    }
}
