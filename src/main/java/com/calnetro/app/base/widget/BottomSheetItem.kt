/*
 * Holds a string resource, a color resource and an action, and resolves both resources through
 * ResHelper on every read.
 */
package com.calnetro.app.base.widget

import io.galvafen.utils.common.ResHelper

class BottomSheetItem  constructor(private val strRes: Int, private val colorRes: Int, val action: String) {
    fun getLabel(): String {
        return ResHelper.getString(strRes)
    }

    val color: Int
        get() = ResHelper.getColor(colorRes)
}
