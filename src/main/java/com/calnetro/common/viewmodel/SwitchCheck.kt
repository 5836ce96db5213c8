/*
 * Converts a switch's checked state to 1 when checked and 0 otherwise.
 */
package com.calnetro.common.viewmodel

import androidx.appcompat.widget.SwitchCompat

fun SwitchCompat.checkedAsInt(): Int {
    return if (isChecked) 1 else 0
}
