/*
 * Saves objects in Config as JSON strings and reads them back with Gson into a given class.
 */
package com.calnetro.common.helper

import io.galvafen.library.Config
import io.galvafen.utils.util.Strings
import io.galvafen.utils.util.json.Gsons

/**
 * 保存对象
 * @param key
 * @param o
 */
fun putObject(key: String, o: Any) {
    // Strings are stored unchanged rather than JSON-encoded.
    val json = if (o is String) {
        o.toString()
    } else {
        Gsons.toJson(o)
    }
    Config.putString(key, json)
}

/**
 * 根据 key 取出对象对象
 * @param key
 */
fun <T> getObject(key: String, cls: Class<T>): T? {
    var result: T? = null
    val json = Config.getString(key)
    // A missing or empty entry yields null.
    if (Strings.isNotEmpty(json)) {
        result = Gsons.fromJson(json, cls)
    }
    return result
}
