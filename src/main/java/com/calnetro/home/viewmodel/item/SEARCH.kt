package com.calnetro.home.viewmodel.item

/**
 * What the search box of the sub-account search popup reports: a tap on the search bar (CLICK),
 * the text emptied (CLEAR), the search closed (CANCEL) or a query typed (SEARCH).
 */
enum class SEARCH {
    CLICK,
    CLEAR,
    CANCEL,
    SEARCH
}
