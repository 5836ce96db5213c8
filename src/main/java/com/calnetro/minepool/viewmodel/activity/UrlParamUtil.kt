/*
 * Splits a URL at a single "?" and maps each "key=value" query part; null input, or a URL without
 * exactly one "?", yields an empty map.
 */
package com.calnetro.minepool.viewmodel.activity

fun parseQuery(url: String?): HashMap<String, String> {
    val paras = url?.trim()?.split("?")
    if (paras==null||paras.size!=2) return HashMap()
    val q = paras[1].split("&")
    val params = HashMap<String, String>()
    q.forEach {
        if (it.contains("=")) {
            val pair = it.split("=")
            params[pair[0]] = pair[1]
        }

    }
    return params
}
