/*
 * Holds one home banner record, with its begin and end given both as Long values and as
 * preformatted strings.
 */
package com.calnetro.home.entity

data class HomeBannerEntity(
    val id : Int,
    val fid : Int,
    val pic : String,
    val link : String,
    val i18n : Int,
    val title : String,
    val target : Boolean,
    val description : String,
    val begin : Long,
    val end : Long,
    val beginStr : String,
    val endStr : String,
    val backgroundColor : String
)
