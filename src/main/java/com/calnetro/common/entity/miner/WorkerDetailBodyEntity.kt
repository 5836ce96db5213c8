/*
 * Wraps the JSON object under the data key as one WorkerDetailEntity.
 */
package com.calnetro.common.entity.miner

import com.google.gson.annotations.SerializedName

data class WorkerDetailBodyEntity(
        @SerializedName("data") val entity: WorkerDetailEntity
)
