/*
 * Formats chart axis values as plain decimal strings with two fractional digits, so 12.5f becomes
 * "12.50", using HALF_DOWN rounding.
 */
package com.calnetro.app.feature.dashboard.ui

import android.annotation.SuppressLint
import com.github.mikephil.charting.formatter.ValueFormatter
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 小数点后保留两位小数格式化
 */
internal class TwoDecimalFormatter : ValueFormatter() {

    @SuppressLint("SimpleDateFormat")
    override fun getFormattedValue(value: Float): String {
        // 保留两位小数, HALF_DOWN 舍入
        return BigDecimal(value.toDouble()).setScale(2, RoundingMode.HALF_DOWN).toPlainString()
    }
}
