/*
 * Carries the puid and watcher id for UserModule.deleteWatcher. It is sent as JSON with id under
 * the key watcher_id, and parceled as two strings in that order.
 */
package com.calnetro.common.http.module.user

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class WatcherDeleteParam(
     @SerializedName("puid")
     val puid: String?,
     @SerializedName("watcher_id")
     val id: String?
) : Parcelable {
     override fun describeContents(): Int = 0
     override fun writeToParcel(parcel: Parcel, flags: Int) {
          parcel.run {
              writeString(puid)
              writeString(id)
          }
     }

     /**
      * Reads puid and then id, mirroring writeToParcel; either one may come back null.
      */
     companion object CREATOR : Parcelable.Creator<WatcherDeleteParam> {
          override fun createFromParcel(parcel: Parcel): WatcherDeleteParam {
              return parcel.run {
                  WatcherDeleteParam(
                     readString(),
                     readString()
                  )
              }
          }

          override fun newArray(size: Int): Array<WatcherDeleteParam?> {
              return arrayOfNulls(size)
          }

     }
}
