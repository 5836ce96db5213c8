/*
 * Tracks retries per tag and reposts a task after one second until the count passes five, then
 * resets the tag and runs the error callback.
 */
package com.calnetro.home.viewmodel.page

import android.os.Handler

import java.util.HashMap

object RetryCounter {
    private const val MAX_RETRY_COUNT = 5
    private var retryCounts = HashMap<String, Long>()

    fun retryWithDelay(tag: String, repeatRunnable: () -> Unit, errorRunnable: () -> Unit) {
        // The first call stores 0; calls that store 0 through 5 post the task, and the seventh
        // call runs the error callback.
        val current = if (retryCounts.containsKey(tag)) retryCounts[tag]!! + 1 else 0L
        retryCounts[tag] = current
        if (current > MAX_RETRY_COUNT) {
            resetRetryCount(tag)
            errorRunnable()
        } else {
            Handler().postDelayed(repeatRunnable, 1000L)
        }
    }

    fun resetRetryCount(tag: String) {
        if (retryCounts.containsKey(tag)) retryCounts[tag] = 0L else retryCounts[tag] = 0L
    }
}
