/*
 * Keeps one version string and its expiry in persistent storage, so a caller can skip a check
 * while the same version is cached.
 */
package com.calnetro.app.feature

import com.calnetro.common.helper.getObject
import com.calnetro.common.helper.putObject
import java.util.Date

object VersionCheckCache {

  private var cachedVersion: String? = getObject("version_check_cache_version", String::class.java)
  private var expiredTime: Long? = getObject("version_check_cache_expired", Long::class.java)

  fun isVersionValid(version: String?): Boolean {
    val now = Date().time
    // -1 marks a permanent entry: the deadline becomes now + 1, so the time test always passes; a
    // missing expiry reads as 0, already past.
    val date = if (expiredTime ?: 0 == -1L) {
      now + 1
    } else {
      expiredTime ?: 0
    }
    return version == cachedVersion && now <= date
  }

  fun saveVersionCache(version: String?, indeterminate: Boolean) {
    cachedVersion = version
    //store version for only a week or permanently
    this.expiredTime = when {
      indeterminate -> -1
      else -> Date().time + 7L * 24 * 60 * 60 * 1000
    }
    putObject("version_check_cache_version", cachedVersion ?: "")
    putObject("version_check_cache_expired", expiredTime ?: 0L)
  }


}
