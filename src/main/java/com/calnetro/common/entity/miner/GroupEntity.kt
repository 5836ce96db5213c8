package com.calnetro.common.entity.miner

import com.google.gson.annotations.SerializedName

/**
 * A miner (worker) group of a sub-account, as the group list API returns it.
 */
data class GroupEntity(
    @SerializedName("gid")
    var gid: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("shares15m")
    var shares15m: String? = null,
    @SerializedName("shares1d")
    var shares1d: String? = null,
    @SerializedName("sharesUnit")
    var sharesUnit: String? = null,
    @SerializedName("workersActive")
    var workersActive: String? = null,
    @SerializedName("workersInactive")
    var workersInactive: String? = null,
    @SerializedName("workersTotal")
    var workersTotal: String? = null,
    @SerializedName("sortId")
    var sortId: String? = null
)
