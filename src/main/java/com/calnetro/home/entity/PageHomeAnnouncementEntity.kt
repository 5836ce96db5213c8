/*
 * Holds one page of announcement articles with paging and sort metadata.
 */
package com.calnetro.home.entity

data class PageHomeAnnouncementEntity(
    val articles: List<HomeAnnouncementEntity>,
    val count: Int,
    val next_page: Any,
    val page: Int,
    val page_count: Int,
    val per_page: Int,
    val previous_page: Any,
    val sort_by: String,
    val sort_order: String
)
