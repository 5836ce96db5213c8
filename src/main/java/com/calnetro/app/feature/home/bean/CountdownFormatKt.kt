/*
 * Turns a string holding an end time in epoch seconds into a localized countdown by subtracting
 * the current clock and passing the remaining milliseconds, with day, hour, minute and second
 * labels, to DateUtils.timeDiff.
 */
package com.calnetro.app.feature.home.bean

import com.calnetro.app.android.R
import io.galvafen.http.R as HttpR
import io.galvafen.utils.common.ResHelper
import io.galvafen.utils.util.date.DateUtils

fun String.formatCountdown(): String {
    return buildCountdown(endTime = this)
}

private fun buildCountdown(endTime: String): String {
    ResHelper.getDimensionPixelSize(HttpR.dimen.font_10)
    val day = ResHelper.getString(R.string.str_day)
    val hour = ResHelper.getString(R.string.str_hour)
    val minute = ResHelper.getString(R.string.str_minute)
    val second = ResHelper.getString(R.string.str_second)
    // Falls back to zero days and hours when the end time can't be parsed or formatted
    val value: String = try {
        // Seconds are scaled to milliseconds, so "1700000100" becomes 1700000100000; an end time
        // already past gives a negative difference.
        val endMillis = endTime.toLong() * 1000L
        val diffMillis = endMillis - System.currentTimeMillis()
        DateUtils.timeDiff(diffMillis, arrayOf(day, hour, minute, second))
    } catch (e: Exception) {
        "0$day" + "0$hour"
    }

    // An empty result from timeDiff gets the same zero-days, zero-hours text as a failure.
    if (value.isEmpty()) {
        return "0$day" + "0$hour"
    }

    return value
}
