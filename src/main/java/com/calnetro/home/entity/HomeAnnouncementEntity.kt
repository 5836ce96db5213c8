/*
 * Holds one announcement record whose property names match snake_case keys, so it can be filled
 * without serialization annotations. Fields with unknown shape are typed as Any.
 */
package com.calnetro.home.entity

data class HomeAnnouncementEntity(
    val author_id: Long,
    val body: String,
    val comments_disabled: Boolean,
    val created_at: String,
    val draft: Boolean,
    val edited_at: String,
    val html_url: String,
    val id: Long,
    val label_names: List<Any>,
    val locale: String,
    val name: String,
    val outdated: Boolean,
    val outdated_locales: List<Any>,
    val permission_group_id: Int,
    val position: Int,
    val promoted: Boolean,
    val section_id: Long,
    val source_locale: String,
    val title: String,
    val updated_at: String,
    val url: String,
    val user_segment_id: Any,
    val vote_count: Int,
    val vote_sum: Int
)
