package com.calnetro.app.api

/**
 * State of a [Resource]: a request in flight, its answer, or why there is none.
 */
enum class Status {
    LOADING,
    SUCCESS,
    /** Loading again while earlier data is still shown. */
    SUCCESS_IN_LOADING,
    ERROR,
    FAILURE,
    NETWORK_ERROR,
    /** Data from the local cache. */
    LOCAL
}
