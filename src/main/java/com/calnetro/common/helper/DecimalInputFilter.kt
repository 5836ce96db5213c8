package com.calnetro.common.helper

import android.text.InputFilter
import android.text.Spanned

/**
 * Lets through only input that leaves a number of at most two decimals and not above [maxValue].
 */
class DecimalInputFilter : InputFilter {
    var maxValue: Double = Double.MAX_VALUE

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val result = dest.substring(0, dstart) + source.subSequence(start, end) + dest.substring(dend)
        if (result.isEmpty()) return null
        val ok = Regex("\\d*(\\.\\d{0,2})?").matches(result) && (result.toDoubleOrNull() ?: 0.0) <= maxValue
        return if (ok) null else ""
    }
}
