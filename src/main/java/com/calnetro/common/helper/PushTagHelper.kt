/*
 * Registers push tags for the device: a fixed version tag and a language tag built from the
 * current locale.
 */
package com.calnetro.common.helper

import android.content.Context

import cn.jpush.android.api.JPushInterface

import com.calnetro.common.manager.LocaleManager

object PushTagHelper {
    fun setPushTags(context: Context, lang: String)
    {
        val tags = mutableSetOf<String>()
        tags.add("ver_2.3.2")
        // Hyphens are dropped, so a code such as "zh-CN" gives "lang_zhCN".
        tags.add("lang_${
            LocaleManager.getLanguageCode().replace("-","")
        }"
        )
        JPushInterface.setTags(context,100,tags)
    }
}
