/*
 * Builds a plain-text ACTION_SEND intent with the title as both subject and chooser heading, then
 * starts the chooser from the given context.
 */
package com.calnetro.common.helper

import android.content.Context
import android.content.Intent

/**
 * Hands a text to the system's share sheet.
 */
object ShareHelper {

    fun share(context: Context, title: String, text: String) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_SUBJECT, title)
        intent.putExtra(Intent.EXTRA_TEXT, text)
        context.startActivity(Intent.createChooser(intent, title))
    }
}
