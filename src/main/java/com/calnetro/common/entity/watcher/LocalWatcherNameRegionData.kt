/*
 * Holds a full and a short title, filled by Gson from the JSON keys "titleFull" and "titleShort",
 * and passes them between Android components as a Parcelable.
 */
package com.calnetro.common.entity.watcher

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class LocalWatcherNameRegionData(
    @SerializedName("titleFull")
    val titleFull: String?,
    @SerializedName("titleShort")
    val titleShort: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order must match the read order in createFromParcel, or the two titles come
        // back swapped.
        parcel.writeString(titleFull)
        parcel.writeString(titleShort)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LocalWatcherNameRegionData> {
        override fun createFromParcel(parcel: Parcel): LocalWatcherNameRegionData {
            // Kotlin evaluates the arguments left to right, so the first string read becomes
            // titleFull, and either may be null.
            return LocalWatcherNameRegionData(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<LocalWatcherNameRegionData?> {
            return arrayOfNulls(size)
        }
    }
}
