/*
 * Copies text to the system clipboard as plain text, returning false only when an exception is
 * thrown.
 */
package com.calnetro.common.helper

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

fun copyToClipboard(context: Context, copyStr: String?): Boolean {
    return try {
        val clipboard = context.getSystemService("clipboard") as ClipboardManager?
        val clip = ClipData.newPlainText("Label", copyStr)
        clipboard?.setPrimaryClip(clip)
        // This is also reached when no clipboard service was found, since the copy is then
        // skipped.
        true
    } catch (e: Exception) {
        false
    }
}
