/*
 * Turns auth names into resource-backed display text and exposes all four auth names as the
 * default list.
 */
@file:JvmName("WatcherEntityKt")

package com.calnetro.common.entity.watcher

import com.calnetro.common.StringRes

import io.galvafen.utils.common.ResHelper

private val DefaultWatcherAuth: List<String> = listOf(
    WatcherAuth.Dashboard.auth,
    WatcherAuth.Miners.auth,
    WatcherAuth.Earnings.auth,
    WatcherAuth.GetCoin.auth
)

/**
 * Matches against each constant's current auth value, so any unrecognised name, for example
 * "Admin", yields an empty string.
 */
fun getAuthShowStr(auth: String): String = when (auth) {
    WatcherAuth.Dashboard.auth -> ResHelper.getString(StringRes.auth_dashboard_show_str)
    WatcherAuth.Miners.auth -> ResHelper.getString(StringRes.auth_miners_show_str)
    WatcherAuth.Earnings.auth -> ResHelper.getString(StringRes.auth_earings_show_str)
    WatcherAuth.GetCoin.auth -> ResHelper.getString(StringRes.mining_gift_money)
    else -> ""
}

fun getDefaultWatcherAuth() = DefaultWatcherAuth
