package com.calnetro.home.viewmodel.page

import com.calnetro.home.entity.CoinEntity

/**
 * The pool's coins (multi-coin stats) by coin type, fetched once by the minepool page and kept for
 * the process.
 */
object CoinCache {
    var coinMap: HashMap<String, CoinEntity>? = null
}
