/*
 * Wraps parseQuery as an RxJava Function, turning each scanned string into a key/value map.
 */
package com.calnetro.minepool.viewmodel.activity

import io.reactivex.functions.Function

object ScanResultMapper : Function<String, HashMap<String, String>> {

    override fun apply(t: String): HashMap<String, String> {
        return parseQuery(t)
    }
}
