/*
 * Formats right-axis values as plain strings with exactly two decimals, rounding exact ties down:
 * 0.125 gives 0.12 and 50 gives 50.00.
 */
package com.calnetro.home.viewmodel.hashrate

import android.annotation.SuppressLint
import com.github.mikephil.charting.formatter.ValueFormatter
import java.math.BigDecimal
import java.math.RoundingMode

class TwoDecimalFormatter : ValueFormatter() {
    @SuppressLint("SimpleDateFormat")
    override fun getFormattedValue(value: Float): String {
        return BigDecimal(value.toDouble()).setScale(2, RoundingMode.HALF_DOWN).toPlainString()
    }
}
