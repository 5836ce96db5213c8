/*
 * Holds a status code, env and version strings, plus a list of banner entries.
 */
package com.calnetro.home.entity

data class PageHomeBannerEntity(val status: Int, val env : String, val version : String, val data: List<HomeBannerEntity>) {

}
