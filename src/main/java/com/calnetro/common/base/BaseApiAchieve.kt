/*
 * Lazily builds one API client of type T from the subclass's class and optional base URL, exposing
 * it to subclasses through api2.
 */
package com.calnetro.common.base

import io.galvafen.http.core.ApiManager

abstract class BaseApiAchieve<T : Any> {

    private val apiManager: T by lazy {
        buildApi()
    }

    open fun getApiBaseUrl(): String {
        return ""
    }

    abstract fun getApiClass(): Class<T>

    protected val api2: T
        protected get() = apiManager

    private fun buildApi(): T {
        // An empty base URL falls back to ApiManager's default creation.
        return if (getApiBaseUrl().isEmpty()) {
            ApiManager.create(getApiClass())
        } else {
            ApiManager.create(getApiClass(), getApiBaseUrl())
        }
    }
}
