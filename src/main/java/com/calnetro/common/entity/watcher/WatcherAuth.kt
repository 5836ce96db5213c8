/*
 * Four auth names, where each constant's auth string is declared equal to the constant's own name.
 */
package com.calnetro.common.entity.watcher

enum class WatcherAuth(var auth: String) {
    Dashboard("Dashboard"),
    Miners("Miners"),
    Earnings("Earnings"),
    GetCoin("GetCoin");
}
