/*
 * One guide page's background, two-part title, subtitle and index, parcelable so it fits in
 * fragment arguments.
 */
package com.calnetro.app.feature

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class GuideData(val bgRes: Int, val titleBlue: String, val titleBlack: String, val subTitle: String, val index: Int) : Parcelable
