/*
 * Data holder for a puid, a coin type and a new merge address, which may be null.
 */
package com.calnetro.app.feature.settings.adapter

data class ModifyMergeCoin(
    val puid: String,
    val coinType: String,
    val address: String?
) {}
