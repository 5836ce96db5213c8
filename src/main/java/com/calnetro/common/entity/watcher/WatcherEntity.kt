/*
 * Maps a Gson JSON record of eleven nullable strings and one nullable string list into a
 * Parcelable, with the JSON key name landing in regionName. writeToParcel writes the strings in
 * constructor order and then the list. The Parcel constructor reads them back by position, so the
 * two sequences must stay aligned field for field.
 */
package com.calnetro.common.entity.watcher

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class WatcherEntity(@SerializedName("id") var id: String?,
                         @SerializedName("uid") var uid: String?,
                         @SerializedName("puid") var puid: String?,
                         @SerializedName("watcher_key") var watcherKey: String?,
                         @SerializedName("note") var note: String?,
                         @SerializedName("created_at") var createdAt: String?,
                         @SerializedName("updated_at") var updatedAt: String?,
                         @SerializedName("region_id") var regionId: String?,
                         @SerializedName("name") var regionName: String?,
                         @SerializedName("default_url") var defaultUrl: String?,
                         @SerializedName("redirect") var redirect: String?,
                         @SerializedName("authorities") var authorites: List<String>?) : Parcelable {
    /**
     * Reads are positional and carry no field tags. Because all eleven leading values are strings,
     * swapping two reads, say uid and puid, would not fail but would silently exchange their
     * values.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.createStringArrayList()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(uid)
        writeString(puid)
        writeString(watcherKey)
        writeString(note)
        writeString(createdAt)
        writeString(updatedAt)
        writeString(regionId)
        writeString(regionName)
        writeString(defaultUrl)
        writeString(redirect)
        // The list is written last, so a new string field needs its write and its read both
        // inserted before the list.
        writeStringList(authorites)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WatcherEntity> = object : Parcelable.Creator<WatcherEntity> {
            override fun createFromParcel(source: Parcel): WatcherEntity = WatcherEntity(source)
            override fun newArray(size: Int): Array<WatcherEntity?> = arrayOfNulls(size)
        }
    }
}
