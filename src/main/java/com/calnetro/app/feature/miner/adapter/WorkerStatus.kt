/*
 * Worker states with the strings they match. fromStatus maps exact, case-sensitive matches and
 * turns every other string into Dead.
 */
package com.calnetro.app.feature.miner.adapter

/**
 * 矿机状态
 */
enum class WorkerStatus(val status: String) {
    Active("ACTIVE"),
    Inactive("INACTIVE"),
    Dead("DEAD");

    companion object {
        fun fromStatus(status: String): WorkerStatus {
            return when (status) {
                "ACTIVE" -> Active
                "INACTIVE" -> Inactive
                "DEAD" -> Dead
                else -> Dead
            }
        }
    }
}
