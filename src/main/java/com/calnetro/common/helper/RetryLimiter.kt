/*
 * Reruns an action one second later for each tag until the retry limit is exceeded, then resets
 * the tag and runs the error action.
 */
package com.calnetro.common.helper

import android.os.Handler

object RetryLimiter {

    private val MAX_RETRY = 5
    private var retryCounts = HashMap<String, Long>()

    fun retry(tag: String, repeatRunnable: () -> Unit, errorRunnable: () -> Unit) {
        // A new tag runs at counts 0 to 5, six times; after a reset, counting resumes at 1, so it
        // runs five times.
        val retryCount = if (retryCounts.containsKey(tag)) retryCounts[tag]!! + 1 else 0L
        retryCounts[tag] = retryCount

        if (retryCount <= MAX_RETRY) {
            Handler().postDelayed(InvokeRunnable(repeatRunnable), 1000)
        } else {
            resetRetry(tag)
            errorRunnable()
        }
    }

    fun resetRetry(tag: String) {
        if (retryCounts.containsKey(tag)) {
            retryCounts[tag] = 0
        } else {
            retryCounts[tag] = 0
        }
    }

}
