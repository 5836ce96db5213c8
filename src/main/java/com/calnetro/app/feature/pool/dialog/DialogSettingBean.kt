/*
 * Holds one settings entry: its icon, title and the URL it opens.
 */
package com.calnetro.app.feature.pool.dialog

import android.graphics.drawable.Drawable

data class DialogSettingBean(
    var icon: Drawable,
    var title: String,
    var url: String
)
