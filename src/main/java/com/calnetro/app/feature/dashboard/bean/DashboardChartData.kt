/*
 * Holds a chart payload that Gson fills by the annotated JSON names and that is passed between
 * Android components as a Parcelable, with hand-written parceling of unit, suffix, history count
 * and then each history.
 */
package com.calnetro.app.feature.dashboard.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DashboardChartData(
  @SerializedName("unit")
  val unit: String?,
  @SerializedName("suffix")
  val suffix: String?,
  @SerializedName("list")
  val histories: List<DashboardChartHistory>
) : Parcelable {
  constructor(parcel: Parcel) : this(
    parcel.readString(),
    parcel.readString(),
    mutableListOf<DashboardChartHistory>().apply {
      // The count written first tells the reader how many histories follow; both sides must keep
      // the same field order.
      val size = parcel.readInt()
      repeat(size) {
        add(DashboardChartHistory(parcel))
      }
    }
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(unit)
    parcel.writeString(suffix)
    parcel.writeInt(histories.size)
    for (history in histories) {
      history.writeToParcel(parcel, 0)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<DashboardChartData> {

    override fun createFromParcel(source: Parcel) = DashboardChartData(source)

    override fun newArray(size: Int) = arrayOfNulls<DashboardChartData>(size)
  }
}
