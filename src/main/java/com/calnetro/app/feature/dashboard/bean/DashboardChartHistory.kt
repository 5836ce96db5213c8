/*
 * Holds one chart sample of hashrate, reject and timestamp strings, filled by Gson from JSON and
 * parceled by hand as three nullable strings in a fixed order.
 */
package com.calnetro.app.feature.dashboard.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DashboardChartHistory(
  @SerializedName("hashrate")
  val hashrate: String?,
  @SerializedName("reject")
  val reject: String?,
  @SerializedName("timestamp")
  val timestamp: String?
) : Parcelable {
  constructor(parcel: Parcel) : this(
    parcel.readString(),
    parcel.readString(),
    parcel.readString()
  )

  /**
   * Must mirror the Parcel constructor's order, which DashboardChartData also calls directly while
   * reading its list.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(hashrate)
    parcel.writeString(reject)
    parcel.writeString(timestamp)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<DashboardChartHistory> = object : Parcelable.Creator<DashboardChartHistory> {
      override fun createFromParcel(parcel: Parcel): DashboardChartHistory {
        return DashboardChartHistory(parcel)
      }

      override fun newArray(size: Int): Array<DashboardChartHistory?> {
        return arrayOfNulls(size)
      }
    }
  }
}
